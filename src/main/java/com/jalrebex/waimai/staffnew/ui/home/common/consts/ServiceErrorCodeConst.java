/*
 * Groups the account-review error codes as string constants on an annotation type, where each
 * member is implicitly public, static and final.
 */
package com.jalrebex.waimai.staffnew.ui.home.common.consts;

public @interface ServiceErrorCodeConst {
    String USER_AUDITING = "2027";      // 认证信息审核中
    String USER_NOT_AUDIT = "2031"; // 账号审核中状态
    String USER_AUDIT_FAIL = "2032"; // 认证失败

}
