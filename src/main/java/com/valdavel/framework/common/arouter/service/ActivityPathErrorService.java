/*
 * ARouter degrade handler run when a route path cannot be resolved; it puts a lost non-Fragment
 * path into the postcard's extras and logs a lost Fragment path.
 */
package com.valdavel.framework.common.arouter.service;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.ixrotix.panda.android.lib.tool.LogUtils;

@Route(path = "/xxx/xxx")
public class ActivityPathErrorService implements DegradeService {

    /**
     * This method will be executed once the DegradeService initialized.
     *
     * @param context ctx
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Path lost
     *
     * @param context  ctx
     * @param postcard card
     */
    @Override
    public void onLost(Context context, Postcard postcard) {
        // This is a plain substring test, so a path with "Fragment" anywhere in it takes the
        // logging branch.
        if (!postcard.getPath().contains("Fragment")) {
            Bundle extras = postcard.getExtras();
            if (extras == null) {
                extras = new Bundle();
            }
            // The unresolved path is stored under this key; nothing else is added to the bundle
            // here.
            extras.putString("KEY_ACTIVITY_INTERCEPTOR_VIEW_PATH", postcard.getPath());
        } else {
            LogUtils.log("ActivityPathErrorService", "页面路径丢失" + postcard.getPath());
        }
    }
}
