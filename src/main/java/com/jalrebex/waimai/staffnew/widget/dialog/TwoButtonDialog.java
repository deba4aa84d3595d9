/*
 * Builds an AlertDialog from a custom layout with a title, message, left and right buttons and an
 * extra underlined text. Each constructor inflates the layout and wires the click handlers, so
 * callers can style the texts through the setters and register listeners before the dialog is
 * shown. Every click calls the matching listener first, then dismisses the dialog, then reports
 * the click to analytics.
 */
package com.jalrebex.waimai.staffnew.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AlertDialog;

import com.jalrebex.waimai.staffnew.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TwoButtonDialog extends AlertDialog {

    private TextView leftButton;

    private TextView rightButton;

    private TwoButtonDialog dialog;

    private TextView titleTv;

    private TextView contentTv;
    private TextView otherTv;

    /**
     * Shared by the left and right buttons; register it before showing the dialog, because both
     * handlers call it directly.
     */
    private OnClickListener onClickListener;
    /**
     * Called from the extra text's handler; register it before setOtherTv makes that text visible.
     */
    private OnOtherClickListener onOtherClickListener;

    /**
     * Uses the app's dialog_theme style.
     */
    public static TwoButtonDialog getIntence(Activity activity){
        return new TwoButtonDialog(activity, R.style.dialog_theme);
    }

    public TwoButtonDialog getIntence(Activity activity, int resId){
        return new TwoButtonDialog(activity, resId);
    }

    protected TwoButtonDialog(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Every constructor calls initView, so the views and handlers exist as soon as the object
     * does.
     */
    public TwoButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected TwoButtonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnOtherClickListener(OnOtherClickListener onOtherClickListener) {
        this.onOtherClickListener = onOtherClickListener;
    }

    private void initView(Context context) {
        // Inflated without a parent and passed to setView, so AlertDialog hosts it as its custom
        // content.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tow_button, null);
        setView(view);
        titleTv = (TextView) view.findViewById(R.id.dialog_title);
        contentTv = (TextView) view.findViewById(R.id.dialog_content_tv);
        rightButton = (TextView) view.findViewById(R.id.dialog_right_button);
        leftButton = (TextView) view.findViewById(R.id.dialog_left_button);
        otherTv = view.findViewById(R.id.dialog_other_tv);
        otherTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Callback first, then dismiss, then the analytics report, so each click closes
                // the dialog whichever listener runs.
                onOtherClickListener.other();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.rightButton();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.leftButton();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * These setters skip null views. Since initView assigns every field in the constructor, a null
     * here only means the layout lacks that id.
     */
    public void setTitleTv(String text) {
        if (titleTv != null) {
            titleTv.setText(text);
        }
    }

    public void setContentTv(String text) {
        if (contentTv != null) {
            contentTv.setText(text);
        }
    }

    /**
     * This is the only code that makes the extra text visible; its paint also draws it underlined.
     */
    public void setOtherTv(String text){
        if (otherTv != null){
            otherTv.setText(text);
            otherTv.setVisibility(View.VISIBLE);
            otherTv.getPaint().setUnderlineText(true);
        }
    }

    /**
     * The value goes to TextView.setTextSize, which reads it in scaled pixels.
     */
    public void setContentTvSize(float size) {
        if (contentTv != null) {
            contentTv.setTextSize(size);
        }
    }

    public void setContentTvColor(@ColorInt int resId) {
        if (contentTv != null) {
            contentTv.setTextColor(resId);
        }
    }

    public void setRightButtonTv(String text) {
        if (rightButton != null) {
            rightButton.setText(text);
        }
    }


    public void setRightButtonTvSize(float size) {
        if (rightButton != null) {
            rightButton.setTextSize(size);
        }
    }


    public void setRightButtonTvColor(@ColorInt int resId) {
        if (rightButton != null) {
            rightButton.setTextColor(resId);
        }
    }

    public void setLeftButtonTv(String text) {
        if (leftButton != null) {
            leftButton.setText(text);
        }
    }


    public void setLeftButtonTvSize(float size) {
        if (leftButton != null) {
            leftButton.setTextSize(size);
        }
    }


    public void setLeftButtonTvColor(@ColorInt int resId) {
        if (leftButton != null) {
            leftButton.setTextColor(resId);
        }
    }

    /**
     * Each method runs on the click of its button, just before the dialog dismisses.
     */
    public interface OnClickListener {

        void rightButton();

        void leftButton();
    }

    /**
     * Runs when the text shown through setOtherTv is clicked.
     */
    public interface OnOtherClickListener{
        void other();
    }
}
