/*
 * Holds one red packet applied to an order: its use number, name, deduction amount and validity
 * window, all readable only through getters.
 */
package com.jalrebex.waimai.staffnew.bean.fix;

import com.jalrebex.waimai.staffnew.bean.BaseModel;

public class RedItem extends BaseModel {
    private String redUseSn; //红包使用号
    private String redPacketName; //红包名称
    private String redPacketPrice; //红包抵扣金额
    private long startTime;//红包使用开始时间
    private long endTime;//红包使用结束时间

    /**
     * Renders the deduction with a leading minus, for example price "5" gives "-5". A null price
     * gives "-null".
     */
    @Override
    public String toString() {
        return "-" + this.redPacketPrice;
    }

    public String getRedUseSn() {
        return redUseSn;
    }

    public String getRedPacketName() {
        return redPacketName;
    }

    public String getRedPacketPrice() {
        return redPacketPrice;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
