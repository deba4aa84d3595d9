/*
 * Int codes for order operations, with NONE as minus one; the values are not consecutive, so
 * compare against the constants.
 */
package com.jalrebex.waimai.staffnew.enumkey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OrderOperationType {
    int NONE = -1;
    int ACCEPT = 5019;
    int DELIVERY = 5023;
    int DELIVERY_FINISH = 5016;

    int MAP = 11;
}
