// Stand-in for BGAQRCode-Android's QRCodeView (no registry here serves the library). The camera is a
// device and is not rebuilt: the view keeps the camera and spotting state, shows its scan box, and
// decodeQRCode(picturePath) reads the picture handed to it, taking the file's text as the code it
// shows, and reports that text to the delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public abstract class QRCodeView extends FrameLayout {
    protected final ScanBoxView scanBoxView;
    protected Delegate delegate;
    protected boolean cameraStarted;
    protected boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    public void stopCamera() {
        spotting = false;
        cameraStarted = false;
    }

    public void startSpotAndShowRect() {
        startCamera();
        showScanRect();
        spotting = true;
    }

    public void showScanRect() {
        scanBoxView.setVisibility(VISIBLE);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * Decodes the picture at picturePath and reports the result, or null when there is no code.
     */
    public void decodeQRCode(String picturePath) {
        String result;
        try {
            result = new String(Files.readAllBytes(Paths.get(picturePath)), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            result = null;
        }
        if (delegate != null) {
            delegate.onScanQRCodeSuccess(result == null || result.isEmpty() ? null : result);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
