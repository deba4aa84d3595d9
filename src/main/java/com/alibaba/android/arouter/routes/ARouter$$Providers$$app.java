/*
 * Registers AppServiceImpl under the fully qualified AppService interface name, so ARouter can
 * look the provider up by interface; the route belongs to group app.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalrebex.waimai.staffnew.communication.AppServiceImpl;

import java.util.Map;

/**
 * The app's one provider, found by its interface: ARouter.getInstance().navigation(AppService.class).
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path's first segment, app, matches the group argument.
    providers.put("com.valdavel.framework.common.arouter.service.app.AppService", RouteMeta.build(RouteType.PROVIDER, AppServiceImpl.class, "/app/com/jalrebex/waimai/staffnew/activity/login", "app", null, -1, Integer.MIN_VALUE));
  }
}
