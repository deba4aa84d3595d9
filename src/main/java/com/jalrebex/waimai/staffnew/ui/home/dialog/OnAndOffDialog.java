/*
 * Shows a bottom-anchored dialog with the user's name, description, avatar, a daily count, a tip
 * and a go-online button. All of these come from values collected by the nested Builder. The
 * private constructor copies the Builder's fields. onCreate then inflates the given layout, finds
 * the views by id, and fills in each value only when it is present. Clicks on the button or the
 * close icon go to an OnDialogActionListener together with the dialog instance, and the caller
 * decides what happens next.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.valdavel.framework.image.ImageLoadRequest;
import com.jalrebex.waimai.staffnew.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 *  上线/接单 dialog
 */
public class OnAndOffDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private int layoutRes;              //传进来的Layout
    private String userName;
    private String userDesc;
    private String buttonText;
    private String tipText;
    private String avatarUrl;
    /**
     * Zero means no count was given, so the layout's own text stays.
     */
    private int todayNum;

    /**
     * Copied from Builder.cancelable. No Builder setter assigns that field, so it keeps its
     * default of false.
     */
    private boolean cancelable;


    /**
     * bindViews assigns these fields again by findViewById. mCenterView and mTvTodayLabel are
     * filled only by OnAndOffDialog_ViewBinding.
     */
    @BindView(R.id.iv_user_img)
    ImageView ivUserImg;
    @BindView(R.id.iv_cancle)
    ImageView mIvCancle;
    @BindView(R.id.center_view)
    View mCenterView;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_desc)
    TextView mTvUserDesc;
    @BindView(R.id.tv_today_label)
    TextView mTvTodayLabel;
    @BindView(R.id.tv_today_num)
    TextView mTvTodayNum;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.btn_go_online)
    Button mBtnGoOnline;

    private OnDialogActionListener listener;
    /**
     * setContentView must come before bindViews, because findViewById only finds views once the
     * layout is inflated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes);
        setCanceledOnTouchOutside(false);
        bindViews();
        // Clearing the decor view's padding lets the match-parent width reach the window edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(attributes);
        }
        noOp();
        // Applied after the window setup, using the value copied from the Builder.
        setCancelable(cancelable);
    }

    /**
     * Reachable only through Builder.build. The Builder's context goes to the Dialog superclass
     * with the my_dialog style.
     */
    private OnAndOffDialog(Builder builder) {
        super(builder.context, R.style.my_dialog);
        this.context = builder.context;
        this.layoutRes = builder.layoutRes;
        this.userName = builder.userName;
        this.userDesc = builder.userDesc;
        this.listener = builder.listener;
        this.buttonText = builder.buttonText;
        this.cancelable = builder.cancelable;
        this.todayNum = builder.todayNum;
        avatarUrl = builder.avatarUrl;
        tipText = builder.tipText;
    }

    /**
     * Every text is set only when its value is non-empty, so the layout's defaults show for
     * anything the Builder left out. Both click listeners point at this dialog's onClick.
     */
    private void bindViews() {
        mTvUserName = findViewById(R.id.tv_user_name);
        mTvUserDesc = findViewById(R.id.tv_user_desc);
        mBtnGoOnline = findViewById(R.id.btn_go_online);
        mIvCancle = findViewById(R.id.iv_cancle);
        mTvTip = findViewById(R.id.tv_tip);
        mTvTodayNum = findViewById(R.id.tv_today_num);
        ivUserImg = findViewById(R.id.iv_user_img);

        mBtnGoOnline.setOnClickListener(this);
        mIvCancle.setOnClickListener(this);

        if (!TextUtils.isEmpty(userName)) {
            mTvUserName.setText(userName);
        }

        if (!TextUtils.isEmpty(userDesc)) {
            mTvUserDesc.setText(userDesc);
        }

        if (!TextUtils.isEmpty(buttonText)) {
            mBtnGoOnline.setText(buttonText);
        }

        if (!TextUtils.isEmpty(tipText)) {
            mTvTip.setText(tipText);
        }

        if (todayNum != 0) {
            // The count is shown as its decimal text, so 7 becomes "7".
            mTvTodayNum.setText(todayNum + "");
        }

        if (!TextUtils.isEmpty(avatarUrl)) {
            // Loads the avatar with a placeholder and a circular crop. Nothing is loaded for an
            // empty or null URL.
            ImageLoadRequest.getInstance()
                    .with(context).load(avatarUrl)
                    .placeholder(R.mipmap.icon_default_logo)
                    .transform(new CircleCrop())
                    .into(ivUserImg);
        }


    }

    /**
     * Each button forwards the dialog itself, and nothing is dismissed here. With no listener, a
     * click only reaches the analytics call.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_go_online:
                if (listener != null) {
                    listener.onGoOnlineClicked(OnAndOffDialog.this);
                }
                break;

            case R.id.iv_cancle:
                if (listener != null) {
                    listener.onCloseClicked(OnAndOffDialog.this);
                }
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void noOp() {
    }


    /**
     * Call setContext and setLayoutRes before build, because the constructor and onCreate use them
     * directly. Any text left unset keeps the layout's default.
     */
    public static class Builder {
        private Context context;
        private int layoutRes;              //传进来的Layout
        private String userName;
        private String userDesc;
        private String buttonText;
        private String tipText;
        private String avatarUrl;

        private boolean cancelable;
        private int todayNum;

        private OnDialogActionListener listener;

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }


        public Builder setTodayNum(int todayNum) {
            this.todayNum = todayNum;
            return this;
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setTipText(String tipText) {
            this.tipText = tipText;
            return this;
        }

        public Builder setListener(OnDialogActionListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Creates the dialog without checking any field. It must still be shown before onCreate
         * runs.
         */
        public OnAndOffDialog build() {
            return new OnAndOffDialog(this);
        }
    }

    /**
     * Both callbacks receive the dialog, so the handler can dismiss it or keep it open.
     */
    public interface OnDialogActionListener {
        void onGoOnlineClicked(Dialog dialog);

        void onCloseClicked(Dialog dialog);
    }
}
