/*
 * Groups the drawing options for one honeycomb polygon with its HoneycombDataBean and a distance
 * unit int, so the three travel together. Unlike the other entity classes in this package it is
 * not Parcelable and has no no-argument constructor.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.entity;

import com.ixrotix.panda.android.lib.basemap.map.entity.PolygonOptionModel;

/**
 * 存放蜂窝多边形对象实体
 *
 */
public class HoneycombPolygonModel {
    /** 蜂窝多边形样式对象 */
    private PolygonOptionModel polygonOption;
    /** 蜂窝多边形点坐标和数量对象 */
    private HoneycombDataBean honeycombDataBean;
    /** 公英制 */
    private int distanceUnit;

    /** 构造方法 */
    public HoneycombPolygonModel(PolygonOptionModel option, HoneycombDataBean bean, int distanceUnit) {
        // Stores each argument as given, with no copy and no null check, so later changes to the
        // passed option or bean are seen through this model.
        this.polygonOption = option;
        this.honeycombDataBean = bean;
        this.distanceUnit = distanceUnit;
    }

    public int getDistanceUnit() {
        return distanceUnit;
    }

    public HoneycombDataBean getHoneycombDataBean() {
        return honeycombDataBean;
    }

    public PolygonOptionModel getPolygonOption() {
        return polygonOption;
    }

    /**
     * The setters replace references without validation; a null set here is returned as null by
     * the matching getter.
     */
    public void setDistanceUnit(int distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public void setHoneycombDataBean(HoneycombDataBean honeycombDataBean) {
        this.honeycombDataBean = honeycombDataBean;
    }

    public void setPolygonOption(PolygonOptionModel polygonOption) {
        this.polygonOption = polygonOption;
    }
}
