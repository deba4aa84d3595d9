/*
 * Ties the framework's app service to push binding. execute unbinds through JPushHelper,
 * prepareFor binds with the given value, and init does nothing.
 */
package com.jalrebex.waimai.staffnew.communication;

import android.content.Context;

import com.jalrebex.waimai.staffnew.jpush.JPushHelper;
import com.valdavel.framework.common.arouter.service.app.AppService;

public class AppServiceImpl implements AppService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void execute() {
        JPushHelper.unbind();
    }

    public void prepareFor(String value) {
        JPushHelper.bind(value);
    }
}
