package com.jalrebex.waimai.staffnew.enumkey;

/**
 * 后台相关返回的错误码
 */

public @interface ServiceErrorCode {

    //用户审核未成功
    String USER_AUDITING = "2027";

    //请先认证
    String USER_NOT_AUDIT = "2031";

    //认证失败
    String USER_AUDIT_FAIL = "2032";
}
