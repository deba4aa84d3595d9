/*
 * Shows a prompt for an uncertified user, greets them by the name held in UserInfoCache, and opens
 * the certification screen when the button is tapped.
 */
package com.jalrebex.waimai.staffnew.ui.home.main;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.account.certification.entity.CertificationViewParams;
import com.valdavel.framework.base.fragment.BaseBusinessFragment;
import com.valdavel.framework.common.user.cache.UserInfoCache;

public class UncerifincatedFragment extends BaseBusinessFragment {


    @BindView(R.id.tv_certification_name)
    TextView tvCertificationName;
    private boolean certified;

    public static UncerifincatedFragment newInstance() {
        return new UncerifincatedFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_unertifincated;
    }

    public boolean getCertified() {
        return certified;
    }

    public void setCertified(boolean certified) {
        this.certified = certified;
    }

    @Override
    protected void lazyLoad(Bundle savedInstanceState) {
        // No request is made here: the name comes straight from UserInfoCache, and a null name
        // prints as "Hello null".
        String hello = "Hello " + UserInfoCache.getPersonCenter().getPersonName();
        tvCertificationName.setText(hello);
    }

    @OnClick(R.id.btn_certification_online)
    public void onViewClicked() {
        getNavi().navigate("/app/ui/account/certification/CertificationActivity", new CertificationViewParams(0));
    }

}
