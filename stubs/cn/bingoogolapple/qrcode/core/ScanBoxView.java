// Stand-in for BGAQRCode-Android's ScanBoxView (no registry here serves the library): the scan box
// over the camera preview, holding its tip text and whether only codes inside it are decoded.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

public class ScanBoxView extends View {
    private boolean onlyDecodeScanBoxArea;
    private String tipText = "";

    public ScanBoxView(Context context) {
        super(context);
    }

    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        this.onlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }
}
