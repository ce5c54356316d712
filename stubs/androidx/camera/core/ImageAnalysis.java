// Stand-in for CameraX ImageAnalysis (camera-core): streams what the bound camera sees to the app's analyzer, one frame at a time.
package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;
    public static final int OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1;
    public static final int OUTPUT_IMAGE_FORMAT_RGBA_8888 = 2;

    /** Time between two frames handed to the analyzer. */
    static final long FRAME_INTERVAL_MS = 200;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int backpressureStrategy;
    private final int outputImageFormat;
    private Executor executor;
    private Analyzer analyzer;
    private boolean frameOut;
    private final Runnable tick = this::deliver;

    private ImageAnalysis(Builder b) {
        super(b.resolutionSelector);
        backpressureStrategy = b.backpressureStrategy;
        outputImageFormat = b.outputImageFormat;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        schedule(0);
    }

    public void clearAnalyzer() {
        analyzer = null;
        handler.removeCallbacks(tick);
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    public int getOutputImageFormat() {
        return outputImageFormat;
    }

    public ResolutionInfo getResolutionInfo() {
        return resolutionInfo();
    }

    @Override
    void onAttached() {
        schedule(0);
    }

    @Override
    void onDetached() {
        handler.removeCallbacks(tick);
    }

    private void schedule(long delay) {
        handler.removeCallbacks(tick);
        if (analyzer != null && getBoundCamera() != null) handler.postDelayed(tick, delay);
    }

    private synchronized boolean takeSlot() {
        if (frameOut) return false;
        frameOut = true;
        return true;
    }

    private synchronized void freeSlot() {
        frameOut = false;
    }

    private void deliver() {
        Analyzer a = analyzer;
        Executor e = executor;
        Size size = getAttachedResolution();
        if (a == null || e == null || size == null) return;
        // Frames are dropped while the previous one is still open, whatever the backpressure
        // strategy, unlike CameraX, where STRATEGY_BLOCK_PRODUCER holds frames back instead of
        // dropping them.
        if (takeSlot()) {
            ImageProxy image = new HostImageProxy(hosts.CameraHost.frame(size.getWidth(), size.getHeight()),
                    SystemClock.elapsedRealtimeNanos(), this::freeSlot);
            e.execute(() -> a.analyze(image));
        }
        schedule(FRAME_INTERVAL_MS);
    }

    public static final class Builder {
        private ResolutionSelector resolutionSelector = new ResolutionSelector.Builder()
                .setResolutionStrategy(new ResolutionStrategy(new Size(640, 480), ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER))
                .build();
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;
        private int outputImageFormat = OUTPUT_IMAGE_FORMAT_YUV_420_888;

        public Builder setBackpressureStrategy(int strategy) { backpressureStrategy = strategy; return this; }
        public Builder setOutputImageFormat(int format) { outputImageFormat = format; return this; }
        public Builder setResolutionSelector(ResolutionSelector selector) { resolutionSelector = selector; return this; }

        public Builder setTargetAspectRatio(int aspectRatio) {
            resolutionSelector = new ResolutionSelector.Builder()
                    .setAspectRatioStrategy(new androidx.camera.core.resolutionselector.AspectRatioStrategy(aspectRatio, 1))
                    .setResolutionStrategy(new ResolutionStrategy(new Size(640, 480), ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER))
                    .build();
            return this;
        }

        public Builder setTargetResolution(Size size) {
            resolutionSelector = new ResolutionSelector.Builder()
                    .setResolutionStrategy(new ResolutionStrategy(size, ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER))
                    .build();
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
