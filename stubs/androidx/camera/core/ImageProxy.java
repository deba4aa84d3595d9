// Stand-in for CameraX's ImageProxy (no registry here serves CameraX). A camera is a device and is
// not rebuilt: a frame stands as the text of the code in view (null for none) and where it lies in
// the preview.
package androidx.camera.core;

import android.graphics.Rect;

public final class ImageProxy {
    private final String codeText;
    private final Rect codeBox;

    public ImageProxy(String codeText, Rect codeBox) {
        this.codeText = codeText;
        this.codeBox = codeBox;
    }

    public String getCodeText() {
        return codeText;
    }

    public Rect getCodeBox() {
        return codeBox;
    }
}
