/*
 * Plain holder of the two values sent when an equipment application is submitted: a configuration
 * number and an address id.
 */
package com.jalrebex.waimai.staffnew.ui.other.equipment.apply.entity;

/**
 * 提交设备申请RequestParams
 */
public class CommitEquipmentApplyRequestParams {
    private String configNo;
    /**
     * Boxed Long, so it stays null until setAddressId is called.
     */
    private Long addressId;

    public Long getAddressId() {
        return addressId;
    }

    public String getConfigNo() {
        return configNo;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setConfigNo(String configNo) {
        this.configNo = configNo;
    }
}
