/*
 * Annotation type used as a holder of int business types for a submit result page.
 */
package com.jalrebex.waimai.staffnew.constant;

public @interface SubmitResultBizType {
    int Certification = 0;
    int Withdraw = 1;
}
