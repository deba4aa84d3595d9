/*
 * Int codes for a certification's review state, where zero means under review.
 */
package com.jalrebex.waimai.staffnew.enumkey;

/**
 * userCertification 审核状态的返回
 */
public @interface CertificationStatus {
    int UNDERREVIEW = 0;
    int PASS = 1;
    int REFUSE = 2;
    int UNREVIEWED = 3;
}
