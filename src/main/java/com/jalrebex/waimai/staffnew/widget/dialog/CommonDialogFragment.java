/*
 * Shows a centered confirm dialog with an optional title, optional cancel and confirm buttons and
 * a divider between them, plus an option to keep the dialog open after confirm. newInstance writes
 * the Builder values into the arguments bundle under separate string keys. initData reads them
 * back into a CommonDialogFragmentViewParams when the view is created; the listener goes only into
 * a field. setView and setDialog then apply the params, and onViewClicked forwards button clicks
 * to the OnClickListener before deciding whether to dismiss. Lifecycle overrides report visibility
 * to the Sensors analytics helper.
 */
package com.jalrebex.waimai.staffnew.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.widget.dialog.entity.CommonDialogFragmentViewParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CommonDialogFragment extends DialogFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Divider between the two buttons; inside onCreateView and onViewClicked the local or
     * parameter named view hides this field, so only setView touches it.
     */
    @BindView(R.id.v_vertical)
    View view;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private final String TAG = getClass().getSimpleName();
    private CommonDialogFragmentViewParams params;
    private OnClickListener onClickListener;

    /**
     * The keys written here must match the ones initData reads; autoDismiss is the only value read
     * back with a fallback (true) for a missing key.
     */
    private static CommonDialogFragment newInstance(Builder builder) {
        Bundle bundle = new Bundle();
        bundle.putString("title", builder.title);
        bundle.putString("content", builder.content);
        bundle.putString("confirm", builder.confirm);
        bundle.putString("cancel", builder.cancel);
        bundle.putBoolean("isCancelable", builder.isCancelable);
        bundle.putBoolean("isCanceledOnTouchOutside", builder.isCanceledOnTouchOutside);
        bundle.putBoolean("autoDismiss", builder.autoDismiss);
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
        commonDialogFragment.setArguments(bundle);
        commonDialogFragment.setListener(builder.listener);
        return commonDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_framgent_common, container, false);
        ButterKnife.bind(this, view);
        // initData must run first because setView and setDialog read params, and all three must
        // follow ButterKnife.bind because setView writes to the bound fields.
        initData();
        setView();
        setDialog();
        return view;
    }

    /**
     * Builds a fresh params object from the arguments on every view creation, so the shown values
     * come from the bundle, not from the Builder.
     */
    private void initData() {
        params = new CommonDialogFragmentViewParams();
        params.setTitle(getArguments().getString("title"));
        params.setContent(getArguments().getString("content"));
        params.setConfirm(getArguments().getString("confirm"));
        params.setCancel(getArguments().getString("cancel"));
        // getBoolean without a default yields false for a missing key, unlike autoDismiss below;
        // newInstance always writes both keys.
        params.setCancelable(getArguments().getBoolean("isCancelable"));
        params.setCanceledOnTouchOutside(getArguments().getBoolean("isCanceledOnTouchOutside"));
        params.setAutoDismiss(getArguments().getBoolean("autoDismiss", true));
    }

    private void setView() {
        tvTitle.setText(params.getTitle());
        tvContent.setText(params.getContent());
        tvConfirm.setText(params.getConfirm());
        tvCancel.setText(params.getCancel());
        tvTitle.setVisibility(StringUtils.hasContent(params.getTitle()) ? View.VISIBLE : View.GONE);
        tvConfirm.setVisibility(StringUtils.hasContent(params.getConfirm()) ? View.VISIBLE : View.GONE);
        tvCancel.setVisibility(StringUtils.hasContent(params.getCancel()) ? View.VISIBLE : View.GONE);
        // The divider shows only when both buttons do. For example, with confirm "OK" and a cancel
        // text that hasContent rejects, the confirm button stands alone with no divider.
        view.setVisibility(StringUtils.hasContent(params.getConfirm()) && StringUtils.hasContent(params.getCancel()) ? View.VISIBLE : View.GONE);
    }

    private void setDialog() {
        // Only the background is changed here; unlike the bottom variant, the window keeps its
        // default size and gravity.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(params.isCanceledOnTouchOutside());
        getDialog().setCancelable(params.isCancelable());
        if (!params.isCancelable()) {
            // consume the back key so the dialog can't be closed with it
            getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
    }

    public static Builder with(String content) {
        return new Builder(content);
    }

    /**
     * Exceptions from show(fm, TAG), such as a commit after the manager saved its state, are
     * printed and swallowed; the tag is the runtime class's simple name.
     */
    public void show(FragmentManager fragmentManager) {
        try {
            show(fragmentManager, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Cancel always dismisses after notifying the listener. Confirm dismisses only when
     * autoDismiss is true, so with setAutoDismiss(false) the listener's onConfirmClick must close
     * the dialog itself; a null params, before initData has run, falls back to dismissing.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (null != onClickListener) {
                    onClickListener.onCancelClick();
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                if (null != onClickListener) {
                    onClickListener.onConfirmClick();
                }
                if (null == params || params.isAutoDismiss()) {
                    dismiss();
                }
                break;
        }
    }

    /**
     * As in the other lifecycle overrides, super runs first and the Sensors analytics helper is
     * then told about the change.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public static class Builder {

        private String title;
        private String content;
        private String confirm;
        private String cancel;
        private boolean isCancelable;
        private boolean isCanceledOnTouchOutside;
        private OnClickListener listener;
        private boolean autoDismiss;

        /**
         * Defaults are cancelable, cancel on outside touch and autoDismiss all true; title and
         * button texts stay null until set.
         */
        public Builder(String content) {
            this.content = content;
            this.isCancelable = true;
            this.isCanceledOnTouchOutside = true;
            autoDismiss = true;
        }

        public Builder setTitleName(String title) {
            this.title = title;
            return this;
        }

        public Builder setConfirmName(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder setCancelName(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
            this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
            return this;
        }

        public Builder setOnClickListener(OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 设置点击确认后是否自动dismiss
         */
        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public CommonDialogFragment build() {
            return newInstance(this);
        }
    }

    /**
     * Click callbacks, each run before any dismissal that the click causes.
     */
    public interface OnClickListener {
        void onCancelClick();

        void onConfirmClick();
    }
}
