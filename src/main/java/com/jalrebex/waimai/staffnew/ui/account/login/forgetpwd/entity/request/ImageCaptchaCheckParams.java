/*
 * Wraps the code entered for an image captcha check; it is set at construction and can be changed
 * through the setter.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.forgetpwd.entity.request;

/**
 * 图片验证码的校验信息
 */
public class ImageCaptchaCheckParams {

    private String code;

    public ImageCaptchaCheckParams(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
