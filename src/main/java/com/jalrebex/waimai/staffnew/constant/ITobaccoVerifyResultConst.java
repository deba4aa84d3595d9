/*
 * Annotation type kept only in source that holds the three int results of a tobacco age check,
 * numbered 1 to 3.
 */
package com.jalrebex.waimai.staffnew.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ITobaccoVerifyResultConst {

    int TOBACCO_MEET_AGE = 1;
    int TOBACCO_NOT_MEET_AGE = 2;
    int TOBACCO_CAN_NOT_VIEW_ID = 3;
}
