/*
 * Gives activities a shared click hookup: views found by id, or passed in directly, get this
 * activity as their click listener, and the default onClick only reports the click to the Sensors
 * Data auto-tracker.
 */
package com.valdavel.framework.base.activity.base;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected void setClickListenersById(@IdRes int... idArray) {
        if (idArray != null) {
            for (int id : idArray) {
                View view = findViewById(id);
                // Ids that find no view in the current layout are skipped without error, so this
                // only has an effect after the content view is set.
                if (view != null) {
                    setClickListeners(view);
                }
            }
        }
    }

    protected void setClickListeners(@NonNull View... viewArray) {
        ViewUtils.setOnClickListeners(this, viewArray);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
