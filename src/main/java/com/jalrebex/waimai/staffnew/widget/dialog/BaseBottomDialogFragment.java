/*
 * Styles a dialog window so it sits at the bottom of the screen at full width, with a transparent
 * background and a bottom open and exit animation. Subclasses supply the params and view-model
 * types.
 */
package com.jalrebex.waimai.staffnew.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.valdavel.framework.base.dialog.BaseAnalyticsDialogFragment;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseViewModel;

import app.res.StyleRes;

/**
 * 从底部弹出、占满屏宽的对话框
 */
public abstract class BaseBottomDialogFragment<TParams extends BaseViewParams, TViewModel extends BaseViewModel<TParams>> extends BaseAnalyticsDialogFragment<TParams, TViewModel> {

    @Override
    protected void setDialogStyle() {
        Window window = getDialog().getWindow();
        // 去掉decor的内边距，宽度才能到屏幕两边
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(StyleRes.bottom_dialog_open_and_exit);
        // The width matches the screen while the height follows the content, and BOTTOM gravity
        // anchors the dialog to the lower edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
