/*
 * Shows a list of tobacco-and-wine tip options for one order and submits the chosen option through
 * the presenter. init reads the order number from the launching intent, attaches the adapter and
 * fills it from the presenter's getTipOptions. Confirm sends the order number and the adapter's
 * selected item to commit, and the presenter reports back through onCommitSuccess or
 * onCommitFailure. Leaving by the top-bar back icon or the system back key always goes through a
 * confirmation dialog.
 */
package com.jalrebex.waimai.staffnew.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.contract.TobaccoWineTipsContract;
import com.jalrebex.waimai.staffnew.adapter.TobaccoWineTipsAdapter;
import com.jalrebex.waimai.staffnew.event.CallServiceEvent;
import com.jalrebex.waimai.staffnew.dialog.NormalDialogBuilder;
import com.jalrebex.waimai.staffnew.dialog.NormalDialogTwoBtn;
import com.jalrebex.waimai.staffnew.presenter.TobaccoWineTipsPresenter;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.widget.layout.TopbarLayout;

/**
 * 文件描述：烟酒提示页
 */
public class TobaccoWineTipsActivity extends
        FrameworkBaseActivity<TobaccoWineTipsContract.View, TobaccoWineTipsPresenter>
        implements TobaccoWineTipsContract.View {

    /**
     * Extra key under which the committed order number is returned to the caller in the result
     * intent.
     */
    public static final String BUNDLE_PARAMS_COMMIT_RESULT = "bundle_params_commit_result";

    public static final int REQUEST_CODE_TOBACCO_WINE_VERIFY_RESULT = 10;

    @BindView(R.id.tl_tobacco_wine_tips)
    TopbarLayout tlTobaccoWineTips;
    @BindView(R.id.rv_tips_option)
    RecyclerView rvTipsOption;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private TobaccoWineTipsAdapter tipsAdapter;

    /**
     * Read once from the "orderSn" extra; it is null when the extra is missing and is passed to
     * commit as is.
     */
    private String orderSn;

    /**
     * setupAdapter must run before loadTips, which writes into tipsAdapter.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        parseIntent();
        setupAdapter();
        loadTips();
    }

    private void parseIntent() {
        orderSn = getIntent().getStringExtra("orderSn");
    }

    private void setupAdapter() {
        tipsAdapter = new TobaccoWineTipsAdapter();
        rvTipsOption.setLayoutManager(new LinearLayoutManager(this));
        rvTipsOption.setAdapter(tipsAdapter);
    }

    private void loadTips() {
        tipsAdapter.setNewData(getPresenter().getTipOptions());
    }

    @OnClick({R.id.common_iv_topbar_back, R.id.tv_confirm})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.common_iv_topbar_back:
                showExitDialog();
                break;
            case R.id.tv_confirm:
                commitOrder();
                break;
            default:
                break;
        }
    }

    /**
     * super is not called, so the system back key never closes the page directly; only the
     * dialog's left button finishes it.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public TobaccoWineTipsPresenter createPresenter() {
        return new TobaccoWineTipsPresenter();
    }

    /**
     * getSelectedItem is read at click time, so the option selected when confirm is tapped is the
     * one submitted.
     */
    private void commitOrder(){
        svProgressHUD.d();
        getPresenter().commit(orderSn,tipsAdapter.getSelectedItem());
    }

    private void showExitDialog() {
        NormalDialogTwoBtn dialogTwoBtn = NormalDialogBuilder.newInstance()
                .negativeText(R.string.dialog_tobacco_wine_tips_negative_btn)
                .positiveText(R.string.dialog_tobacco_wine_tips_positive_btn)
                .content(R.string.dialog_tobacco_wine_tips_content)
                .build(new NormalDialogTwoBtn.TwoButtonCallback() {
                    @Override
                    public void onLeftClicked() {
                        finish();
                    }

                    @Override
                    public void onRightClicked() {

                    }

                    @Override
                    public void onDismissed() {

                    }
                });
        // The right button only closes the dialog and leaves the user on this page; onRightClicked
        // and onDismissed do nothing else.
        dialogTwoBtn.setDismissOnRightClick(true);
        dialogTwoBtn.showDialog(getSupportFragmentManager());
    }

    /**
     * Posts a CallServiceEvent carrying the order number for bus subscribers. It then returns the
     * same number to the caller with RESULT_OK before closing.
     */
    @Override
    public void onCommitSuccess(String orderSn) {
        svProgressHUD.f();

        Rx2Bus.getInstance().post(new CallServiceEvent(orderSn));

        Intent intent = new Intent();
        intent.putExtra(BUNDLE_PARAMS_COMMIT_RESULT, orderSn);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The page stays open on failure and shows the presenter's message in the error status, so
     * confirm can be tapped again.
     */
    @Override
    public void onCommitFailure(String errMsg) {
        svProgressHUD.f();
        showErrorStatus(errMsg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tobacco_wine_tips;
    }
}
