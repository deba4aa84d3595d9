/*
 * Wraps the captcha token sent when asking for a captcha image; the constructor sets it and the
 * setter can replace it later.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.request;

/**
 * 获取图片验证码的请求参数
 */
public class CaptchaImageRequestParams {

    private String captchaToken;

    public CaptchaImageRequestParams(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    public String getCaptchaToken() {
        return captchaToken;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }
}
