package com.jalrebex.waimai.staffnew.ui.order.statistics.entity;

/**
 * 配送超时 异常订单
 */
public class StatisticsDeliveryLateModel extends BaseStatisticsItemModel {
}
