/*
 * Integer codes for a personal contract's review state: unreviewed, passed or refused.
 */
package com.jalrebex.waimai.staffnew.ui.account.common.consts;

public @interface PersonContractStatusConst {
    int UNREVIEWED = 0;
    int PASS = 1;
    int REFUSE = 2;
}
