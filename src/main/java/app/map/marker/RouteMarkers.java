/*
 * Turns delivery route locations into map markers. For each location it takes a shop-colored icon
 * from the shared RouteIconPool, wraps it with MarkViewHelper in a view showing a short order tag,
 * renders that view to a bitmap and hands it to the MapBoxMapView. The pool lives as long as this
 * object, so a shop keeps its color across repeated calls, and both show methods free the colors
 * of shops no longer listed before obtaining new icons. The main order's locations are drawn
 * larger and sorted above the rest. showNavigationTip builds a separate marker model from an
 * address tip view.
 */
package app.map.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel;
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel;
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.helper.BitmapHelper;
import com.jalrebex.waimai.staffnew.ui.other.map.route.entity.DeliveryOrderRouteBean;
import com.jalrebex.waimai.staffnew.ui.other.map.route.entity.MapLocationModel;
import com.jalrebex.waimai.staffnew.widget.mapview.helper.MarkViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.render.ViewBitmapRenderer;

/**
 * @description: 配送路线路的点
 */
public class RouteMarkers {
    /**
     * 标记标签帮助类
     */
    private MarkViewHelper markViewHelper = new MarkViewHelper();
    /**
     * 图标池
     */
    private RouteIconPool iconPool = new RouteIconPool();

    /**
     * Returns null when the view cannot be rendered, and the caller then skips that location. The
     * marker id joins order number and location type, e.g. order A10457 with type 1 gives
     * "A10457&1", so an order's start and end points get distinct ids. Extras carry the order
     * number and type as strings alongside the marker.
     */
    @Nullable
    private MarkIconOptionModel createMarkIcon(MapBoxMapView mapView,
                                               RouteIconPool iconPool,
                                               MapLocationModel locationModel,
                                               boolean isMainOrder) {
        String markId = locationModel.getOrderSn() + "&" + locationModel.getType();
        double lat = CoordinateConverter.toDouble(locationModel.getLatitude());
        double lng = CoordinateConverter.toDouble(locationModel.getLongitude());

        Context context = mapView.getView().getContext();
        Map<String, String> extras = new HashMap<>();
        extras.put("mark_icon_type", "mark_view_from_to");
        extras.put("mark_view_key_order", locationModel.getOrderSn());
        extras.put("mark_view_key_location_type", locationModel.getType() + "");

        View fromView = markViewHelper.createMarkViewWithOrderId(context,
                iconPool.obtainIconBitmap(locationModel.getShopId(), locationModel.getType()),
                formatOrderTag(locationModel.getOrderSn()),
                isMainOrder);


        Bitmap fromBitmap = ViewBitmapRenderer.render(fromView);
        if (fromBitmap != null) {
            return new MarkIconOptionModel.Builder(markId)
                    .withBitmap(fromBitmap)
                    .withIconSize(isMainOrder ? 1.3 : 1.0)
                    .withSort(isMainOrder ?
                            10.0 :
                            1.0)
                    .withLatLng(new LngLatModel(lng, lat))
                    .withExtras(extras)
                    .build();
        }
        return null;
    }

    /**
     * Keeps the last three characters, e.g. "A10457" becomes "#457"; an order number shorter than
     * three characters makes substring throw.
     */
    private String formatOrderTag(String orderSn) {
        final int length = orderSn.length();
        return "#" + orderSn.substring(length - 3, length);
    }

    /**
     * 显示路线点
     *
     * @param mapView 地图
     * @param bean    路线信息
     */
    public void showRouteMarkers(MapBoxMapView mapView, DeliveryOrderRouteBean bean, String mainOrderSn) {
        List<MapLocationModel> locationModelList = bean.getLocations();
        // A null or empty location list adds nothing and leaves the pool untouched.
        if (ListUtils.isNotEmpty(locationModelList)) {
            // 颜色按店铺ID复用，先释放不再出现的店铺
            iconPool.releaseUnusedIndices(locationModelList);
            final List<MarkIconOptionModel> markIcons = new ArrayList<>();
            for (MapLocationModel locationModel : locationModelList) {
                // The main-order flag calls equals on the location's order number, so a null
                // mainOrderSn yields false for every location.
                MarkIconOptionModel markIcon = createMarkIcon(mapView, iconPool,
                        locationModel, locationModel.getOrderSn().equals(mainOrderSn));
                if (markIcon != null) {
                    markIcons.add(markIcon);
                }
            }
            // All rendered markers go to the map in one call; the list may be empty if every
            // render returned null.
            mapView.addMarkIcons(markIcons, 20.0);
        }
    }

    /**
     * 显示订单图标
     *
     * @param mapView 地图
     * @param bean    路线信息
     */
    public void showOrderMarkers(MapBoxMapView mapView, DeliveryOrderRouteBean bean, String mainOrderSn) {
        Context context = mapView.getView().getContext();
        List<MapLocationModel> locationModelList = bean.getLocations();
        if (ListUtils.isNotEmpty(locationModelList)) {
            // 颜色按店铺ID复用，先释放不再出现的店铺
            iconPool.releaseUnusedIndices(locationModelList);
            // Each location gets its icon from the pool after the release above, so freed colors
            // can be reused in this same pass.
            for (MapLocationModel locationModel : locationModelList) {
                View markView = markViewHelper.createMarkViewWithOrderId(context,
                        iconPool.obtainIconBitmap(locationModel.getShopId(), locationModel.getType()),
                        formatOrderTag(locationModel.getOrderSn()),
                        locationModel.getOrderSn().equals(mainOrderSn));
                // Same id scheme as createMarkIcon, but these markers get no position or extras,
                // and each is added by its own call.
                String markId = locationModel.getOrderSn() + "&" + locationModel.getType();
                // The bitmap comes from BitmapHelper.viewToBitmap here rather than
                // ViewBitmapRenderer.
                Bitmap bitmap = BitmapHelper.viewToBitmap(markView);
                mapView.addMarkIcon(
                        new MarkIconOptionModel.Builder(markId)
                                .withBitmap(bitmap)
                                .withIconSize(locationModel.getOrderSn().equals(
                                        mainOrderSn) ? 1.3 : 1.0)
                                .withSort(locationModel.getOrderSn().equals(
                                        mainOrderSn) ? 10.0 : 1.0)
                                .build());
            }
        }
    }

    /**
     * 显示导航提示
     *
     * @param mapView       地图
     * @param locationModel 位置信息
     */
    public void showNavigationTip(MapBoxMapView mapView, MapLocationModel locationModel) {
        // A fresh helper is built per call instead of reusing the field.
        MarkViewHelper helper = new MarkViewHelper();
        String address = locationModel.getAddress();
        Context context = mapView.getView().getContext();
        View markTipsView = helper.createNavigationTipsView(context, address);

        double lat = CoordinateConverter.toDouble(locationModel.getLatitude());
        double lng = CoordinateConverter.toDouble(locationModel.getLongitude());

        Map<String, String> extras = new HashMap<>();
        extras.put("mark_icon_type", "mark_navigation@");
        extras.put("map_view_key_navigation_lat", lat + "");
        extras.put("map_view_key_navigation_lng", lng + "");
        // String concatenation turns a null address into the text "null".
        extras.put("map_view_key_navigation_address", locationModel.getAddress() + "");
        Bitmap bitmap = ViewBitmapRenderer.render(markTipsView);
        // The id embeds the address and type, so tips for different addresses get different ids.
        String markId = "mark_navigation@&" + address + "&" + locationModel.getType();
        if (bitmap != null) {
            // The offset is minus one sixth of the bitmap height, e.g. a 120 px tall tip gives
            // -20, and sort 11 ranks it above main-order markers at 10. The built model goes to
            // removeMarkIcon, and a null render skips the call.
            mapView.removeMarkIcon(new MarkIconOptionModel.Builder(markId)
                    .withBitmap(bitmap)
                    .withLatLng(new LngLatModel(lng, lat))
                    .withExtras(extras)
                    .withIconOffsetWithUpDown(-bitmap.getHeight() / 6f)
                    .withSort(11.0)
                    .build());
        }
    }
}
