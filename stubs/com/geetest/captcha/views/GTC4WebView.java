package com.geetest.captcha.views;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for GeeTest's GTC4WebView: the web view the captcha dialog holds.
 */
public class GTC4WebView extends WebView {
    public GTC4WebView(Context context) {
        super(context);
    }
}
