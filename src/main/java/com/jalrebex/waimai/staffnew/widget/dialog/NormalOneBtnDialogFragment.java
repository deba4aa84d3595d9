/*
 * Shows a message with one button and reports to an optional listener. The message and listener
 * are set through chained setters before the view is created, because onCreateView reads them only
 * once. A button click calls onBtnClick and then dismisses; that dismissal reaches onDismiss,
 * which also fires when the dialog closes any other way.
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
 * 内容加一个确认按钮的弹框，点击按钮后关闭
 */
public class NormalOneBtnDialogFragment extends BaseDialogFragment {

    private CharSequence contentText;
    @StringRes
    private int contentTextRes;
    /**
     * This may be null; every callback site checks for it.
     */
    private OnDialogListener onDialogListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_normal_one_btn, container, false);
        TextView tvContent = root.findViewById(R.id.normal_tv_content);
        // A non-zero resource id wins over the CharSequence no matter which setter ran last. With
        // neither set, the text is null and the view shows nothing.
        tvContent.setText(contentTextRes != 0 ? getString(contentTextRes) : contentText);
        root.findViewById(R.id.normal_btn).setOnClickListener(this);
        return root;
    }

    public NormalOneBtnDialogFragment setContentText(CharSequence contentText) {
        this.contentText = contentText;
        return this;
    }

    public NormalOneBtnDialogFragment setContentText(@StringRes int contentTextRes) {
        this.contentTextRes = contentTextRes;
        return this;
    }

    public NormalOneBtnDialogFragment setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (onDialogListener != null) {
            onDialogListener.onBtnClick();
        }
        // Dismissing after the callback means a click always yields onBtnClick followed by
        // onDismiss; the analytics SDK then records the click.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDialogListener != null) {
            onDialogListener.onDismiss();
        }
    }

    public interface OnDialogListener {
        void onBtnClick();

        void onDismiss();
    }

    /**
     * 空实现，按需覆盖
     */
    public static class DefOnDialogListener implements OnDialogListener {
        @Override
        public void onBtnClick() {
        }

        @Override
        public void onDismiss() {
        }
    }
}
