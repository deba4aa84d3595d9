package com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.model;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 *
 * 待接订单item类
 */
public abstract class BaseDispatchOrderModel extends BaseParcelableModel {

}
