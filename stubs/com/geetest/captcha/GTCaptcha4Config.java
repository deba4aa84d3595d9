package com.geetest.captcha;

import android.app.Dialog;

/**
 * Stand-in for GeeTest's GTCaptcha4Config (com.geetest.captcha:captcha): the client's settings.
 */
public class GTCaptcha4Config {
    final int timeOut;
    final boolean canceledOnTouchOutside;
    final String language;
    final DialogShowListener dialogShowListener;

    private GTCaptcha4Config(Builder builder) {
        this.timeOut = builder.timeOut;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.language = builder.language;
        this.dialogShowListener = builder.dialogShowListener;
    }

    public interface DialogShowListener {
        void actionDialogShow(Dialog dialog);
    }

    public static class Builder {
        private int timeOut;
        private boolean canceledOnTouchOutside = true;
        private String language;
        private DialogShowListener dialogShowListener;

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setDialogShowListener(DialogShowListener dialogShowListener) {
            this.dialogShowListener = dialogShowListener;
            return this;
        }

        public GTCaptcha4Config build() {
            return new GTCaptcha4Config(this);
        }
    }
}
