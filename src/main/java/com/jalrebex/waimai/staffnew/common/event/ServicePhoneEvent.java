/*
 * Has the same three public fields and constructor as HomeOrderServicePhone: an int type, a city
 * and an alternate phone.
 */
package com.jalrebex.waimai.staffnew.common.event;

/**
 * 客服电话拨打
 */
public class ServicePhoneEvent {

    public int type;
    public String city;
    public String alternatePhone;

    public ServicePhoneEvent(int type, String city, String alternatePhone) {
        this.type = type;
        this.city = city;
        this.alternatePhone = alternatePhone;
    }

}
