/*
 * Geometry helpers and launchers for navigation in specific map apps. Each open method builds an
 * app-specific URI, pins the intent to that app's package and starts it. Google Maps, Waze and
 * Baidu take their destination from buildDestinationParam, so the saved address-type setting
 * decides whether they get coordinates or a name. An app that is not installed is handled
 * differently per method: a toast, a store page, or an exception left to the caller.
 */
package com.jalrebex.waimai.staffnew.common.tool;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.common.manager.NavigationConfigManager;

import java.util.ArrayList;
import java.util.List;

import app.camera.AppHelper;
import app.tracking.UserSession;
import app.ui.resources.Str;

public class MapNavigationUtils {

    private static List<Boolean> cachedFlags = new ArrayList<>();

    /**
     * Shoelace centroid of a polygon whose vertices are given in order; i % size joins the last
     * vertex back to the first. Each v is half the cross product of two neighbouring vertices, so
     * area becomes the signed area, and the /3 on top of the halved v gives the usual
     * divide-by-six. The sign cancels in the final division, so vertex orientation does not
     * matter. Example with (lat,lng) vertices (0,0),(0,1),(1,1),(1,0): area is 1 and both sums are
     * 0.5, giving (0.5, 0.5). An empty list leaves area at 0, and both results become NaN.
     */
    public static LngLatModel polygonCentroid(List<LngLatModel> latLngs) {
        double area = 0;
        double lat = 0;
        double lng = 0;
        for (int i = 1; i <= latLngs.size(); i++) {
            double z1 = latLngs.get(i % latLngs.size()).getLat();
            double y1 = latLngs.get(i % latLngs.size()).getLng();
            double z2 = latLngs.get(i - 1).getLat();
            double y2 = latLngs.get(i - 1).getLng();
            double v = (z1 * y2 - y1 * z2) / 2;
            area = area + v;
            lat = lat + (z1 + z2) * v / 3;
            lng = lng + (y2 + y1) * v / 3;
        }
        return new LngLatModel(lng / area, lat / area);

    }

    /**
     * Haversine great-circle distance between two points in degrees, with longitude before
     * latitude in each pair.
     */
    public static double calculateDistance(double startLongitude, double startLatitude, double endLongitude, double endLatitude) {
        double radLat1 = toRadians(startLatitude);
        double radLat2 = toRadians(endLatitude);

        double a = radLat1 - radLat2;
        double b = toRadians(startLongitude) - toRadians(endLongitude);

        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // This is the WGS-84 equatorial radius in metres, so the result is in metres.
        s = s * 6378137;// EARTH_RADIUS;
        // Keeps four decimal places; for example, 1234.56789 becomes 1234.5679.
        s = Math.round(s * 10000d) / 10000d;
        return s;
    }

    private static double toRadians(double degrees) {
        return degrees * Math.PI / 180d;
    }

    public static void openBaiduMap(Context context, String lat, String lng, String name) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Only the app name fills %s; the destination is appended beforehand and tagged as WGS-84.
        // Nothing is caught, so a missing Baidu Maps throws ActivityNotFoundException to the
        // caller.
        String format = String.format("baidumap://map/direction?destination=" + buildDestinationParam(lat, lng, name) + "&coord_type=wgs84&src=%s", AppHelper.getAppComponent().getAppName());
        intent.setData(Uri.parse(format));
        intent.setPackage("com.baidu.BaiduMap");
        context.startActivity(intent);
    }

    public static void openGoogleMaps(Context context, String lat, String lng, String name) {
        try {
            String goo = "google.navigation:q=" + buildDestinationParam(lat, lng, name);
            Uri gmmIntentUri = Uri.parse(goo);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            context.startActivity(mapIntent);
        } catch (Exception e) {
            // Any failure, including Google Maps not being installed, ends in this toast instead
            // of propagating.
            Toast.makeText(context, context.getResources().getString(Str.not_installed_the_google_map), Toast.LENGTH_LONG).show();
        }

    }

    public static void openAmap(Context context, String lat, String lng, String name) {
        // Amap gets latitude, longitude and name as separate raw values, so the address-type
        // setting does not apply.
        String amap = "amapuri://route/plan/?dlat=%s&dlon=%s&dname=%s&dev=0&t=0";
        String format = String.format(amap, lat, lng, name);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(format));
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    /**
     * Does nothing when UserSession has no state. Otherwise it asks the package manager whether
     * anything handles the nmap URI and, if nothing does, opens the Naver Map store listing.
     */
    public static void openNaverMap(Context context, String lat, String lng, String name) {
        //nmap://navigation?&dlat=Y &dlng=X &dname=NAME &appname=APPNAME
        if (null != UserSession.getState()) {
            String url = "nmap://navigation?&dlat=" + lat + "&dlng=" + lng + "&dname=" + name + "&appname=" + AppHelper.getAppComponent().getAppName();

            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));

            intent.addCategory(Intent.CATEGORY_BROWSABLE);

            List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            if (infos.isEmpty()) {
                intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=com.nhn.android.nmap"));
                context.startActivity(intent);
            } else {
                context.startActivity(intent);
            }
        }
    }

    public static void openWaze(Context context,String lat, String lng, String name) {
        try {
            //* Open Waze:
            String url = "https://waze.com/ul?q=" + buildDestinationParam(lat, lng, name) + "&navigate=yes";

            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage("com.waze");
            //* If Waze is installed:
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // With the intent pinned to Waze, a missing app throws ActivityNotFoundException, and
            // the user is sent to its store listing.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.waze")));
        }
    }

    /**
     * Returns "lat,lng" when name is empty or the default address type is configured, otherwise
     * the name alone. For example, ("31.2", "121.5", "") gives "31.2,121.5". Nothing is
     * URL-encoded here.
     */
    public static String buildDestinationParam(String lat, String lng, String name) {
        if (StringUtils.isEmpty(name)) {
            return lat + "," + lng;
        } else {
            if (NavigationConfigManager.getInstance().isDefaultAddressType()) {
                return lat + "," + lng;
            } else {
                return name;
            }
        }
    }
}
