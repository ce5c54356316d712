// Stand-in for CameraX ResolutionFilter (camera-core): the app's pick among candidate sizes.
package androidx.camera.core.resolutionselector;

import android.util.Size;
import java.util.List;

public interface ResolutionFilter {
    List<Size> filter(List<Size> supportedSizes, int rotationDegrees);
}
