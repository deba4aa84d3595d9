/*
 * Source-retained annotation grouping the int results 1 to 3 of an age check for a tobacco order.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.consts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ITobaccoVerifyResultConst {
    int TOBACCO_MEET_AGE = 1; // 满足年龄要求
    int TOBACCO_NOT_MEET_AGE = 2; // 不满足年龄要求
    int TOBACCO_CAN_NOT_VIEW_ID = 3; // 无法查看身份证
}
