/*
 * Format checks for phone numbers, verification codes and passwords. Each check returns false for
 * null or empty input, and one shared instance serves all callers.
 */
package com.valdavel.framework.util.check;

import android.text.TextUtils;

/**
 * 登录、注册、找回密码等输入项的格式校验，只返回结果，提示由调用方处理
 */
public class InputChecker {
    private static final InputChecker INSTANCE = new InputChecker();

    private InputChecker() {
    }

    public static InputChecker getInstance() {
        return INSTANCE;
    }

    /**
     * 手机号：5 到 15 位数字，各国长度由页面另行校验
     */
    public boolean isPhoneValid(String phone) {
        // matches must fit the whole string, so a leading "+", spaces or dashes make the number
        // invalid.
        return !TextUtils.isEmpty(phone) && phone.matches("\\d{5,15}");
    }

    /**
     * 验证码：4 到 6 位数字
     */
    public boolean isCodeValid(String code) {
        // e.g. "1234" and "123456" pass, while "123" and "12a4" fail.
        return !TextUtils.isEmpty(code) && code.matches("\\d{4,6}");
    }

    /**
     * 密码：不少于 8 位
     */
    public boolean isPasswordValid(String password) {
        return !TextUtils.isEmpty(password) && password.length() >= 8;
    }
}
