/*
 * Business type codes: 0 for certification, 1 for withdrawal.
 */
package com.jalrebex.waimai.staffnew.ui.earning.common.consts;

public @interface SubmitResultBizTypeConst {
    /**
     * 资质认证
     */
    int Certification = 0;
    /**
     * 提现
     */
    int Withdraw = 1;
}
