/*
 * Request holder for a captcha check result, with an image-captcha part, a GeeTest part and an int
 * type, each read and written through plain accessors. The class does not tie the type to which
 * part is filled, so callers must keep them consistent.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.request;

import com.ixrotix.panda.android.lib.captcha.verify.geetest.entity.GeeTestCaptchaCheckParams;

public class CaptchaCheckParams {

    private ImageCaptchaCheckParams imageCheckInfo;

    private GeeTestCaptchaCheckParams geetestCheckInfo;

    /**
     * Plain int with no range check here; it is 0 until setCaptchaType is called.
     */
    private int captchaType;


    public int getCaptchaType() {
        return captchaType;
    }

    public GeeTestCaptchaCheckParams getGeetestCheckInfo() {
        return geetestCheckInfo;
    }

    public ImageCaptchaCheckParams getImageCheckInfo() {
        return imageCheckInfo;
    }

    public void setCaptchaType(int captchaType) {
        this.captchaType = captchaType;
    }

    public void setGeetestCheckInfo(GeeTestCaptchaCheckParams geetestCheckInfo) {
        this.geetestCheckInfo = geetestCheckInfo;
    }

    public void setImageCheckInfo(ImageCaptchaCheckParams imageCheckInfo) {
        this.imageCheckInfo = imageCheckInfo;
    }
}
