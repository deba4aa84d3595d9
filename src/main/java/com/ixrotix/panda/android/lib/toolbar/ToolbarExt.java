package com.ixrotix.panda.android.lib.toolbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 页面顶部的标题栏：左边返回，中间标题，右边文字按钮。三个都是 TextView，右边默认隐藏
 */
public class ToolbarExt extends FrameLayout {
    private final TextView leftView;
    private final TextView centerView;
    private final TextView rightView;

    public ToolbarExt(Context context) {
        this(context, null);
    }

    public ToolbarExt(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(16);
        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(padding, 0, padding, 0);
        leftView.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.toolbar_ex_reback_selector, 0, 0, 0);
        // 默认返回上一页
        leftView.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        centerView = new TextView(context);
        centerView.setGravity(Gravity.CENTER);
        centerView.setSingleLine();
        centerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerView.setTextColor(getResources().getColor(ColorIds.c_333333));
        addView(centerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setPadding(padding, 0, padding, 0);
        rightView.setTextColor(getResources().getColorStateList(ColorIds.toolbar_ex_text_selector));
        rightView.setVisibility(GONE);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        setMinimumHeight(dp(44));
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    public View getLeftView() {
        return leftView;
    }

    public View getCenterView() {
        return centerView;
    }

    public View getRightView() {
        return rightView;
    }

    public void setOnLeftViewClick(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    /**
     * 沉浸式：状态栏透明，页面内容画到状态栏下面，标题栏顶部让出状态栏的高度
     *
     * @param lightStatusBar 状态栏文字是否用深色
     */
    public void applyImmersiveMode(Window window, boolean lightStatusBar) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        int statusBarHeight = 0;
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resId);
        }
        setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
