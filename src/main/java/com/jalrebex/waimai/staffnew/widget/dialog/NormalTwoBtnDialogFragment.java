/*
 * Shows a message with a left and a right button and reports the choice to an optional listener.
 * The content and listener come from chained setters that must run before onCreateView, which
 * reads them once; the button labels stay as the layout defines them. Both buttons share onClick,
 * which tells them apart by view id, calls the matching callback and then dismisses, so onDismiss
 * follows either button.
 */
package com.jalrebex.waimai.staffnew.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.valdavel.framework.base.dialogfragment.BaseDialogFragment;
import com.jalrebex.waimai.staffnew.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 内容加左右两个按钮的弹框，任一按钮点击后关闭；按钮文字用布局中的默认值
 */
public class NormalTwoBtnDialogFragment extends BaseDialogFragment {

    private CharSequence contentText;
    @StringRes
    private int contentTextRes;
    /**
     * This may stay null; onClick and onDismiss both check it before calling it.
     */
    private OnDialogListener onDialogListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_normal_two_btn, container, false);
        TextView tvContent = root.findViewById(R.id.normal_tv_content);
        // A non-zero string resource takes priority over contentText regardless of setter order.
        // If neither is set, the view shows no text.
        tvContent.setText(contentTextRes != 0 ? getString(contentTextRes) : contentText);
        root.findViewById(R.id.normal_btn_left).setOnClickListener(this);
        root.findViewById(R.id.normal_btn_right).setOnClickListener(this);
        return root;
    }

    public NormalTwoBtnDialogFragment setContentText(CharSequence contentText) {
        this.contentText = contentText;
        return this;
    }

    public NormalTwoBtnDialogFragment setContentText(@StringRes int contentTextRes) {
        this.contentTextRes = contentTextRes;
        return this;
    }

    public NormalTwoBtnDialogFragment setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (onDialogListener != null) {
            // Only the two ids registered in onCreateView reach here; any other id would call
            // neither callback yet still dismiss.
            if (v.getId() == R.id.normal_btn_left) {
                onDialogListener.onLeftBtnClick();
            } else if (v.getId() == R.id.normal_btn_right) {
                onDialogListener.onRightBtnClick();
            }
        }
        // Dismissal runs even with no listener, and the analytics SDK records the click after it.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 按钮关闭、返回键和点击外部关闭都会回调 onDismiss
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDialogListener != null) {
            onDialogListener.onDismiss();
        }
    }

    public interface OnDialogListener {
        void onLeftBtnClick();

        void onRightBtnClick();

        void onDismiss();
    }

    /**
     * 空实现，按需覆盖
     */
    public static class DefOnDialogListener implements OnDialogListener {
        @Override
        public void onLeftBtnClick() {
        }

        @Override
        public void onRightBtnClick() {
        }

        @Override
        public void onDismiss() {
        }
    }
}
