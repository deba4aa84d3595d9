/*
 * Int paid-status codes for withdrawal records: 4 while paying, 5 once paid.
 */
package com.jalrebex.waimai.staffnew.constant.earning;

public @interface WithdrawRecordPaidStatus {
    int PAYING = 4;
    int PAID = 5;
}
