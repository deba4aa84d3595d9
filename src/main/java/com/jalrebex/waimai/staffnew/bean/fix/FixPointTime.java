/*
 * Describes one fixed-point time slot: the pickup point and its coordinates, start, end and
 * deadline times, the user tied to it, and counts and flags such as isTomorrow, timeType and
 * isPast. It holds data only, with clock times as Strings and record times as longs.
 * FixPointOrderDetail embeds one per order through its lazily created getter.
 */
package com.jalrebex.waimai.staffnew.bean.fix;

/**
 * Unlike the order and income models, it does not extend BaseModel.
 */
public class FixPointTime {
    private long fixPointTimeId;
    private long fixPointTimeLinkId;
    private long fixPointId;
    private String fixPointName;
    private String fixPointLocation;
    /**
     * startTime, endTime and deadlineTime are plain text. Nothing here parses them or checks that
     * start comes before end.
     */
    private String startTime;
    private String endTime;
    private String deadlineTime;
    private long userId;
    private String userName;
    private String userTel;
    private String specialDriverShow;
    /**
     * createTime and updateTime are not filled in by this class. An unset value reads 0.
     */
    private long createTime;
    private long updateTime;
    /**
     * Primitive int, so an unset value reads 0.
     */
    private int isTomorrow;

    /**
     * Coordinates are held as Strings, like the shop and rider coordinates on FixPointOrderDetail,
     * so they must be parsed before any distance calculation.
     */
    private String fixPointLong;
    private String fixPointLat;
    private String outMealTime;
    private String orderTotalPriceStr;
    /**
     * Separate from FixPointOrderDetail's own dateStr. Setting one does not update the other.
     */
    private String dateStr;

    public String getFixPointLong() {
        return fixPointLong;
    }

    public void setFixPointLong(String fixPointLong) {
        this.fixPointLong = fixPointLong;
    }

    public String getFixPointLat() {
        return fixPointLat;
    }

    public void setFixPointLat(String fixPointLat) {
        this.fixPointLat = fixPointLat;
    }

    public String getOutMealTime() {
        return outMealTime;
    }

    public void setOutMealTime(String outMealTime) {
        this.outMealTime = outMealTime;
    }

    public String getOrderTotalPriceStr() {
        return orderTotalPriceStr;
    }

    public void setOrderTotalPriceStr(String orderTotalPriceStr) {
        this.orderTotalPriceStr = orderTotalPriceStr;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public long getFixPointTimeId() {
        return fixPointTimeId;
    }

    public void setFixPointTimeId(long fixPointTimeId) {
        this.fixPointTimeId = fixPointTimeId;
    }

    public long getFixPointTimeLinkId() {
        return fixPointTimeLinkId;
    }

    public void setFixPointTimeLinkId(long fixPointTimeLinkId) {
        this.fixPointTimeLinkId = fixPointTimeLinkId;
    }

    public long getFixPointId() {
        return fixPointId;
    }

    public void setFixPointId(long fixPointId) {
        this.fixPointId = fixPointId;
    }

    public String getFixPointName() {
        return fixPointName;
    }

    public void setFixPointName(String fixPointName) {
        this.fixPointName = fixPointName;
    }

    public String getFixPointLocation() {
        return fixPointLocation;
    }

    public void setFixPointLocation(String fixPointLocation) {
        this.fixPointLocation = fixPointLocation;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getSpecialDriverShow() {
        return specialDriverShow;
    }

    public void setSpecialDriverShow(String specialDriverShow) {
        this.specialDriverShow = specialDriverShow;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsTomorrow() {
        return isTomorrow;
    }

    public void setIsTomorrow(int isTomorrow) {
        this.isTomorrow = isTomorrow;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * An unset value reads 0, which is outside both listed codes, so a check for 1 or 2 must also
     * handle 0.
     */
    private int timeType;//( 1 午市 2 晚市)
    /**
     * An unset value reads 0, the same as a slot with no sign-ups.
     */
    private int orderCount;//报名订单数

    public int getIsPast() {
        return isPast;
    }

    public void setIsPast(int isPast) {
        this.isPast = isPast;
    }

    /**
     * Declared after its accessors, like timeType and orderCount. It is a primitive int, so an
     * unset value reads 0.
     */
    private int isPast;
}
