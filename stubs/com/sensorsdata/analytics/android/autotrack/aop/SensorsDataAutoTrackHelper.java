package com.sensorsdata.analytics.android.autotrack.aop;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for SensorsData 6.x's woven click hooks (autotrack.aop.SensorsDataAutoTrackHelper): each
 * click is an $AppClick event in SensorsDataAPI's record, as the sdk helper makes it.
 */
public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void trackDialog(DialogInterface dialogInterface, int whichButton) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("$element_type", "Dialog");
            // The content is the button's index as text, while SensorsData's helper reads the
            // clicked button's label from the dialog instead.
            properties.put("$element_content", String.valueOf(whichButton));
            SensorsDataAPI.sharedInstance().track("$AppClick", properties);
        } catch (JSONException ignored) {
        }
    }

    public static void trackRadioGroup(RadioGroup view, int checkedId) {
        View checked = view.findViewById(checkedId);
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(checked != null ? checked : view);
    }
}
