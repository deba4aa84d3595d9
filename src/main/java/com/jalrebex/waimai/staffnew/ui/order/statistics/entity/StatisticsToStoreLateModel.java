/*
 * Adds nothing to BaseStatisticsItemModel; instances differ from siblings only by class.
 */
package com.jalrebex.waimai.staffnew.ui.order.statistics.entity;

public class StatisticsToStoreLateModel extends BaseStatisticsItemModel {
}
