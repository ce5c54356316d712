// Stand-in for the phone's cameras and what they see: the lenses CameraX finds and the scene a run or test puts before them.
package hosts;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class CameraHost {
    /** One camera of the phone. */
    public static final class Lens {
        public final String id;
        public final int lensFacing; // CameraSelector.LENS_FACING_*
        public final boolean hasFlash;
        public final float minZoom;
        public final float maxZoom;
        public final List<Size> sizes;

        public Lens(String id, int lensFacing, boolean hasFlash, float minZoom, float maxZoom, Size... sizes) {
            this.id = id;
            this.lensFacing = lensFacing;
            this.hasFlash = hasFlash;
            this.minZoom = minZoom;
            this.maxZoom = maxZoom;
            this.sizes = Collections.unmodifiableList(Arrays.asList(sizes));
        }
    }

    private static final List<Lens> lenses = new ArrayList<>();
    private static Bitmap scene;

    static {
        reset();
    }

    private CameraHost() {
    }

    /** A back camera with flash and a front camera, nothing in view. */
    public static synchronized void reset() {
        lenses.clear();
        // In CameraX, lens facing 1 is CameraSelector.LENS_FACING_BACK and 0 is LENS_FACING_FRONT.
        lenses.add(new Lens("0", 1, true, 1f, 8f, new Size(4000, 3000), new Size(1920, 1080), new Size(1280, 960), new Size(640, 480)));
        lenses.add(new Lens("1", 0, false, 1f, 4f, new Size(1920, 1080), new Size(1280, 960), new Size(640, 480)));
        scene = null;
    }

    public static synchronized void setLenses(Lens... list) {
        lenses.clear();
        lenses.addAll(Arrays.asList(list));
    }

    public static synchronized List<Lens> lenses() {
        return new ArrayList<>(lenses);
    }

    /** What the cameras see from now on (null: an empty grey view). */
    public static synchronized void setScene(Bitmap bitmap) {
        scene = bitmap;
    }

    /** Holds a QR code with this text before the cameras, on white, filling most of the view. */
    public static void showQrCode(String text) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.MARGIN, 4);
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 480, 480, hints);
            Bitmap b = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.WHITE);
            int left = (640 - m.getWidth()) / 2;
            int top = (480 - m.getHeight()) / 2;
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    if (m.get(x, y)) b.setPixel(left + x, top + y, Color.BLACK);
                }
            }
            setScene(b);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The view as a frame of this size (nearest-pixel scaling). */
    public static synchronized Bitmap frame(int width, int height) {
        int[] out = new int[width * height];
        if (scene == null) {
            Arrays.fill(out, Color.rgb(128, 128, 128));
        } else {
            int sw = scene.getWidth();
            int sh = scene.getHeight();
            int[] src = new int[sw * sh];
            scene.getPixels(src, 0, sw, 0, 0, sw, sh);
            for (int y = 0; y < height; y++) {
                // Each axis is scaled on its own, so a 640x480 scene drawn into a 1920x1080 frame
                // comes out stretched, not cropped.
                int sy = (int) ((long) y * sh / height);
                for (int x = 0; x < width; x++) {
                    out[y * width + x] = src[sy * sw + (int) ((long) x * sw / width)];
                }
            }
        }
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.setPixels(out, 0, width, 0, 0, width, height);
        return b;
    }
}
