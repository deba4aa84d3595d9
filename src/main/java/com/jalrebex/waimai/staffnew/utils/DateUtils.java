/*
 * Formats dates with two fixed patterns by delegating to a library DateUtils; formatDate reads its
 * long as milliseconds since the epoch and wraps it in a Date.
 */
package com.jalrebex.waimai.staffnew.utils;

import java.util.Date;

/**
 * 业务日期格式
 */
public class DateUtils {

    /**
     * 毫秒时间戳显示为 yyyy-MM-dd HH:mm
     */
    public static String formatDate(long time) {
        return com.ixrotix.panda.android.lib.tool.DateUtils.formatDate(new Date(time), "yyyy-MM-dd HH:mm");
    }

    /**
     * 接口参数使用的日期 yyyy-MM-dd
     */
    public static String formatDateYmd(Date date) {
        return com.ixrotix.panda.android.lib.tool.DateUtils.formatDate(date, "yyyy-MM-dd");
    }
}
