/*
 * Bundles an int type, a city and an alternate phone number in public fields, all set by the
 * single constructor.
 */
package com.jalrebex.waimai.staffnew.common.event;

/**
 * 客服电话拨打
 */
public class HomeOrderServicePhone {

    public int type;
    public String city;
    public String alternatePhone;

    public HomeOrderServicePhone(int type, String city, String alternatePhone) {
        this.type = type;
        this.city = city;
        this.alternatePhone = alternatePhone;
    }

}
