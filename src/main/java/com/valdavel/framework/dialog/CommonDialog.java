/*
 * Builds a dialog from a layout resource. Builder collects the layout, the cancel behaviour and
 * the single-button flag, and build() passes itself to the private constructor, which inflates the
 * layout and applies them. Afterwards callers reach child views by id through getView, setText and
 * setOnClickListener, which all search inside the inflated content view.
 */
package com.valdavel.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.res.StyleRes;
import app.res.ViewIds;

/**
 * 以任意布局为内容的居中弹框，由 Builder 创建，按 id 取子控件、设置文字和点击
 */
public class CommonDialog extends Dialog {
    private final View contentView;

    private CommonDialog(Builder builder) {
        super(builder.context, StyleRes.MyDialogStyle);
        // Inflated without a parent, so layout attributes on the root element are not applied.
        contentView = LayoutInflater.from(builder.context).inflate(builder.layoutId, null);
        setContentView(contentView);
        setCancelable(builder.cancelable);
        // One flag controls both back-key and outside-touch cancelling; the builder default is
        // true.
        setCanceledOnTouchOutside(builder.cancelable);
        // 单按钮时隐藏取消按钮和按钮间的分隔线
        if (builder.singleButton) {
            hide(ViewIds.tv_cancel);
            hide(ViewIds.v_line);
        }
    }

    /**
     * Ids that are not found are skipped, so layouts without a cancel button or divider still work
     * in single-button mode.
     */
    private void hide(@IdRes int id) {
        View view = contentView.findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @NonNull
    public <T extends View> T getView(@IdRes int id) {
        return contentView.findViewById(id);
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    public void setText(@IdRes int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }

    public void setOnClickListener(@IdRes int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
    }

    public static class Builder {
        private final Context context;
        /**
         * Stays 0 until setContentView is called; the constructor inflates whatever id is stored
         * here.
         */
        private int layoutId;
        private boolean cancelable = true;
        private boolean singleButton;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setSingleButton(boolean singleButton) {
            this.singleButton = singleButton;
            return this;
        }

        public CommonDialog build() {
            return new CommonDialog(this);
        }
    }
}
