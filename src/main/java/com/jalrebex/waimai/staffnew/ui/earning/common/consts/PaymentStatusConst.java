/*
 * Payment status codes 0 to 5, switched on in PaymentSummaryActivity.updateStatusViews.
 */
package com.jalrebex.waimai.staffnew.ui.earning.common.consts;

public @interface PaymentStatusConst {
    int UNPUBLISHED = 0;
    int APPLY = 1;
    int PASS = 2;
    int PUBLISHED = 3;
    int CONFIRMED = 4;
    int PAID = 5;
}
