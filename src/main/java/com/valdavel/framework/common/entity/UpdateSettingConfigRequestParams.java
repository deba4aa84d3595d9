/*
 * Holds three nullable Integer settings with no parceling. Any of the three can stay null, unlike
 * SettingInfoBean's ints, which default to 1.
 */
package com.valdavel.framework.common.entity;

public class UpdateSettingConfigRequestParams {
    private Integer isOpen;
    private Integer orderRemind;
    private Integer shake;

    public Integer getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    public Integer getOrderRemind() {
        return orderRemind;
    }

    public void setOrderRemind(Integer orderRemind) {
        this.orderRemind = orderRemind;
    }

    public Integer getShake() {
        return shake;
    }

    public void setShake(Integer shake) {
        this.shake = shake;
    }
}
