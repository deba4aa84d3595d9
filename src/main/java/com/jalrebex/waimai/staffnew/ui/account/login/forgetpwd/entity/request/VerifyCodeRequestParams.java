/*
 * Request holder for asking for a verification code. The constructor fixes area code, phone number
 * and scene, while the captcha check details and the captcha token stay null until their setters
 * are called, so a request can be built first and given captcha data afterwards.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.request;

public class VerifyCodeRequestParams {

    public VerifyCodeRequestParams(String areaCode, String phoneNumber, int scene) {
        this.areaCode = areaCode;
        this.phoneNumber = phoneNumber;
        this.scene = scene;
    }

    /**国家代码*/
    private String areaCode;
    /**手机号*/
    private String phoneNumber;
    /**
     * The constructor does not set this, so it stays null until setCaptchaCheckInfo attaches a
     * captcha check result.
     */
    private CaptchaCheckParams captchaCheckInfo;
    /**场景*/
    private int scene;
    /**
     * The constructor does not set this either, so it is null unless setCaptchaToken is called.
     */
    private String captchaToken;

    public String getAreaCode() {
        return areaCode;
    }

    public CaptchaCheckParams getCaptchaCheckInfo() {
        return captchaCheckInfo;
    }

    public String getCaptchaToken() {
        return captchaToken;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getScene() {
        return scene;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCaptchaCheckInfo(CaptchaCheckParams captchaCheckInfo) {
        this.captchaCheckInfo = captchaCheckInfo;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }
}
