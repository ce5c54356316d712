// Stand-in for CameraX ExperimentalCamera2Interop (camera-camera2): marks the Camera2 interop calls.
package androidx.camera.camera2.interop;

import androidx.annotation.RequiresOptIn;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@RequiresOptIn
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalCamera2Interop {
}
