/*
 * Withdrawal record paid-status codes; 4 and 5 equal PaymentStatusConst's CONFIRMED and PAID.
 */
package com.jalrebex.waimai.staffnew.ui.earning.common.consts;

public @interface WithdrawRecordPaidStatusConst {
    int PAYING = 4;
    int PAID = 5;
}
