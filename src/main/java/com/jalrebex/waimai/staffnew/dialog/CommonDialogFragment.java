/*
 * Builds and shows a generic message dialog with an optional title and optional confirm and cancel
 * buttons. Callers chain CommonDialogFragmentBuilder calls, and build passes the builder to
 * buildFragment. buildFragment copies the strings and flags into the arguments Bundle and puts the
 * listener straight into a field. When the view is created, ButterKnife binds the views,
 * bindViewParams reads the Bundle back into a CommonDialogFragmentViewParams, and bindViews and
 * configureDialog apply it, so bindViewParams must run first. Either button calls the listener, if
 * one was set, and then dismisses.
 */
package com.jalrebex.waimai.staffnew.dialog;

import android.content.DialogInterface;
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
import com.jalrebex.waimai.staffnew.bean.CommonDialogFragmentViewParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CommonDialogFragment extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.v_vertical)
    View view;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * showSafely passes this as the FragmentManager tag, so the dialog is added under this class's
     * simple name.
     */
    private final String tag = getClass().getSimpleName();
    private CommonDialogFragmentViewParams viewParams;

    public interface ButtonClickListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Set only through setListener from buildFragment and never stored in the arguments.
     * onViewClicked checks it for null because the builder's listener may never have been set.
     */
    private CommonDialogFragment.ButtonClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view in its dialog
        // itself.
        View root = inflater.inflate(R.layout.dialog_framgent_common, container, false);
        ButterKnife.bind(this, root);
        bindViewParams();
        bindViews();
        // Runs last because it reads the cancel flags from viewParams and needs getDialog to
        // return the dialog already.
        configureDialog();

        return root;
    }

    private void bindViewParams() {

        viewParams = new CommonDialogFragmentViewParams();

        // Needs the arguments Bundle written by buildFragment; these keys must match the ones put
        // there.
        viewParams.setTitle(getArguments().getString("title"));
        viewParams.setContent(getArguments().getString("content"));
        viewParams.setConfirm(getArguments().getString("confirm"));
        viewParams.setCancel(getArguments().getString("cancel"));
        viewParams.setCancelable(getArguments().getBoolean("isCancelable"));
        viewParams.setCanceledOnTouchOutside(getArguments().getBoolean("isCanceledOnTouchOutside"));
    }

    private void bindViews() {
        tvTitle.setText(viewParams.getTitle());
        tvContent.setText(viewParams.getContent());
        tvConfirm.setText(viewParams.getConfirm());
        tvCancel.setText(viewParams.getCancel());

        // The title and each button are hidden when their text is empty, while the content view is
        // always shown. For example, with confirm "OK" and no cancel text, only the confirm button
        // shows and the divider is gone.
        tvTitle.setVisibility(StringUtils.isNotEmpty(viewParams.getTitle()) ? View.VISIBLE : View.GONE);
        tvConfirm.setVisibility(StringUtils.isNotEmpty(viewParams.getConfirm()) ? View.VISIBLE : View.GONE);
        tvCancel.setVisibility(StringUtils.isNotEmpty(viewParams.getCancel()) ? View.VISIBLE : View.GONE);
        // The divider is only shown when both buttons are present
        view.setVisibility((StringUtils.isNotEmpty(viewParams.getConfirm()) && StringUtils.isNotEmpty(viewParams.getCancel())) ? View.VISIBLE : View.GONE);
    }

    private void configureDialog() {
        // A fully transparent background removes the window's default frame, so only the inflated
        // layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().setCanceledOnTouchOutside(viewParams.isCanceledOnTouchOutside());
        getDialog().setCancelable(viewParams.isCancelable());

        // When the dialog is not cancelable, the key listener returns true for every back key
        // event, which marks it handled so back presses are swallowed.
        if (!viewParams.isCancelable()) {
            getDialog().setOnKeyListener((dialog, keyCode, event) -> CommonDialogFragment.isBackKey(dialog, keyCode, event));
        }
    }

    public static CommonDialogFragment.CommonDialogFragmentBuilder builder(String content) {
        return new CommonDialogFragment.CommonDialogFragmentBuilder(content);
    }

    /**
     * Wraps show so that any exception it throws is printed instead of crashing, such as the
     * IllegalStateException FragmentManager raises once state is saved; the dialog is then not
     * shown.
     */
    public void showSafely(FragmentManager fragmentManager) {
        try {
            show(fragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener(CommonDialogFragment.ButtonClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Both buttons share this handler. The listener runs before dismiss, so it is called while
        // the fragment is still attached.
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();

                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
        }
    }

    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }


    public static class CommonDialogFragmentBuilder {
        private String title;
        private String content;
        private String confirm;
        private String cancel;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private CommonDialogFragment.ButtonClickListener listener;

        /**
         * Content is the one required value. Both cancel flags default to true, and title, confirm
         * and cancel stay null until set, which hides them in bindViews.
         */
        public CommonDialogFragmentBuilder(String content) {
            this.content = content;
            this.cancelable = true;
            this.canceledOnTouchOutside = true;
        }

        public CommonDialogFragment.CommonDialogFragmentBuilder title(String title) {
            this.title = title;
            return this;
        }

        public CommonDialogFragment.CommonDialogFragmentBuilder confirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public CommonDialogFragment.CommonDialogFragmentBuilder cancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public CommonDialogFragment.CommonDialogFragmentBuilder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CommonDialogFragment.CommonDialogFragmentBuilder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public CommonDialogFragment.CommonDialogFragmentBuilder listener(CommonDialogFragment.ButtonClickListener listener) {
            this.listener = listener;
            return this;
        }

        public CommonDialogFragment build() {
            return CommonDialogFragment.buildFragment(this);
        }
    }

    /**
     * The strings and flags go into the arguments Bundle under the keys bindViewParams reads. The
     * listener is not a Bundle value, so it is set on the instance directly.
     */
    private static CommonDialogFragment buildFragment(CommonDialogFragment.CommonDialogFragmentBuilder builder) {
        Bundle bundle = new Bundle();
        bundle.putString("title", builder.title);
        bundle.putString("content", builder.content);
        bundle.putString("confirm", builder.confirm);
        bundle.putString("cancel", builder.cancel);
        bundle.putBoolean("isCancelable", builder.cancelable);
        bundle.putBoolean("isCanceledOnTouchOutside", builder.canceledOnTouchOutside);
        bundle.putString("title", builder.title);


        CommonDialogFragment dialogFragment = new CommonDialogFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.setListener(builder.listener);

        return dialogFragment;
    }

    /**
     * Each of these lifecycle overrides calls super first and then reports the same event to
     * SensorsDataAutoTrackHelper.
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
}
