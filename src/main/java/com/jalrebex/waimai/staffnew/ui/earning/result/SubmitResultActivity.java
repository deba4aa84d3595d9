/*
 * Shows a result screen whose icon, message and button label come from SubmitResultViewParams.
 * initVariable copies these values into fields, and initView applies them to the views. A press on
 * the button is recorded for analytics. For result type 0, it either goes back or redirects to the
 * person center, depending on the view code of the screen that launched this one.
 */
package com.jalrebex.waimai.staffnew.ui.earning.result;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrebex.waimai.staffnew.ui.earning.result.entity.SubmitResultViewParams;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.activity.trigger.redirection.ActivityRedirectionTrigger;
import com.valdavel.framework.base.entity.params.DefaultViewParams;

/**
 * 结果提交成功页
 */
@Route(path = "/app/ui/earning/result/SubmitResultActivity")
public class SubmitResultActivity extends BaseAnalyticsActivity<SubmitResultViewParams, SubmitResultViewModel> {


    /**
     * 结果描述
     */
    private String resultDesc;
    /**
     * 按钮文案
     */
    private String btnContent;
    /**
     * 结果显示图标
     */
    private int imageResourceId;
    /**
     * 结果类型
     */
    private int resultType;

    /**
     * 开始、结束日期
     */
    private String startDate;
    private String endDate;

    /***
     *  审核结果图标、审核文案、按钮
     */
    ImageView resultIcon;
    TextView resultText;
    TextView confirmButton;


    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_submit;
    }

    @Override
    public String getScreenName() {
        return "\u8ba4\u8bc1\u7ed3\u679c\u9875";
    }

    @Override
    public int getViewCode() {
        return 20005;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        confirmButton.setOnClickListener((v) -> onConfirmClick(v));
    }

    @Override
    public void initVariable(@NonNull Bundle savedInstanceState) {
        // Each value is read from the view params once, here. initView applies resultDesc,
        // btnContent and imageResourceId to the views, so it relies on this method having run
        // first.
        resultDesc = getViewParams().getResultDesc();
        btnContent = getViewParams().getBtnContent();
        imageResourceId = getViewParams().getImageResourceId();
        resultType = getViewParams().getType();
        startDate = getViewParams().getStartDate();
        endDate = getViewParams().getEndDate();

    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        resultIcon = (ImageView) findView(ViewIds.iv_result_icon);
        resultText = (TextView) findView(ViewIds.tv_result);
        confirmButton = (TextView) findView(ViewIds.tv_btn);
        // Zero means no icon was given. In that case the icon view's image and visibility are left
        // as the layout defines them.
        if (imageResourceId != 0) {
            resultIcon.setImageResource(imageResourceId);
            resultIcon.setVisibility(View.VISIBLE);
        }

        resultText.setText(resultDesc);
        confirmButton.setText(btnContent);

    }

    @Override
    protected Class<SubmitResultViewModel> getViewModelClass() {
        return SubmitResultViewModel.class;
    }

    /**
     * Carries out the confirm action first, then records the click with the Sensors Data helper.
     */
    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        handleConfirm(resultType);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Only type 0 has an action, so for any other type the button does nothing beyond the
     * analytics record.
     */
    private void handleConfirm(int type) {
        if (type == 0) {
            // 从 20095 页面进入时直接返回，否则跳转个人中心
            if (getLauncherViewCode() == 20095) {
                getNavi().back();
            } else {
                // Opens the person center route with a fresh DefaultViewParams, so nothing from
                // this result screen is passed on.
                ActivityRedirectionTrigger triggerArgs = new ActivityRedirectionTrigger("/app/ui/account/main/PersonCenterActivity", new DefaultViewParams());
                getNavi().redirect(triggerArgs);
            }
        }
    }
}
