/*
 * Collects the fields of a new-driver registration request in one mutable object: account, area
 * code, captcha, city, country, invitation code and password. Each setter returns this, so a whole
 * request can be built in a single chain. The class only holds these values and does nothing else
 * with them.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.welcome.entity;

/**
 * 注册新账号
 */
public class RegisterNewDriverRequestParams {
    //账号
    private String account;
    //区号
    private String areaCode;
    //验证码
    private String captcha;
    //所在城市ID
    private Long cityId;
    //所在国家
    private String country;
    //邀请码
    private String invitationCode;
    //密码
    private String password;

    public String getAccount() {
        return account;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCaptcha() {
        return captcha;
    }

    /**
     * Returns null when no city was set, because the field is a boxed Long; unboxing that null
     * into a primitive long would throw.
     */
    public Long getCityId() {
        return cityId;
    }

    public String getCountry() {
        return country;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getPassword() {
        return password;
    }

    /**
     * In a chain such as new
     * RegisterNewDriverRequestParams().setAccount(a).setPassword(p).setCityId(id), each step
     * returns the same instance, and any field that was never set stays null.
     */
    public RegisterNewDriverRequestParams setAccount(String account) {
        this.account = account;
        return this;
    }

    public RegisterNewDriverRequestParams setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public RegisterNewDriverRequestParams setCaptcha(String captcha) {
        this.captcha = captcha;
        return this;
    }

    public RegisterNewDriverRequestParams setCityId(Long cityId) {
        this.cityId = cityId;
        return this;
    }

    public RegisterNewDriverRequestParams setCountry(String country) {
        this.country = country;
        return this;
    }

    public RegisterNewDriverRequestParams setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
        return this;
    }

    public RegisterNewDriverRequestParams setPassword(String password) {
        this.password = password;
        return this;
    }
}
