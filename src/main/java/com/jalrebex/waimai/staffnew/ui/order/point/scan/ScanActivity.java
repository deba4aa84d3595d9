/*
 * Runs a barcode and QR scanner that turns a scanned order code into the order screen. loadData
 * configures the ZXingView and starts the camera, and the view reports back through the
 * QRCodeView.Delegate callbacks. A decode that parses as JSON opens the order through the router
 * and finishes; bad input restarts spotting. The camera follows the lifecycle, and a low-light
 * hint is added to or removed from the scan box tip as brightness changes.
 */
package com.jalrebex.waimai.staffnew.ui.order.point.scan;

import android.os.Bundle;
import android.os.Vibrator;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.fastjson.JSON;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.order.point.scan.entity.ScanResultModel;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.common.arouter.routerproxy.RouterProxy;
import com.valdavel.framework.common.arouter.routerproxy.api.OrderRouterApi;

public class ScanActivity extends BaseBusinessActivity<BaseViewParams> implements QRCodeView.Delegate {


    @BindView(R.id.zxingview)
    ZXingView mZxingview;

    @Override
    public void loadData(Bundle savedInstanceState) {
        initParams();
    }

    /**
     * Needs mZxingview to be bound already; the delegate is registered before the camera starts so
     * decode and brightness callbacks reach this activity.
     */
    private void initParams() {
        mZxingview.setDelegate(this);
        mZxingview.startCamera();
        mZxingview.startSpotAndShowRect();
        mZxingview.showScanRect();
        // All barcode formats are accepted, with no extra decoder hints.
        mZxingview.setType(cn.bingoogolapple.qrcode.core.BarcodeType.ALL, null);
        mZxingview.startSpotAndShowRect();
        // Only the area inside the drawn scan box is decoded, so codes elsewhere in the frame are
        // ignored.
        mZxingview.getScanBoxView().setOnlyDecodeScanBoxArea(true);
    }

    @Override
    public void onScanQRCodeSuccess(String resultStr) {
        vibrate2();
        // The scanned text must parse as ScanResultModel JSON, and only its order number is used.
        // Any other text is ignored and scanning continues.
        ScanResultModel orderModel;
        try {
            orderModel = JSON.parseObject(resultStr, ScanResultModel.class);
        } catch (RuntimeException e) {
            orderModel = null;
        }
        if (orderModel == null) {
            // Recognition resumes so the user can try again without leaving the screen.
            mZxingview.startSpot();
            return;
        }
        // Only the order number leaves this screen, and finishing afterwards removes the scanner
        // from the back stack.
        RouterProxy.create(OrderRouterApi.class).openOrder(orderModel.getOrderSn());
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Example: with tip "Align" and hint "Dim", a dark frame makes "AlignDim", and a bright
        // one cuts at the first "Dim" to restore "Align"; any text after the hint is dropped too.
        String tipText = mZxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = getString(R.string.str_light_hint);
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        mZxingview.startCamera();
        mZxingview.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // The camera is closed while the screen is not visible and reopened in onRestart.
        mZxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZxingview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    //震动
    private void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A 200 millisecond vibration as feedback for a detected code.
        vibrator.vibrate(200);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }
}
