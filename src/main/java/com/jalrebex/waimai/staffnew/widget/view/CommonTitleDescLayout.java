/*
 * A titled row view: it inflates a layout holding a title, a right-hand description, a badge icon
 * and an arrow icon, reads its XML attributes into fields, then pushes those fields into the child
 * views. init must finish before any setter runs, since the setters use the child views that
 * fillView looks up. Each setter stores its value, updates its view at once and returns the layout
 * so calls can be chained. Only the two-argument and three-argument constructors exist, so the
 * view is built from XML or with an explicit attribute set.
 */
package com.jalrebex.waimai.staffnew.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ColorRes2;
import app.res.DrawableRes2;
import app.res.LayoutIds;
import app.res.StyleableIds;
import app.res.ViewIds;

public class CommonTitleDescLayout extends FrameLayout {

    /**
     * Child views of the inflated layout, bound in fillView and used by every setter.
     */
    TextView tvTitle;
    TextView tvRightDesc;
    ImageView ivRightArrow;
    ImageView ivBadge;

    private String title;
    private int titleTextColor;
    private float titleTextSize;

    private String descText;
    private int descTextColor;
    private float descTextSize;

    private boolean isShowRedBadge;
    private int redBadgeResource;

    private boolean isShowRightArrow;
    private int rightArrowResource;

    public CommonTitleDescLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonTitleDescLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Binds the child views, then applies each stored attribute through the public setters, so XML
     * values and later code calls take the same path.
     */
    private void fillView(View view) {
        tvTitle = view.findViewById(ViewIds.tv_title);
        tvRightDesc = view.findViewById(ViewIds.tv_right_desc);
        ivRightArrow = view.findViewById(ViewIds.iv_right_arrow);
        ivBadge = view.findViewById(ViewIds.iv_badge);

        setTitle(title);
        // A size of 0 means no size attribute was given. The TextView's own size from the layout
        // is read back in pixels and re-applied in pixels, so it stays unchanged.
        setTitleSize(titleTextSize != 0 ? titleTextSize : tvTitle.getTextSize());
        setTitleColor(titleTextColor);

        setDesc(descText);
        setDescSize(descTextSize != 0 ? descTextSize : tvRightDesc.getTextSize());
        setDescColor(descTextColor);

        setRedBadgeRes(redBadgeResource);
        // The badge shows only when both a drawable resource and show_red_badge are set, so a true
        // flag with no resource keeps it GONE. The arrow follows the same rule, so an arrow needs
        // right_arrow_src in XML.
        showRedBadge(redBadgeResource != 0 && isShowRedBadge);
        setRightArrowRes(rightArrowResource);
        showRightArrow(rightArrowResource != 0 && isShowRightArrow);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // With this as the root, the layout's views are attached under this FrameLayout and the
        // returned view is this layout itself.
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_common_title_desc, this);
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.CommonTitleDescLayout);
        // Only attributes present in the XML are visited. The fallback values below apply only
        // when a present attribute can't be resolved. Absent colors take the same defaults, set
        // before the loop. Other absent ones keep the field's null, 0 or false.
        titleTextColor = getResources().getColor(ColorRes2.c_3B3B4D);
        descTextColor = getResources().getColor(ColorRes2.color_93939D);
        for (int i = 0; i < array.getIndexCount(); i++) {
            int index = array.getIndex(i);
            if (index == StyleableIds.CommonTitleDescLayout_title_text) {
                title = array.getString(index);
            } else if (index == StyleableIds.CommonTitleDescLayout_title_text_color) {
                titleTextColor = array.getColor(index, getResources().getColor(ColorRes2.c_3B3B4D));
            } else if (index == StyleableIds.CommonTitleDescLayout_title_text_size) {
                titleTextSize = array.getDimension(index, 14);
            } else if (index == StyleableIds.CommonTitleDescLayout_desc_text) {
                descText = array.getString(index);
            } else if (index == StyleableIds.CommonTitleDescLayout_desc_text_color) {
                descTextColor = array.getColor(index, getResources().getColor(ColorRes2.color_93939D));
            } else if (index == StyleableIds.CommonTitleDescLayout_desc_text_size) {
                descTextSize = array.getDimension(index, 12);
            } else if (index == StyleableIds.CommonTitleDescLayout_show_red_badge) {
                isShowRedBadge = array.getBoolean(index, false);
            } else if (index == StyleableIds.CommonTitleDescLayout_red_badge_src) {
                redBadgeResource = array.getResourceId(index, 0);
            } else if (index == StyleableIds.CommonTitleDescLayout_show_right_arrow) {
                isShowRightArrow = array.getBoolean(index, false);
            } else if (index == StyleableIds.CommonTitleDescLayout_right_arrow_src) {
                rightArrowResource = array.getResourceId(index, DrawableRes2.ic_arrow_right);
            }
        }
        // Every read must come before recycling, because the array can't be used afterwards.
        array.recycle();

        // Runs last so that all the fields read above are set before they are applied.
        fillView(view);
    }

    public CommonTitleDescLayout setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
        return this;
    }

    public CommonTitleDescLayout setTitleColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        tvTitle.setTextColor(titleTextColor);
        return this;
    }

    public CommonTitleDescLayout setTitleSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
        // The size is applied in pixels, skipping TextView's sp conversion. 14
        // means 14px here.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        return this;
    }

    public CommonTitleDescLayout setDesc(String descText) {
        this.descText = descText;
        tvRightDesc.setText(descText);
        return this;
    }

    public CommonTitleDescLayout setDescColor(int descTextColor) {
        this.descTextColor = descTextColor;
        tvRightDesc.setTextColor(descTextColor);
        return this;
    }

    public CommonTitleDescLayout setDescSize(float descTextSize) {
        this.descTextSize = descTextSize;
        tvRightDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descTextSize);
        return this;
    }

    /**
     * Changes only the image. Visibility stays as last set by showRedBadge.
     */
    public CommonTitleDescLayout setRedBadgeRes(int resId) {
        ivBadge.setImageResource(resId);
        return this;
    }

    public CommonTitleDescLayout setRightArrowRes(int resId) {
        ivRightArrow.setImageResource(resId);
        return this;
    }

    /**
     * Unlike fillView, this doesn't check for a drawable resource. GONE also frees the icon's
     * layout space.
     */
    public CommonTitleDescLayout showRedBadge(boolean bo) {
        ivBadge.setVisibility(bo ? VISIBLE : GONE);
        return this;
    }

    public CommonTitleDescLayout showRightArrow(boolean bo) {
        ivRightArrow.setVisibility(bo ? VISIBLE : GONE);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
