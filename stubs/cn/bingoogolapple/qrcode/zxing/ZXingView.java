// Stand-in for BGAQRCode-Android's ZXingView (no registry here serves the library); see QRCodeView.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    private BarcodeType barcodeType = BarcodeType.ALL;

    public ZXingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ZXingView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    /**
     * The library's hint map is keyed by zxing's DecodeHintType; the stand-in decodes no pixels and
     * takes no hints.
     */
    public void setType(BarcodeType barcodeType, Map<?, ?> hintMap) {
        this.barcodeType = barcodeType;
    }
}
