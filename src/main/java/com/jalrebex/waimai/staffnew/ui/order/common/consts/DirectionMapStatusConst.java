/*
 * Source-retained annotation grouping the int codes 0 to 2 that select which delivery legs a route
 * covers.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.consts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DirectionMapStatusConst {
    int D_TO_M_TO_U = 0; // 配送到商家,再送到顾客
    int D_TO_M = 1; // 配送到商家
    int D_TO_U = 2; // 配送到顾客
}
