// Stand-in for CameraX ResolutionSelector (camera-core): picks a use case's size from the camera's sizes.
package androidx.camera.core.resolutionselector;

import android.util.Size;
import java.util.ArrayList;
import java.util.List;

public final class ResolutionSelector {
    private final AspectRatioStrategy aspectRatioStrategy;
    private final ResolutionStrategy resolutionStrategy;
    private final ResolutionFilter resolutionFilter;

    private ResolutionSelector(Builder b) {
        aspectRatioStrategy = b.aspectRatioStrategy;
        resolutionStrategy = b.resolutionStrategy;
        resolutionFilter = b.resolutionFilter;
    }

    public AspectRatioStrategy getAspectRatioStrategy() { return aspectRatioStrategy; }
    public ResolutionStrategy getResolutionStrategy() { return resolutionStrategy; }
    public ResolutionFilter getResolutionFilter() { return resolutionFilter; }

    /** The size chosen from the camera's sizes (largest first): ratio, then bound size, then the app's filter. */
    public Size select(List<Size> sizes, int rotationDegrees) {
        List<Size> c = new ArrayList<>(sizes);
        if (aspectRatioStrategy != null) {
            double want = aspectRatioStrategy.getPreferredAspectRatio() == 1 ? 16.0 / 9.0 : 4.0 / 3.0;
            List<Size> same = new ArrayList<>();
            for (Size s : c) {
                if (Math.abs((double) Math.max(s.getWidth(), s.getHeight()) / Math.min(s.getWidth(), s.getHeight()) - want) < 0.02) same.add(s);
            }
            if (!same.isEmpty() || aspectRatioStrategy.getFallbackRule() == AspectRatioStrategy.FALLBACK_RULE_NONE) c = same;
        }
        if (resolutionStrategy != null && resolutionStrategy.getBoundSize() != null) {
            Size bound = resolutionStrategy.getBoundSize();
            long area = (long) bound.getWidth() * bound.getHeight();
            Size best = null;
            for (Size s : c) {
                // Picks the size nearest the bound size in area and ignores the fallback rule,
                // unlike CameraX, which applies the rule (for example closest higher, then lower).
                if (best == null || Math.abs((long) s.getWidth() * s.getHeight() - area) < Math.abs((long) best.getWidth() * best.getHeight() - area)) best = s;
            }
            List<Size> one = new ArrayList<>();
            if (best != null) one.add(best);
            for (Size s : c) if (s != best) one.add(s);
            c = one;
        }
        if (resolutionFilter != null) c = resolutionFilter.filter(c, rotationDegrees);
        return c.isEmpty() ? (sizes.isEmpty() ? null : sizes.get(0)) : c.get(0);
    }

    public static final class Builder {
        private AspectRatioStrategy aspectRatioStrategy = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;
        private ResolutionStrategy resolutionStrategy;
        private ResolutionFilter resolutionFilter;

        public Builder setAspectRatioStrategy(AspectRatioStrategy s) { aspectRatioStrategy = s; return this; }
        public Builder setResolutionStrategy(ResolutionStrategy s) { resolutionStrategy = s; return this; }
        public Builder setResolutionFilter(ResolutionFilter f) { resolutionFilter = f; return this; }

        public ResolutionSelector build() {
            return new ResolutionSelector(this);
        }
    }
}
