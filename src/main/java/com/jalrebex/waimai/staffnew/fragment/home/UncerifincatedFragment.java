/*
 * Shows a screen to a user who is not yet certified. It greets the user by the person name from
 * LocationManager2's user info and opens the certification screen through a router proxy when the
 * button is tapped. It also stores a certified flag that callers can set and read.
 */
package com.jalrebex.waimai.staffnew.fragment.home;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.proxy.MapRouteProxy;
import com.valdavel.framework.base.fragment.BaseBusinessFragment;
import com.valdavel.framework.manager.LocationManager2;

public class UncerifincatedFragment extends BaseBusinessFragment {

    @BindView(R.id.tv_certification_name)
    TextView tvCertificationName;
    private boolean certified;

    public static UncerifincatedFragment newInstance() {
        UncerifincatedFragment uncerifincatedFragment = new UncerifincatedFragment();
        return uncerifincatedFragment;
    }

    public boolean isCertified() {
        return certified;
    }

    public void setCertified(boolean certified) {
        this.certified = certified;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_unertifincated;
    }

    @Override
    protected void initView(Bundle bundle) {
        // This needs tvCertificationName to be bound already. If getUserInfo() returns null, the
        // call to getPersonName() throws here.
        tvCertificationName.setText("Hello " + LocationManager2.getUserInfo().getPersonName());
    }

    /**
     * Clicks from the view with this id are routed here. The method takes no View argument because
     * only one view calls it.
     */
    @OnClick(R.id.btn_certification_online)
    public void onViewClicked() {
        //跳转到认证界面
        ArouterProxy.create(MapRouteProxy.class).openCertification();
    }
}
