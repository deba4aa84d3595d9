package com.geetest.captcha;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.geetest.captcha.views.GTC4WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for GeeTest's GTCaptcha4Client. There is no verification service here: the captcha
 * dialog holds an empty web view and a button; pressing it passes the check, and its result goes
 * to the success listener in the shape the service gives (captcha_id, lot_number, pass_token,
 * gen_time, captcha_output). Closing the dialog reports the user-cancel code -14460.
 */
public class GTCaptcha4Client {
    private final Context context;
    private String captchaId;
    private GTCaptcha4Config config;
    private OnSuccessListener onSuccessListener;
    private OnFailureListener onFailureListener;
    private OnWebViewShowListener onWebViewShowListener;
    private Dialog dialog;

    private GTCaptcha4Client(Context context) {
        this.context = context;
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client(context);
    }

    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        this.captchaId = captchaId;
        this.config = config;
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        this.onSuccessListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        this.onFailureListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnWebViewShowListener(OnWebViewShowListener listener) {
        this.onWebViewShowListener = listener;
        return this;
    }

    public GTCaptcha4Client verifyWithCaptcha() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(new GTC4WebView(context));
        Button verify = new Button(context);
        verify.setText(android.R.string.ok);
        content.addView(verify);
        dialog = new Dialog(context);
        dialog.setContentView(content);
        // Only canceledOnTouchOutside and the show listener are read from config here; GeeTest's
        // client also applies the timeout and the language.
        dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside);
        verify.setOnClickListener(v -> pass());
        dialog.setOnCancelListener(d -> fail("-14460", "user closed the captcha"));
        dialog.show();
        if (config.dialogShowListener != null) {
            config.dialogShowListener.actionDialogShow(dialog);
        }
        if (onWebViewShowListener != null) {
            onWebViewShowListener.onWebViewShow();
        }
        return this;
    }

    public void cancel() {
        if (dialog != null) {
            dialog.setOnCancelListener(null);
            dialog.dismiss();
        }
    }

    public void destroy() {
        cancel();
        dialog = null;
    }

    private void pass() {
        dialog.setOnCancelListener(null);
        dialog.dismiss();
        try {
            JSONObject result = new JSONObject();
            result.put("captcha_id", captchaId);
            result.put("lot_number", UUID.randomUUID().toString().replace("-", ""));
            result.put("pass_token", UUID.randomUUID().toString().replace("-", ""));
            result.put("gen_time", String.valueOf(System.currentTimeMillis() / 1000));
            result.put("captcha_output", UUID.randomUUID().toString());
            if (onSuccessListener != null) {
                // Status is always true here; GeeTest's client also calls this with false when a
                // challenge attempt fails.
                onSuccessListener.onSuccess(true, result.toString());
            }
        } catch (JSONException e) {
            fail("-1", e.getMessage());
        }
    }

    private void fail(String code, String msg) {
        if (onFailureListener == null) {
            return;
        }
        try {
            JSONObject error = new JSONObject();
            error.put("code", code);
            error.put("msg", msg);
            onFailureListener.onFailure(error.toString());
        } catch (JSONException e) {
            onFailureListener.onFailure(code);
        }
    }

    public interface OnSuccessListener {
        void onSuccess(boolean status, String response);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    public interface OnWebViewShowListener {
        void onWebViewShow();
    }
}
