/*
 * Source-retained annotation grouping int order-operation codes; NONE is -1, so it cannot clash
 * with any other code listed here.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.consts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OrderOperationTypeConst {
    int NONE = -1; // 没有操作
    int ACCEPT = 5019; //接单
    int DELIVERY_FINISH = 5016; //配送完毕
    int DELIVERY = 5023; //送货

    int MAP = 11; //导航Map
}
