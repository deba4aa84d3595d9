/*
 * Chooses a navigation app and starts navigation. queryNavigationApps lists every activity that
 * handles a geo: view intent. navigate reuses the app saved in NavigationConfigManager while it is
 * still in that list; otherwise it clears the saved choice and opens a selection dialog, and it
 * shows a toast when the list is empty. navigateWithApp sends known packages to the dedicated
 * launchers in MapNavigationUtils and any other package a generic geo: intent.
 */
package com.jalrebex.waimai.staffnew.common.tool;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixrotix.panda.android.lib.tool.ListUtils;
import com.jalrebex.waimai.staffnew.common.manager.NavigationConfigManager;
import com.jalrebex.waimai.staffnew.ui.other.setting.navigation.dialog.NavigationSelectFragmentDialog;
import com.jalrebex.waimai.staffnew.ui.other.setting.navigation.entity.NavigationAppModel;
import com.jalrebex.waimai.staffnew.ui.other.setting.navigation.entity.NavigationSelectViewParams;
import com.valdavel.framework.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

import app.res.StringResources;
import app.tracking.UserSession;

public class NavigationAppChooser {
    private static boolean containsApp(@NonNull AppCompatActivity activity, @NonNull NavigationAppModel model) {
        // Runs a fresh package query on each call, so navigate queries the package manager twice.
        return queryNavigationApps(activity).stream().filter(x -> isSameApp(model, x)).findAny().orElse(null) != null;
    }

    public static void clearSavedNavigationApp() {
        NavigationConfigManager.getInstance().clearNavigationApp();
    }

    @Nullable
    public static NavigationAppModel getSavedNavigationApp() {
        return NavigationConfigManager.getInstance().getNavigationApp();
    }

    public static ArrayList<NavigationAppModel> queryNavigationApps(@NonNull Activity activity) {
        ArrayList<NavigationAppModel> apps = new ArrayList<>();

        PackageManager packageManager = activity.getPackageManager();

        Intent queryIntent = null;
        double cla = 0;
        double clo = 0;
        // Without session state the probe uses 0,0; these coordinates only shape the query intent
        // and never reach the navigation itself.
        if (null != UserSession.getState()) {
            cla = UserSession.getState().getLatitude();
            clo = UserSession.getState().getLongitude();
        }
        Uri location = Uri.parse("geo:0,0?q=" + cla + "," + clo);
        queryIntent = new Intent(Intent.ACTION_VIEW, location);
        //# List Navigation Apps
        List<ResolveInfo> activities = packageManager.queryIntentActivities(queryIntent, PackageManager.MATCH_DEFAULT_ONLY);
        String packageName;
        for (ResolveInfo resolveInfo : activities) {
            packageName = resolveInfo.activityInfo.packageName;
            CharSequence label = resolveInfo.loadLabel(packageManager);

            // One entry is added per resolved activity, so a package with several matching
            // activities appears more than once.
            apps.add(new NavigationAppModel(packageName, label.toString()));

        }
        return apps;
    }

    public static void navigateWithApp(@NonNull Activity activity, @NonNull String lat, @NonNull String lng, @NonNull String address, @NonNull NavigationAppModel app) {
        switch (app.getAppPackage()) {
            //Google Maps
            case "com.google.android.apps.maps":
                MapNavigationUtils.openGoogleMaps(activity, lat, lng, address);
                break;

            //Waze Maps
            case "com.waze":
                MapNavigationUtils.openWaze(activity, lat, lng, address);
                break;

            //Amap
            case "com.autonavi.minimap":
                MapNavigationUtils.openAmap(activity, lat, lng, address);
                break;

            //Baidu Maps
            case "com.baidu.BaiduMap":
                MapNavigationUtils.openBaiduMap(activity, lat, lng, address);
                break;
            //    Naver    Maps
            case "com.nhn.android.nmap":
                MapNavigationUtils.openNaverMap(activity, lat, lng, address);
                break;

            //Default Maps
            default:
                // Any other package gets a geo: URI whose query comes from buildDestinationParam.
                // startActivity is unguarded, so a package that cannot handle it throws
                // ActivityNotFoundException.
                String url = "geo:0,0?q=" + MapNavigationUtils.buildDestinationParam(lat, lng, address);
                Uri location = Uri.parse(url);
                Intent defaultMapIntent = new Intent(Intent.ACTION_VIEW, location);
                defaultMapIntent.addCategory(Intent.CATEGORY_DEFAULT);
                defaultMapIntent.setPackage(app.getAppPackage());
                activity.startActivity(defaultMapIntent);
                break;
        }
    }

    public static void navigate(@NonNull AppCompatActivity activity, @NonNull String lat, @NonNull String lng, String address) {
        if (ListUtils.sizeOf(queryNavigationApps(activity)) > 0) {
            NavigationAppModel truckApp = getSavedNavigationApp();
            // The saved app is used only while it is still installed. A stale choice is forgotten
            // so the dialog can offer the current list.
            if (truckApp != null && containsApp(activity, truckApp)) {
                navigateWithApp(activity, lat, lng, address, truckApp);
            } else {
                clearSavedNavigationApp();
                showNavigationSelectDialog(activity, lat, lng, address);
            }
        } else {
            CustomToast.showToast(StringResources.setting_no_navigation_app);
        }
    }

    /**
     * Compares package names only, so two entries from one package with different labels count as
     * the same app.
     */
    private static boolean isSameApp(NavigationAppModel model1, NavigationAppModel model2) {
        return model1.getAppPackage().equals(model2.getAppPackage());
    }

    /**
     * Persists the choice, so later navigate calls skip the dialog as long as that package still
     * resolves.
     */
    public static void saveNavigationApp(@NonNull NavigationAppModel app) {
        NavigationConfigManager.getInstance().setNavigationApp(app);
    }

    private static void showNavigationSelectDialog(@NonNull AppCompatActivity activity, @NonNull String lat, String lng, String address) {
        NavigationSelectViewParams params = new NavigationSelectViewParams(lat, lng, address);
        NavigationSelectFragmentDialog.show(activity.getSupportFragmentManager(), params);
    }
}
