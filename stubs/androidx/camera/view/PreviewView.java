// Stand-in for CameraX PreviewView (camera-view): shows the frame of the camera bound to its Preview.
package androidx.camera.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public class PreviewView extends FrameLayout {
    private final ImageView frameView;
    private SurfaceRequest request;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return r -> {
            request = r;
            // One still frame is shown per surface request, unlike the CameraX PreviewView, which
            // shows the live stream.
            frameView.setImageBitmap(r.currentFrame());
        };
    }

    /** The request of the bound Preview, or null before one came. */
    public SurfaceRequest getSurfaceRequest() {
        return request;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return new MeteringPointFactory() {
            @Override
            protected PointF convertPoint(float x, float y) {
                float w = Math.max(1, getWidth());
                float h = Math.max(1, getHeight());
                return new PointF(Math.max(0f, Math.min(1f, x / w)), Math.max(0f, Math.min(1f, y / h)));
            }
        };
    }
}
