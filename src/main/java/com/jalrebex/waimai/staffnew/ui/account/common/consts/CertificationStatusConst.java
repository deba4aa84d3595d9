/*
 * Integer codes for certification review states, numbered from under review (0) to unreviewed (3).
 */
package com.jalrebex.waimai.staffnew.ui.account.common.consts;

public @interface CertificationStatusConst {
    int UNDERREVIEW = 0;
    int PASS = 1;
    int REFUSE = 2;
    int UNREVIEWED = 3;
}
