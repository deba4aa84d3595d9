/*
 * Draws polygons on a GoogleMap and opens external navigation apps at a coordinate. Each drawn
 * polygon is kept in one static list shared by every caller, so setPolygonColor addresses polygons
 * by the order they were drawn since the last clear or release. clear removes them from the map as
 * well as from the list, while release only empties the list and leaves the shapes drawn.
 */
package com.jalrebex.waimai.staffnew.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.tool.MapNavigationUtils;

import java.util.ArrayList;
import java.util.List;

import app.camera.AppHelper;

/**
 * 谷歌地图区域绘制与第三方地图导航
 */
public class MapUtils {

    /**
     * 已绘制的区域，按绘制顺序，setPolygonColor 的下标即此顺序
     */
    private static final List<Polygon> polygons = new ArrayList<>();

    /**
     * 绘制区域，fillColor 为填充色（0 为透明），边框为主题蓝色
     */
    public static Polygon drawPolygon(GoogleMap map, LatLng[] points, int fillColor) {
        Polygon polygon = map.addPolygon(new PolygonOptions()
                .add(points)
                .fillColor(fillColor)
                .strokeColor(ContextCompat.getColor(AppHelper.getAppContext(), R.color.color_35A0F6))
                .strokeWidth(4));
        polygons.add(polygon);
        return polygon;
    }

    /**
     * 修改第 index 个区域的填充色
     */
    public static void setPolygonColor(int index, int color) {
        // An index outside the list is ignored, for example 3 when only three polygons were drawn.
        if (index >= 0 && index < polygons.size()) {
            polygons.get(index).setFillColor(color);
        }
    }

    /**
     * 清除区域（页面销毁时调用，不再持有地图对象）
     */
    public static void clear() {
        for (Polygon polygon : polygons) {
            polygon.remove();
        }
        polygons.clear();
    }

    /**
     * 释放地图相关的静态引用
     */
    public static void release() {
        polygons.clear();
    }

    public static void openGoogleMap(Context context, String lat, String lng) {
        // The three navigation methods forward the coordinates as strings to MapNavigationUtils.
        MapNavigationUtils.openGoogleMaps(context, lat, lng, "");
    }

    public static void openWaze(Context context, String lat, String lng) {
        MapNavigationUtils.openWaze(context, lat, lng, "");
    }

    public static void openNaverMap(Context context, String lat, String lng) {
        MapNavigationUtils.openNaverMap(context, lat, lng, "");
    }
}
