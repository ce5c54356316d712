// Stand-in for CameraX Preview (camera-core): hands the bound camera's view to the surface provider (PreviewView).
package androidx.camera.core;

import androidx.camera.core.resolutionselector.ResolutionSelector;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;
    private final int targetRotation;

    private Preview(Builder b) {
        super(b.resolutionSelector);
        targetRotation = b.targetRotation;
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        request();
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public ResolutionInfo getResolutionInfo() {
        return resolutionInfo();
    }

    @Override
    void onAttached() {
        request();
    }

    private void request() {
        // The provider is called at once on the calling thread, unlike CameraX, which calls it on
        // the main thread.
        if (surfaceProvider != null && getBoundCamera() != null) {
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(getAttachedResolution(), getBoundCamera()));
        }
    }

    public static final class Builder {
        private ResolutionSelector resolutionSelector;
        private int targetRotation;

        public Builder setTargetAspectRatio(int aspectRatio) {
            resolutionSelector = new ResolutionSelector.Builder().setAspectRatioStrategy(
                    new androidx.camera.core.resolutionselector.AspectRatioStrategy(aspectRatio, 1)).build();
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Builder setResolutionSelector(ResolutionSelector selector) {
            resolutionSelector = selector;
            return this;
        }

        public Preview build() {
            return new Preview(this);
        }
    }
}
