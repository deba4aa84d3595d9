/*
 * Compound form field with a title label above an editable input, plus an optional down arrow and
 * divider, configured from XML attributes and adjustable later through setters that return this
 * for chaining. Each constructor inflates the layout into the view, reads the styled attributes
 * into the fields and installs an optional length limit; then fillView pushes every field onto the
 * child views. Every setter writes straight to its child view, and some also store the value back
 * into the matching field.
 */
package com.jalrebex.waimai.staffnew.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdavel.framework.widget.edittext.EnableTouchEditText;

import app.res.ColorRes2;
import app.res.LayoutIds;
import app.res.StyleableIds;
import app.res.ViewIds;

public class TopTextBottomEditView extends FrameLayout {
    private String titleText;
    private int titleColor;
    private float titleSize;
    private String editText;
    private int editColor;
    private float editSize;
    /**
     * Maximum input length from XML; 0, the default, means no length filter is installed.
     */
    private int textMaxLength;
    private int hintColor;
    private String hint;
    private boolean editEnable;
    private int inputType;
    private boolean isShowArrow;
    private boolean isShowDivider;

    public TopTextBottomEditView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public TopTextBottomEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * defStyleAttr only reaches the superclass; initView reads the attributes without it, so a
     * default style cannot supply these values.
     */
    public TopTextBottomEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    TextView mTvTitle;
    EnableTouchEditText mEtInput;
    ImageView mIvArrow;
    View mDivider;

    /**
     * Reads the live text from the input view, so it includes what the user typed, unlike the
     * editText field, which changes only through setEditText.
     */
    public String getEditTextContent() {
        return mEtInput.getText().toString();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void fillView() {
        setTitle(titleText);
        setTitleColor(titleColor);
        setTitleSize(titleSize);
        setEditHint(hint);
        setEditHintColor(hintColor);
        setEditTextColor(editColor);
        setEditTextSize(editSize);
        setEditText(editText);
        setInpuType(inputType);
        setEditTextEnable(editEnable);
        showArrow(isShowArrow);
        showDivider(isShowDivider);
        // Must follow setEditText because it measures the text just set: a preset text of 5
        // characters puts the cursor at 5, and no preset text puts it at 0.
        mEtInput.setSelection(mEtInput.getText().toString().length());
    }

    /**
     * Every constructor calls this, so the child view fields are always bound.
     */
    private void initView(Context context, AttributeSet attrs) {
        // With this view as the root, the inflated children are attached to this FrameLayout and
        // the returned view is this, so the lookups below search those new children.
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_top_text_bottom_edit, this);
        mTvTitle = (TextView) view.findViewById(ViewIds.tv_title);
        mEtInput = (EnableTouchEditText) view.findViewById(ViewIds.et_input);
        mIvArrow = (ImageView) view.findViewById(ViewIds.iv_arrow_down);
        mDivider = view.findViewById(ViewIds.v_divider);
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.TopTextBottomEditView);
        titleText = attributes.getString(StyleableIds.TopTextBottomEditView_tev_title_text);
        // Colors fall back to app color resources, but dimensions fall back to raw numbers that
        // getDimension returns unchanged, so the default sizes are 12 and 16 pixels.
        titleColor = attributes.getColor(StyleableIds.TopTextBottomEditView_tev_title_text_color, getResources().getColor(ColorRes2.color_93939D));
        titleSize = attributes.getDimension(StyleableIds.TopTextBottomEditView_tev_title_text_size, 12);
        editText = attributes.getString(StyleableIds.TopTextBottomEditView_tev_edit_text);
        editColor = attributes.getColor(StyleableIds.TopTextBottomEditView_tev_edit_text_color, getResources().getColor(ColorRes2.c_3B3B4D));
        editSize = attributes.getDimension(StyleableIds.TopTextBottomEditView_tev_edit_text_size, 16);
        textMaxLength = attributes.getInteger(StyleableIds.TopTextBottomEditView_tev_edit_max_length, 0);
        hintColor = attributes.getColor(StyleableIds.TopTextBottomEditView_tev_hint_color, getResources().getColor(ColorRes2.color_93939D));
        hint = attributes.getString(StyleableIds.TopTextBottomEditView_tev_hint);
        editEnable = attributes.getBoolean(StyleableIds.TopTextBottomEditView_tev_edit_enable, true);
        inputType = attributes.getInt(StyleableIds.TopTextBottomEditView_tev_edit_input_type, EditorInfo.TYPE_CLASS_TEXT);
        isShowArrow = attributes.getBoolean(StyleableIds.TopTextBottomEditView_tev_show_arrow, false);
        isShowDivider = attributes.getBoolean(StyleableIds.TopTextBottomEditView_tev_show_divider, false);
        attributes.recycle();
        // A nonzero limit replaces the input's filters with one LengthFilter, so a limit of 11
        // caps input at 11 characters; it is installed before fillView, so a longer preset XML
        // text is also cut to 11.
        if (textMaxLength != 0) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(textMaxLength);
            mEtInput.setFilters(filters);
        }
        fillView();
    }

    public TopTextBottomEditView setEditHint(String hint) {
        mEtInput.setHint(hint);
        return this;
    }

    public TopTextBottomEditView setEditHintColor(int hintColor) {
        mEtInput.setHintTextColor(hintColor);
        return this;
    }

    /**
     * The stored field is not updated by typing, so it can differ from getEditTextContent.
     */
    public TopTextBottomEditView setEditText(String editText) {
        this.editText = editText;
        mEtInput.setText(editText);
        return this;
    }

    public TopTextBottomEditView setEditTextColor(int editColor) {
        mEtInput.setTextColor(editColor);
        return this;
    }

    public TopTextBottomEditView setEditTextEnable(boolean editEnable) {
        this.editEnable = editEnable;
        mEtInput.setEnabled(editEnable);
        return this;
    }

    public TopTextBottomEditView setEditTextSize(float editSize) {
        mEtInput.getPaint().setTextSize(editSize);
        return this;
    }

    public TopTextBottomEditView setInpuType(int inputType) {
        mEtInput.setInputType(inputType);
        return this;
    }

    public TopTextBottomEditView setTitle(String titleText) {
        this.titleText = titleText;
        mTvTitle.setText(titleText);
        return this;
    }

    public TopTextBottomEditView setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        mTvTitle.setTextColor(titleColor);
        return this;
    }

    public TopTextBottomEditView setTitleSize(float size) {
        titleSize = size;
        mTvTitle.getPaint().setTextSize(titleSize);
        return this;
    }

    public TopTextBottomEditView showArrow(boolean isShow) {
        this.isShowArrow = isShow;
        // GONE rather than INVISIBLE, so a hidden arrow or divider takes no space in the layout.
        mIvArrow.setVisibility(isShow ? VISIBLE : GONE);
        return this;
    }

    public TopTextBottomEditView showDivider(boolean isShow) {
        this.isShowDivider = isShow;
        mDivider.setVisibility(isShow ? VISIBLE : GONE);
        return this;
    }
}
