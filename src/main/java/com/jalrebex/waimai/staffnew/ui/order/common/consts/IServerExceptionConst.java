/*
 * Source-retained annotation holding a server error code, which is compared as a String rather
 * than an int.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.consts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IServerExceptionConst {
    String ORDER_DELIVERY_HAD_TAKE = "5106"; //骑手已接单
}
