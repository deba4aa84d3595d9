/*
 * Holds the string keys that screens use to put and read values in Android Bundles; with
 * source-only retention, callers get only plain compile-time strings.
 */
package com.jalrebex.waimai.staffnew.enumkey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p/>
 * Bundle通信的字段申明
 */

@Retention(RetentionPolicy.SOURCE)
public @interface BundleKey {

    String ID = "id";
    String JSON = "json";
    String URL = "url";
    String TITLE = "title";
    String OBJECT = "object";
    String TYPE = "type";
    String CODE = "code";
    String ORDER_SN = "orderSn";
    String PHONE = "phone";
    String AREACODE = "areacode";
    String ADDRESS = "address";
    String IMGURL = "imgUrl";
    String KEYWORD = "keyword";

}
