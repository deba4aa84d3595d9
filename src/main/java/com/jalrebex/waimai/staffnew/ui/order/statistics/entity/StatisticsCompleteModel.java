package com.jalrebex.waimai.staffnew.ui.order.statistics.entity;

/**
 * 完成订单
 */
public class StatisticsCompleteModel extends BaseStatisticsItemModel {
}
