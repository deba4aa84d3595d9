// Stand-in for CameraX's PreviewView (no registry here serves CameraX). It draws no camera picture:
// showFrame hands it a frame, which its controller passes on to the analyzer.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.ImageProxy;

public class PreviewView extends FrameLayout {
    private CameraController controller;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraController getController() {
        return controller;
    }

    public void setController(CameraController controller) {
        this.controller = controller;
    }

    /**
     * Stand-in only: the camera shows this frame.
     */
    public void showFrame(ImageProxy frame) {
        if (controller != null) {
            controller.analyze(frame);
        }
    }
}
