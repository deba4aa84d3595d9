// Stand-in for CameraX's ImageAnalysis (no registry here serves CameraX): only its Analyzer.
package androidx.camera.core;

public final class ImageAnalysis {
    private ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
