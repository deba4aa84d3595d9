// Stand-in for CameraX's CameraController (no registry here serves CameraX). It keeps the torch and
// the analyzer; while bound, each frame the preview shows goes to the analyzer on its executor.
package androidx.camera.view;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

public abstract class CameraController {
    public static final int COORDINATE_SYSTEM_VIEW_REFERENCED = 1;

    private Executor analysisExecutor;
    private ImageAnalysis.Analyzer analyzer;
    private boolean torchEnabled;

    public void setImageAnalysisAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
        this.analysisExecutor = executor;
        this.analyzer = analyzer;
    }

    public void enableTorch(boolean torchEnabled) {
        this.torchEnabled = torchEnabled;
    }

    abstract boolean isBound();

    void analyze(ImageProxy frame) {
        if (isBound() && analyzer != null) {
            ImageAnalysis.Analyzer target = analyzer;
            analysisExecutor.execute(() -> target.analyze(frame));
        }
    }
}
