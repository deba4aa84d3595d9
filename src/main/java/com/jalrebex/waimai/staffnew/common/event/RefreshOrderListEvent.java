package com.jalrebex.waimai.staffnew.common.event;

/**
 * 待配送驳回成功，刷新待配送
 *
 */
public class RefreshOrderListEvent {

}
