/*
 * Shows the about-us screen. On load it sets the top bar title, reads a string extra into a field
 * and calls the presenter's loadImage(3). The presenter then calls onSuccess with a string, and
 * Glide-style ImageLoadRequest loads that string into the ImageView.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.AboutUsContract;
import com.jalrebex.waimai.staffnew.presenter.AboutUsPresenter;
import com.valdavel.framework.base.activity.FrameworkBaseActivity;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.image.ImageLoadRequest;
import com.valdavel.framework.widget.layout.TopbarLayout;

public class AboutUsActivity extends FrameworkBaseActivity<AboutUsContract.View, AboutUsContract.Presenter, BaseViewParams>
        implements AboutUsContract.View {
    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    @BindView(R.id.iv_about_us)
    ImageView mIvAboutUs;
    String extra;

    @Override
    protected void loadData(Bundle savedInstanceState) {
        initView();
    }


    private void initView() {

        // Reads the intent extra named "1"; the value is null when the launching intent did not
        // set it.
        extra = getIntent().getStringExtra("1");
        mTopbar.titleView.setText(getString(R.string.str_aboutus));

        getPresenter().loadImage(3);
    }

    @Override
    public AboutUsContract.Presenter createPresenter() {
        return new AboutUsPresenter();
    }


    public void onError(String errorMsg) {

    }


    @Override
    public void onSuccess(String result) {
        // A null result leaves the ImageView as it was.
        if (result != null) {
            ImageLoadRequest.getInstance().with(this).load(result).into(mIvAboutUs);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

}
