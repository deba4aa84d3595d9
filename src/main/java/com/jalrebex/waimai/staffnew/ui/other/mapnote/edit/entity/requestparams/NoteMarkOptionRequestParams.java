/*
 * Carries longitude and latitude as strings set through separate setters; each stays null until
 * its setter runs, and no range or format is checked.
 */
package com.jalrebex.waimai.staffnew.ui.other.mapnote.edit.entity.requestparams;

/**
 * 笔记类型列表的请求参数：当前位置
 */
public class NoteMarkOptionRequestParams {

    private String longitude;
    private String latitude;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
