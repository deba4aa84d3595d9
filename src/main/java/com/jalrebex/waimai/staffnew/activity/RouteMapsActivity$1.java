package com.jalrebex.waimai.staffnew.activity;

import android.view.View;

import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.proxies.MapRouteProxy;

// Click listener for the top bar's right image
class RouteMapsActivity$1 implements View.OnClickListener {
    final RouteMapsActivity activity;

    RouteMapsActivity$1(RouteMapsActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the route page through the router proxy with no result expected, unlike the commit
     * page.
     */
    @Override
    public void onClick(View view) {
        ArouterProxy.get(MapRouteProxy.class).open();
    }
}
