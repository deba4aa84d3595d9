/*
 * Shows a titleless alert dialog whose custom view holds a content text and two clickable text
 * buttons. Every constructor inflates the layout through initView, so the text views exist before
 * any setter runs, and the setters then restyle them. A click on either button calls the matching
 * listener method, dismisses the dialog, then reports the click to the analytics helper.
 */
package com.jalrebex.waimai.staffnew.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalrebex.waimai.staffnew.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TwoButtonNoTitleDialog extends AlertDialog {

    private TextView contentTv;
    private TextView rightButton;
    private TextView leftButton;

    /**
     * Receives the two button clicks. A listener must be set with setOnClickListener before either
     * button is tapped, because both click handlers call it without a null check.
     */
    public interface OnClickListener {

        void leftButton();

        void rightButton();
    }

    private OnClickListener onClickListener;
    private TwoButtonNoTitleDialog dialog;

    protected TwoButtonNoTitleDialog(Context context) {
        super(context);
        initView(context);
    }

    public TwoButtonNoTitleDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected TwoButtonNoTitleDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Builds the content view once per instance and binds both click handlers. All three
     * constructors call it right after the super constructor, so the findViewById results are in
     * place before a caller can reach any setter.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tow_button_no_title, null);
        setView(view);
        contentTv = view.findViewById(R.id.dialog_content_tv);
        rightButton = view.findViewById(R.id.dialog_right_button);
        leftButton = view.findViewById(R.id.dialog_left_button);

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it still sees the dialog showing, and the
                // click is tracked last.
                onClickListener.rightButton();
                TwoButtonNoTitleDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.leftButton();
                TwoButtonNoTitleDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }


    /**
     * The null checks matter only if the layout lacks one of the ids, since findViewById then
     * returns null. Otherwise each setter writes straight to the view, even while the dialog is
     * showing.
     */
    public void setContentTv(String contentStr) {
        if (contentTv != null) {
            contentTv.setText(contentStr);
        }
    }

    /**
     * The value goes to TextView.setTextSize(float), which reads it in scaled pixels, so 16f gives
     * 16sp text.
     */
    public void setContentTvSize(float size) {
        if (contentTv != null) {
            contentTv.setTextSize(size);
        }
    }

    /**
     * Takes a resolved color int, not a color resource id.
     */
    public void setContentTvColor(int color) {
        if (contentTv != null) {
            contentTv.setTextColor(color);
        }
    }


    public void setRightButtonTv(String rightButtonStr) {
        if (rightButton != null) {
            rightButton.setText(rightButtonStr);
        }
    }

    public void setRightButtonTvSize(float size) {
        if (rightButton != null) {
            rightButton.setTextSize(size);
        }
    }

    public void setRightButtonTvColor(int color) {
        if (rightButton != null) {
            rightButton.setTextColor(color);
        }
    }

    public void setLeftButtonTv(String leftButtonStr) {
        if (leftButton != null) {
            leftButton.setText(leftButtonStr);
        }
    }

    public void setLeftButtonTvSize(float size) {
        if (leftButton != null) {
            leftButton.setTextSize(size);
        }
    }

    public void setLeftButtonTvColor(int color) {
        if (leftButton != null) {
            leftButton.setTextColor(color);
        }
    }

}
