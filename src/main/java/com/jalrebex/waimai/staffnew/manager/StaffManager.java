/*
 * Holds the rider's country id in one eagerly created instance, loaded from the location manager's
 * saved country.
 */
package com.jalrebex.waimai.staffnew.manager;

import com.valdavel.framework.manager.LocationManager2;

/**
 * 骑手所在国家
 */
public class StaffManager {
    private static final StaffManager instance = new StaffManager();

    /**
     * Stays 0 until init or a setter runs.
     */
    private int countryId;

    private StaffManager() {
    }

    public static StaffManager getInstance() {
        return instance;
    }

    /**
     * 读取已保存的国家
     */
    public void init() {
        countryId = LocationManager2.getCountry();
    }

    public void refresh() {
        // Rereads the saved country, replacing any value set through setCountry or setCountryId.
        init();
    }

    public void setCountry(int country) {
        this.countryId = country;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getCountryId() {
        return countryId;
    }
}
