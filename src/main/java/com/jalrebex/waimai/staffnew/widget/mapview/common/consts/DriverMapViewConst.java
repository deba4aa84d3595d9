/*
 * Holds the string keys, tag prefixes and integer codes that map marker views use to tag
 * themselves and store extra values. It contains only constants.
 */
package com.jalrebex.waimai.staffnew.widget.mapview.common.consts;

public class DriverMapViewConst {
    public static final String MARK_VIEW_KEY_ADDRESS = "mark_view_key_address";

    public static final String MARK_VIEW_KEY_NAVIGATION_ADDRESS = "map_view_key_navigation_address";

    /**
     * Both tag values end in "@", so they work as prefixes with more text appended after them.
     */
    public static final String MARKTAG_TYPE_LOCATION = "mark_location@";
    public static final String MARKTAG_TYPE_NAVIGATION = "mark_navigation@";

    public static final String MARK_VIEW_KEY_AREA_ID = "map_view_key_area_id";

    /**
     * 标点类型
     */
    public static final String MARK_VIEW_KEY_LOCATION_TYPE = "mark_view_key_location_type";
    /**
     * 标点对应的订单
     */
    public static final String MARK_VIEW_KEY_ORDER = "mark_view_key_order";
    /**
     * Values for the location-type key: 1 marks a shop, 2 marks a user.
     */
    public static final int MARK_VIEW_VALUE_LOCATION_USER = 2;

    public static final int MARK_VIEW_VALUE_LOCATION_SHOP = 1;

    /**
     * Several keys begin with "map_view_" rather than "mark_view_"; only the string value
     * identifies a key, not the constant's name.
     */
    public static final String MARK_VIEW_KEY_LAT = "map_view_key_navigation_lat";
    public static final String MARK_VIEW_KEY_LNG = "map_view_key_navigation_lng";

    public static final String MARK_TYPE_AREA_ACTIVITY = "mark_type_area_activity";

    public static final String MARK_ICON_TYPE = "mark_icon_type";

    /**
     * 蜂窝多边形中心图标的iconType类型
     */
    public static final String MARK_TYPE_HONEYCOMB_POLYGON_CENTER = "mark_type_honeycomb_polygon_center";

    /**
     * 标记 from / to
     */
    public static final String MARK_TYPE_FROM_TO = "mark_view_from_to";
}
