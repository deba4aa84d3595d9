/*
 * Title bar widget that inflates a shared top bar layout with a back icon, title, right-hand text
 * and right-hand image, and configures them from XML attributes in the two-argument constructor.
 * Attribute values of 0 or empty text mean unset and leave the layout's defaults in place, and the
 * setters for title, back image and background skip such values the same way. A back-icon click
 * goes to a registered TopbarOptCallback when one is set; otherwise it closes the hosting screen.
 */
package com.jalrebex.waimai.staffnew.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.res.LayoutIds;
import app.res.ViewIds;

import app.ui.resources.Styleable;

import com.valdavel.framework.base.BaseView;
/**
 * @类 名：TopbarLayout
 * @功 能：标题栏自定义样式
 */
public class TopbarLayout extends FrameLayout implements View.OnClickListener {
    public TextView mTvTitle;
    public ImageView mIvBack;
    public TextView mTvRight;
    public View mViewTopbar;
    public View mRlTopbarRight;
    public ImageView mIvTopbarRight;
    private TopbarOptCallback mTopbarOptCallback;

    public TopbarLayout(Context context) {
        this(context, null);
    }

    public TopbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the outer frame is made transparent; the visible bar color comes from mViewTopbar's
        // background, set below from the attribute.
        setBackgroundColor(Color.TRANSPARENT);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(LayoutIds.common_topbar_view, this, true);
        mTvTitle = view.findViewById(ViewIds.common_tv_topbar_title);
        mTvRight = view.findViewById(ViewIds.common_tv_topbar_right);
        mIvBack = view.findViewById(ViewIds.common_iv_topbar_back);
        mViewTopbar = view.findViewById(ViewIds.common_rl_topbar);
        mRlTopbarRight = view.findViewById(ViewIds.common_rl_topbar_right);
        mIvTopbarRight = mRlTopbarRight.findViewById(ViewIds.common_iv_topbar_right);
        // Only the back icon gets this listener, so onClick handles that id alone.
        view.findViewById(ViewIds.common_iv_topbar_back).setOnClickListener(this);
        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleable.TopbarLayout);
        String title = attributes.getString(Styleable.TopbarLayout_topbar_title_text);
        int resourceBack = attributes.getResourceId(Styleable.TopbarLayout_topbar_back_pic_src, 0);
        // Read as a resource id, not a color, so it may name a color or drawable resource that
        // setTopBarBackgroundColor loads as a drawable.
        int topbarBackgroundColor = attributes.getResourceId(Styleable.TopbarLayout_topbar_background, 0);
        int resourceRight = attributes.getResourceId(Styleable.TopbarLayout_topbar_right_pic_src, 0);
        String rightText = attributes.getString(Styleable.TopbarLayout_topbar_right_text);
        // A color of 0 counts as unset, so a fully transparent title color attribute leaves the
        // layout's title color unchanged.
        int topbarTitleColor = attributes.getColor(Styleable.TopbarLayout_topbar_title_color, 0);
        if (topbarTitleColor != 0) {
            mTvTitle.setTextColor(topbarTitleColor);
        }
        if (resourceRight > 0) {
            mRlTopbarRight.setVisibility(VISIBLE);
            mIvTopbarRight.setImageResource(resourceRight);
        }
        if (!TextUtils.isEmpty(rightText)) {
            mTvRight.setText(rightText);
        }
        setTitle(title);
        setBackImage(resourceBack);
        setTopBarBackgroundColor(topbarBackgroundColor);
        attributes.recycle();
    }

    public TextView getRightTextView() {
        return mTvRight;
    }

    public String getTitle() {
        return mTvTitle.getText().toString();
    }

    public ImageView getTobarRightImg() {
        return mIvTopbarRight;
    }

    public View getTobarRightView() {
        return mRlTopbarRight;
    }

    public void initTopbar() {
    }

    /**************
     * 控件的点击事件
     *******************/
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        final int id = view.getId();
        // The callback, when set, replaces the default close entirely. Without it, BaseView is
        // checked first, so a context that is both a BaseView and an Activity closes through
        // getNavi(); any other context does nothing.
        if (ViewIds.common_iv_topbar_back == id) {
            if (null != mTopbarOptCallback) {
                mTopbarOptCallback.onBackOpt();
            } else {
                Context context = view.getContext();
                if (context instanceof BaseView) {
                    ((BaseView) context).getNavi().finish();
                } else if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        }
        // Reports every click to the Sensors Data tracker, whatever the view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setBackImage(int resId) {
        if (resId > 0) {
            mIvBack.setImageResource(resId);
        }
    }

    public void setTitle(String title) {
        // Null or empty titles are ignored, so this cannot clear an existing title.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
    }

    public void setTobarLeftImgGone() {
        mIvBack.setVisibility(GONE);
    }

    public void setTobarLeftImgVisible() {
        mIvBack.setVisibility(VISIBLE);
    }

    public void setTobarRightImgGone() {
        mRlTopbarRight.setVisibility(GONE);
    }

    public void setTobarRightImgVisible() {
        mRlTopbarRight.setVisibility(VISIBLE);
    }

    public void setTopBarBackgroundColor(int colorRes) {
        // Expects a resource id, not a packed color: a color such as 0xFF000000 is negative as an
        // int and is ignored, as is 0.
        if (colorRes > 0) {
            mViewTopbar.setBackground(ContextCompat.getDrawable(getContext(), colorRes));
        }
    }

    public void setTopbarOptListener(TopbarOptCallback listener) {
        mTopbarOptCallback = listener;
    }

    /**
     * 接口:返回按钮点击事件
     */
    public interface TopbarOptCallback {
        void onBackOpt();
    }
}
