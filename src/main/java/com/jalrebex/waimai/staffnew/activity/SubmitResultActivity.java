/*
 * Shows the outcome of a submission with an optional icon, a result text and one button, whose
 * texts and action come from fields the ARouter injector fills before init runs. Clicking the
 * button routes by resultBusinessType: 0 goes to the task list, and 1 goes to the record list with
 * the carried start and end dates. Either route then finishes this screen.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.route.MapRouteProxy;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.widget.layout.TopbarLayout;

/**
 * @description 提交结果页面
 */
public class SubmitResultActivity extends BaseBusinessActivity {

    /**
     * These fields are written directly from intent extras by
     * SubmitResultActivity$$ARouter$$Autowired, so they must stay plain assignable fields.
     */
    public String resultDesc;
    public String btnContent;
    public int iconResourceId;
    public int resultBusinessType;
    public String mStartDateParam;
    public String mEndDateParam;

    @BindView(R.id.topbar)
    TopbarLayout mTopbar;
    @BindView(R.id.iv_result_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.tv_btn)
    TextView mTvBtn;

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // 0 means no icon extra was passed; the ImageView then keeps whatever visibility the
        // layout gives it.
        if (iconResourceId != 0) {
            mIvIcon.setImageResource(iconResourceId);
            mIvIcon.setVisibility(View.VISIBLE);
        }
        mTvResult.setText(resultDesc);
        mTvBtn.setText(btnContent);
        // 点击防抖由 AntiShakeAspect 在编译期织入
        mTvBtn.setOnClickListener(v -> navigateByResultType(resultBusinessType));
    }

    private void navigateByResultType(int resultType) {
        // Any other value, such as 2, matches no case, so the click does nothing and the screen
        // stays open.
        switch (resultType) {
            case 0:
                ArouterProxy.create(MapRouteProxy.class).goTaskList();
                finish();
                break;
            case 1:
                ArouterProxy.create(MapRouteProxy.class).goRecordList(mStartDateParam, mEndDateParam);
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit;
    }
}
