/*
 * Display settings for the day-selection calendar. CalendarView owns one instance and fills part
 * of it from its xml attributes and its disable-date setter. MonthView reads it again on every
 * refresh to pick each cell's text size, color and background, and to decide whether the cell can
 * be clicked.
 */
package com.jalrebex.waimai.staffnew.widget.view.calendarview.bean;

import android.graphics.Color;

import app.res.DrawableIds;

/**
 * 日历的属性，由 CalendarView 的 xml 属性读入，每一页月视图共用同一个对象
 */
public class WeekAttrsBean {
    private int[] startDate;
    private int[] endDate;
    /**
     * 可选日期范围，之外的日期置灰且不可点击，null 表示不限
     */
    private int[] disableStartDate;
    /**
     * Both bounds are inclusive: MonthView greys a day only when its midnight time is strictly
     * before the start or strictly after the end. A bound that holds only a year and month counts
     * as the first of that month.
     */
    private int[] disableEndDate;
    /**
     * When false, previous-month and next-month cells are left blank instead of drawn grey.
     */
    private boolean showLastNext = true;
    private boolean showLunar = true;
    private boolean showHoliday = true;
    private boolean showTerm = true;
    private boolean switchChoose = true;
    /**
     * Text color of a current-month day that is selectable and not chosen.
     */
    private int colorSolar = Color.BLACK;
    /**
     * 也用作非当月日期以及不可选日期的灰色
     */
    private int colorLunar = Color.parseColor("#999999");
    private int colorHoliday = Color.parseColor("#EC9729");
    /**
     * Text color of a chosen day, drawn on dayBg, or on todaySelectedBg when the chosen day is
     * today.
     */
    private int colorChoose = Color.WHITE;
    /**
     * 字号，单位 sp
     */
    private int sizeSolar = 14;
    private int sizeLunar = 8;
    /**
     * Drawable resource ids for cell backgrounds. CalendarView can replace dayBg from xml, while
     * toDayBg and todaySelectedBg have no setter and keep these values. toDayBg marks today when
     * it is selectable but not chosen.
     */
    private int dayBg = DrawableIds.bg_selected_calendar_day;
    private int toDayBg = DrawableIds.bg_calendar_today;
    private int todaySelectedBg = DrawableIds.bg_calendar_today_selected;

    public int[] getStartDate() {
        return startDate;
    }

    public void setStartDate(int[] startDate) {
        this.startDate = startDate;
    }

    public int[] getEndDate() {
        return endDate;
    }

    public void setEndDate(int[] endDate) {
        this.endDate = endDate;
    }

    public int[] getDisableStartDate() {
        return disableStartDate;
    }

    public void setDisableStartDate(int[] disableStartDate) {
        this.disableStartDate = disableStartDate;
    }

    public int[] getDisableEndDate() {
        return disableEndDate;
    }

    public void setDisableEndDate(int[] disableEndDate) {
        this.disableEndDate = disableEndDate;
    }

    public boolean isShowLastNext() {
        return showLastNext;
    }

    public void setShowLastNext(boolean showLastNext) {
        this.showLastNext = showLastNext;
    }

    public boolean isShowLunar() {
        return showLunar;
    }

    public void setShowLunar(boolean showLunar) {
        this.showLunar = showLunar;
    }

    public boolean isShowHoliday() {
        return showHoliday;
    }

    public void setShowHoliday(boolean showHoliday) {
        this.showHoliday = showHoliday;
    }

    public boolean isShowTerm() {
        return showTerm;
    }

    public void setShowTerm(boolean showTerm) {
        this.showTerm = showTerm;
    }

    public boolean isSwitchChoose() {
        return switchChoose;
    }

    public void setSwitchChoose(boolean switchChoose) {
        this.switchChoose = switchChoose;
    }

    public int getColorSolar() {
        return colorSolar;
    }

    public void setColorSolar(int colorSolar) {
        this.colorSolar = colorSolar;
    }

    public int getColorLunar() {
        return colorLunar;
    }

    public void setColorLunar(int colorLunar) {
        this.colorLunar = colorLunar;
    }

    public int getColorHoliday() {
        return colorHoliday;
    }

    public void setColorHoliday(int colorHoliday) {
        this.colorHoliday = colorHoliday;
    }

    public int getColorChoose() {
        return colorChoose;
    }

    public void setColorChoose(int colorChoose) {
        this.colorChoose = colorChoose;
    }

    public int getSizeSolar() {
        return sizeSolar;
    }

    public void setSizeSolar(int sizeSolar) {
        this.sizeSolar = sizeSolar;
    }

    public int getSizeLunar() {
        return sizeLunar;
    }

    public void setSizeLunar(int sizeLunar) {
        this.sizeLunar = sizeLunar;
    }

    public int getDayBg() {
        return dayBg;
    }

    public void setDayBg(int dayBg) {
        this.dayBg = dayBg;
    }

    public int getToDayBg() {
        return toDayBg;
    }

    public int getTodaySelectedBg() {
        return todaySelectedBg;
    }
}
