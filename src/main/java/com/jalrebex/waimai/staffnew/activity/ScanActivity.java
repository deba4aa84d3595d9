/*
 * Runs a camera barcode scanner and turns a decoded code into an order. The result text is parsed
 * as JSON into a scan model, its order number is handed to the map route proxy to open that order,
 * and the screen closes. The ZXing view's delegate is this activity, so decode results, camera
 * errors and brightness changes all come back here. Setup in init and the lifecycle callbacks
 * drive the view through a fixed call sequence.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.fastjson.JSON;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.bean.ScanResultModel;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.proxy.MapRouteProxy;
import com.valdavel.framework.base.activity.BaseBusinessActivity;

/**
 * 扫描
 */

public class ScanActivity extends BaseBusinessActivity implements QRCodeView.Delegate {


    @BindView(R.id.zxingview)
    ZXingView mZxingview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initScanner();
    }


    /**
     * 初始化扫码
     */
    private void initScanner() {
        // Registered first, so decode results and brightness changes reach this activity's
        // delegate methods.
        mZxingview.setDelegate(this);
        mZxingview.d();
        mZxingview.i();
        mZxingview.k();
        // Accepts all barcode types, not only QR codes.
        mZxingview.setType(BarcodeType.ALL, null);
        mZxingview.i();
        mZxingview.getScanBoxView().setOnlyDecodeScanBoxArea(true);
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate2();
        ScanResultModel scanResultModel = null;
        try {
            scanResultModel = JSON.parseObject(result, ScanResultModel.class);
        } catch (RuntimeException e) {
            Log.e("配送", "扫码结果解析失败", e);
        }
        // Null covers both a parse exception and a parser that returns null. In either case the
        // activity calls i() and stays open instead of routing.
        if (scanResultModel == null) {
            mZxingview.i();
            return;
        }
        ArouterProxy.get(MapRouteProxy.class).openOrder(scanResultModel.getOrderSn());
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = getString(R.string.str_light_hint);
        if (isDark) {
            // The contains check keeps repeated dark callbacks from appending the hint more than
            // once.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts from the hint's first occurrence, so "Align code" plus the hint becomes
                // "Align code" again. Any text after the hint is dropped too.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e("配送", "打开相机出错");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats the first three calls of initScanner when the activity comes back to the
        // foreground.
        mZxingview.d();
        mZxingview.i();
        mZxingview.k();
    }

    @Override
    protected void onStop() {
        mZxingview.e();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZxingview.j();
        super.onDestroy();
    }

    /**
     * 震动
     */
    private void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A 200 ms vibration marks each successful decode, before parsing is attempted.
        vibrator.vibrate(200);
    }
}
