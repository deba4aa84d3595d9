/*
 * Shows a confirm dialog as a full-width sheet pinned to the bottom of the screen, with an
 * optional title, optional cancel and confirm buttons and an optional "show again" checkbox row.
 * Callers chain Builder setters from with(content) and then call build(). build() packs the texts
 * and flags into a CommonDialogFragmentViewParams, stores it as a Parcelable in the fragment
 * arguments and puts the listener straight into a field. When the view is created, the params are
 * read back and applied to the bound views and the dialog window, and button or checkbox events go
 * to the OnDialogListener. Lifecycle overrides forward visibility events to the Sensors analytics
 * helper.
 */
package com.jalrebex.waimai.staffnew.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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

public class CommonBottomDialogFragment extends DialogFragment {

    /**
     * Key under which newInstance stores the params and onCreateView reads them back; both sides
     * must use this same constant.
     */
    private static final String BUNDLE_KEY = "CommonDialog_Fragment_View_Params";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.cb_show_again)
    CheckBox cbShowAgain;
    @BindView(R.id.tv_show_again)
    TextView tvShowAgain;
    @BindView(R.id.ll_show_again)
    LinearLayout llShowAgain;
    /**
     * Fragment tag used by show(FragmentManager); it is the runtime class's simple name, so a
     * subclass gets its own tag.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Filled from the arguments in onCreateView; setView and setDialog read it, so they must run
     * after that assignment.
     */
    private CommonDialogFragmentViewParams params;
    /**
     * Held only in this field, not in the arguments bundle, and may be null, so every callback is
     * guarded by a null check.
     */
    private OnDialogListener onDialogListener;

    public static Builder with(String content) {
        return new Builder(content);
    }

    /**
     * Copies each Builder field into a new params object; only the params go into the arguments,
     * while the listener is assigned on the instance directly.
     */
    private static CommonBottomDialogFragment newInstance(Builder builder) {
        Bundle bundle = new Bundle();
        CommonDialogFragmentViewParams params = new CommonDialogFragmentViewParams();
        CommonBottomDialogFragment dialogFragment = new CommonBottomDialogFragment();
        params.setTitle(builder.title);
        params.setContent(builder.content);
        params.setConfirm(builder.confirm);
        params.setCancel(builder.cancel);
        params.setCheckContent(builder.checkContent);
        params.setShowCheckBox(builder.isShowCheckBox);
        params.setCancelable(builder.isCancelable);
        params.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside);
        bundle.putParcelable(BUNDLE_KEY, params);
        dialogFragment.setArguments(bundle);
        dialogFragment.setListener(builder.listener);
        return dialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_framgent_common_bottom, container, false);
        // Fills the @BindView fields and wires both button clicks to onViewClicked; it must come
        // before setView, which writes to those fields.
        ButterKnife.bind(this, view);
        params = getArguments().getParcelable(BUNDLE_KEY);
        setView();
        // setDialog calls getDialog(), which DialogFragment has already created by this point when
        // the fragment is shown as a dialog.
        setDialog();
        // Each check change first passes the new state to the listener, if any, then reports the
        // change to the analytics helper as a click.
        cbShowAgain.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (null != onDialogListener) {
                onDialogListener.onChecked(isChecked);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        return view;
    }

    /**
     * Both buttons notify the listener before dismiss(), so the callback runs while the dialog is
     * still attached; this dialog always dismisses on either button.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (null != onDialogListener) {
                    onDialogListener.onCancelClick();
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                if (null != onDialogListener) {
                    onDialogListener.onConfirmClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * show(fm, TAG) can throw, for example an IllegalStateException once the manager has saved its
     * state; the exception is only printed, so the caller cannot tell whether the dialog appeared.
     */
    public void show(FragmentManager fragmentManager) {
        try {
            show(fragmentManager, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * Every text is set before any visibility is chosen; the checkbox row follows only the
     * isShowCheckBox flag, not whether checkContent has text.
     */
    private void setView() {
        tvTitle.setText(params.getTitle());
        tvContent.setText(params.getContent());
        tvConfirm.setText(params.getConfirm());
        tvCancel.setText(params.getCancel());
        tvShowAgain.setText(params.getCheckContent());
        // Title, confirm and cancel are hidden when StringUtils.hasContent rejects their text. The content view is
        // never hidden here.
        tvTitle.setVisibility(StringUtils.hasContent(params.getTitle()) ? View.VISIBLE : View.GONE);
        tvConfirm.setVisibility(StringUtils.hasContent(params.getConfirm()) ? View.VISIBLE : View.GONE);
        tvCancel.setVisibility(StringUtils.hasContent(params.getCancel()) ? View.VISIBLE : View.GONE);
        llShowAgain.setVisibility(params.isShowCheckBox() ? View.VISIBLE : View.GONE);

    }

    private void setDialog() {
        getDialog().setCanceledOnTouchOutside(params.isCanceledOnTouchOutside());
        getDialog().setCancelable(params.isCancelable());
        if (!params.isCancelable()) {
            // consume the back key so the dialog can't be closed with it
            getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        Window dialogWindow = getDialog().getWindow();
        // Zero decor padding and a transparent background let the inflated layout span the whole
        // window instead of sitting inside the default dialog inset.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Enter and exit animations come from the dialogStyle style resource.
        dialogWindow.setWindowAnimations(R.style.dialogStyle);
        // Width MATCH_PARENT plus gravity BOTTOM turn the window into a full-width sheet at the
        // bottom edge; the changed attributes only take effect once written back with
        // setAttributes.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    /**
     * These four overrides keep the framework behaviour through super and then report the
     * fragment's visibility changes to the Sensors analytics helper.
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

    /**
     * Mutable collector of dialog options; each setter returns this for chaining, and every
     * build() call creates a new fragment from the current values.
     */
    public static class Builder {

        private String title;
        private String content;
        private String confirm;
        private String cancel;
        private String checkContent;
        private boolean isShowCheckBox;
        private boolean isCancelable;
        private boolean isCanceledOnTouchOutside;
        private OnDialogListener listener;

        /**
         * Defaults are cancelable and cancel on outside touch both true with the checkbox row
         * hidden; title, button texts and checkContent stay null until set.
         */
        public Builder(String content) {
            this.content = content;
            this.isCancelable = true;
            this.isCanceledOnTouchOutside = true;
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

        /**
         * Sets the flag and the row's label together; true shows the row, and false hides it
         * whatever label is passed.
         */
        public Builder isShowCheckBox(boolean isShowCheckBox, String checkContent) {
            this.isShowCheckBox = isShowCheckBox;
            this.checkContent = checkContent;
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

        public Builder setOnDialogListener(OnDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public CommonBottomDialogFragment build() {
            return newInstance(this);
        }
    }

    /**
     * Callbacks from the dialog's controls: onChecked fires on each checkbox change, and the click
     * callbacks fire just before dismissal.
     */
    public interface OnDialogListener {
        void onChecked(boolean isChecked);

        void onCancelClick();

        void onConfirmClick();
    }

    /**
     * No-op implementation of every callback, so callers can subclass it and override only the
     * events they need.
     */
    public static class DialogListener implements OnDialogListener {

        @Override
        public void onChecked(boolean isChecked) {

        }

        @Override
        public void onCancelClick() {

        }

        @Override
        public void onConfirmClick() {

        }
    }
}
