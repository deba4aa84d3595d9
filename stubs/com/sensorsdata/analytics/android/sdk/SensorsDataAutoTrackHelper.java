package com.sensorsdata.analytics.android.sdk;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * Stand-in for SensorsData's woven auto-track hooks (sdk.SensorsDataAutoTrackHelper): clicks and
 * screens shown become $AppClick and $AppViewScreen events in SensorsDataAPI's record; a hook
 * never throws into the code it was woven into.
 */
public class SensorsDataAutoTrackHelper {

    /**
     * Every click is recorded with only type, content and id, unlike SensorsData, which first
     * checks that click auto-tracking is on and adds screen properties.
     */
    public static void trackViewOnClick(View view) {
        String content = view instanceof TextView ? String.valueOf(((TextView) view).getText()) : null;
        trackClick(view.getClass().getSimpleName(), content, idName(view));
    }

    private static void trackClick(String elementType, String content, String elementId) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("$element_type", elementType);
            properties.put("$element_content", content);
            properties.put("$element_id", elementId);
            SensorsDataAPI.sharedInstance().track("$AppClick", properties);
        } catch (Exception ignored) {
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return null;
        }
    }

    public static void trackDrawerOpened(View view) {
        trackClick("DrawerLayout", "Open", idName(view));
    }

    public static void trackDrawerClosed(View view) {
        trackClick("DrawerLayout", "Close", idName(view));
    }

    /**
     * The SDK's JavaScript bridge is not there to attach to the page.
     */
    public static void loadUrl2(WebView webView, String url) {
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
    }

    public static void trackFragmentResume(Object fragment) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("$screen_name", fragment.getClass().getName());
            SensorsDataAPI.sharedInstance().track("$AppViewScreen", properties);
        } catch (Exception ignored) {
        }
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser) {
            trackFragmentResume(fragment);
        }
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden) {
            trackFragmentResume(fragment);
        }
    }
}
