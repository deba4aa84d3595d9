/*
 * Hands out route marker icons so that each shop keeps one color. A fixed list of fourteen from/to
 * drawable pairs is built once, and each shop id is mapped to an index in that list.
 * obtainIconBitmap reuses a shop's index when it has one. Otherwise it claims the lowest index no
 * shop holds, and falls back to the last index when all are held, so several shops can then share
 * it. releaseUnusedIndices frees the indices of shops missing from a new location list and is
 * called before icons are obtained for that list, so freed colors go to newcomers.
 */
package app.map.marker;

import android.graphics.Bitmap;

import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.jalrebex.waimai.staffnew.ui.order.main.detail.helper.BitmapHelper;
import com.jalrebex.waimai.staffnew.ui.other.map.route.entity.DeliveryRouteMapIconModel;
import com.jalrebex.waimai.staffnew.ui.other.map.route.entity.MapLocationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import app.camera.AppHelper;
import app.res.DrawableIds;

/**
 * @description: 颜色池
 */
public class RouteIconPool {
    /**
     * Ordered icon pairs; a position in this list is the color index stored per shop, and the list
     * does not change after construction.
     */
    private List<DeliveryRouteMapIconModel> icons;
    /**
     * Maps shop id to icon index. An index appears at most once here, except the last one, which
     * every shop added after all fourteen are taken shares.
     */
    private Map<Integer, Integer> indexByShop;

    public RouteIconPool() {
        initIcons();
        indexByShop = new HashMap<>();
    }

    private void initIcons() {
        icons = new ArrayList<>();
        icons.add(new DeliveryRouteMapIconModel(
                DrawableIds.ic_route_map_from_1890ff,
                DrawableIds.ic_route_map_to_1890ff));

        icons.add(new DeliveryRouteMapIconModel(
                DrawableIds.ic_route_map_from_00ca9d,
                DrawableIds.ic_route_map_to_00ca9d));

        icons.add(new DeliveryRouteMapIconModel(
                DrawableIds.ic_route_map_from_ff6c40,
                DrawableIds.ic_route_map_to_ff6c40));

        icons.add(new DeliveryRouteMapIconModel(
                DrawableIds.ic_route_map_from_826af9,
                DrawableIds.ic_route_map_to_826af9));

        icons.add(new DeliveryRouteMapIconModel(
                DrawableIds.ic_route_map_from_ff566c,
                DrawableIds.ic_route_map_to_ff566c));

        icons.add(new DeliveryRouteMapIconModel(
                DrawableIds.ic_route_map_from_20e2ce,
                DrawableIds.ic_route_map_to_20e2ce));


        icons.add(new DeliveryRouteMapIconModel(
                DrawableIds.ic_route_map_from_209ce2,
                DrawableIds.ic_route_map_to_209ce2));

        icons.add(new DeliveryRouteMapIconModel(
                DrawableIds.ic_route_map_from_ff5190,
                DrawableIds.ic_route_map_to_ff5190));

        icons.add(new DeliveryRouteMapIconModel(
                DrawableIds.ic_route_map_from_ffb924,
                DrawableIds.ic_route_map_to_ffb924));


        icons.add(new DeliveryRouteMapIconModel(
                DrawableIds.ic_route_map_from_fe4343,
                DrawableIds.ic_route_map_to_fe4343));


        icons.add(new DeliveryRouteMapIconModel(
                DrawableIds.ic_route_map_from_c55afd,
                DrawableIds.ic_route_map_to_c55afd));


        icons.add(new DeliveryRouteMapIconModel(
                DrawableIds.ic_route_map_from_33c510,
                DrawableIds.ic_route_map_to_33c510));

        icons.add(new DeliveryRouteMapIconModel(
                DrawableIds.ic_route_map_from_0f5da5,
                DrawableIds.ic_route_map_to_0f5da5));

        icons.add(new DeliveryRouteMapIconModel(
                DrawableIds.ic_route_map_from_23b2a3,
                DrawableIds.ic_route_map_to_23b2a3));
    }

    /**
     * Callers pass shop ids, so this drops that shop's entry and its index becomes free to claim
     * again.
     */
    private void releaseIndex(Integer index) {
        indexByShop.remove(index);
    }

    public Bitmap obtainIconBitmap(int shopId, int type) {
        int index = 0;
        if (!indexByShop.containsKey(shopId)) {
            // 取第一个未被占用的颜色，全部占用时使用最后一个
            for (int i = 0; i < icons.size(); i++) {
                if (!indexByShop.containsValue(i)) {
                    index = i;
                    indexByShop.put(shopId, index);
                    break;
                }
                // Reached on the last pass only when the last index was also taken, since a free
                // one would have broken out above; e.g. with all fourteen held, a new shop also
                // gets index 13.
                if (i == icons.size() - 1) {
                    index = i;
                    indexByShop.put(shopId, index);
                }
            }
        } else {
            Integer indexValue = indexByShop.get(shopId);
            // Falls back to the first icon if the stored value were null.
            index = indexValue == null ? 0 : indexValue;
        }
        DeliveryRouteMapIconModel model = icons.get(index);
        // Type 1 selects the start icon; every other type value selects the end icon of the same
        // color pair.
        int iconId = type == 1 ? model.getFromResId() : model.getToResId();
        // A bitmap is decoded from resources on every call; nothing is cached here.
        return BitmapHelper.decodeResourceBitmap(AppHelper.getAppContext(), iconId);
    }

    public void releaseUnusedIndices(List<MapLocationModel> locationModelList) {
        // A null or empty list returns early and keeps every current assignment.
        if (ListUtils.isEmpty(locationModelList)) {
            return;
        }

        Set<Integer> newShopIds = locationModelList.stream()
                .map(MapLocationModel::getShopId)
                .collect(Collectors.toSet());

        // Works on a copy of the keys so the map is not changed while its key set is walked; e.g.
        // held shops {5, 8, 9} and listed shops {8, 11} leave {5, 9}, whose indices are freed,
        // while shop 11 gets one later from obtainIconBitmap.
        Set<Integer> needRemoveIds = new HashSet<>(indexByShop.keySet());
        newShopIds.stream().forEach(needRemoveIds::remove);
        needRemoveIds.stream().forEach(this::releaseIndex);
    }

}
