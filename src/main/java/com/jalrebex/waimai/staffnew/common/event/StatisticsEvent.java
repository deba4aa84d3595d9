package com.jalrebex.waimai.staffnew.common.event;

/**
 * 统计接口即将执行的时候发送一个EventBus
 */
public class StatisticsEvent {

}
