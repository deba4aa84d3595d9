/*
 * Labeled input row with a title above an editable field, an optional down arrow and a divider,
 * configured from XML attributes. parseAttributes inflates the layout into this view, binds the
 * child fields and reads every attribute by index with a default. applyAttributes then pushes the
 * values through the chainable public setters. The child views stay bound from construction until
 * the first detach, and attach binds them again only if a detach cleared them.
 */
package com.jalrebex.waimai.staffnew.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrebex.waimai.staffnew.R;
import com.valdavel.framework.widget.edittext.EnableTouchEditText;

public class TopTextBottomEditView extends FrameLayout {
    private Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_input)
    EnableTouchEditText mEtInput;
    @BindView(R.id.iv_arrow_down)
    ImageView mIvArrow;
    @BindView(R.id.v_divider)
    View mDivider;

    //标题
    private String title;
    //标题颜色
    private int titleColor;
    //标题字体大小
    private float titleSize;
    //输入字符
    private String inputText;
    //输入字符颜色
    private int inputTextColor;
    //输入字符字体大小
    private float inputTextSize;
    //输入字符最大值
    private int maxLength;
    //提示文字
    private String hint;
    //提示文字颜色
    private int hintColor;
    //是否可编辑
    private boolean editable;
    //输入类型
    private int inputType;
    //右侧箭头是否可见
    private boolean arrowVisible;
    //分割线是否可见
    private boolean dividerVisible;


    public TopTextBottomEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context, attrs);
    }

    public TopTextBottomEditView(Context context,
                                 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(context, attrs);
    }

    private void parseAttributes(final Context context, AttributeSet attrs) {
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_top_text_bottom_edit, this);
        // Binding comes before reading attributes because the length filter below already needs
        // mEtInput.
        this.unbinder = ButterKnife.bind(view);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopTextBottomEditView);
        // styleable indices of TopTextBottomEditView
        title = typedArray.getString(10);
        titleColor = typedArray.getColor(11, getResources().getColor(R.color.color_93939D));
        // getDimension yields pixels, so an absent title size falls back to 12 pixels rather than
        // 12sp, and an absent input size to 16 pixels.
        titleSize = typedArray.getDimension(12, 12f);
        inputText = typedArray.getString(3);
        inputTextColor = typedArray.getColor(4, getResources().getColor(R.color.color_3B3B4D));
        inputTextSize = typedArray.getDimension(5, 16);
        maxLength = typedArray.getInteger(2, 0);
        hintColor = typedArray.getColor(7, getResources().getColor(R.color.color_93939D));
        hint = typedArray.getString(6);
        editable = typedArray.getBoolean(0, true);
        // The default 1 equals InputType.TYPE_CLASS_TEXT, plain text input.
        inputType = typedArray.getInt(1, 1);
        arrowVisible = typedArray.getBoolean(8, false);
        dividerVisible = typedArray.getBoolean(9, false);
        typedArray.recycle();
        // A maxLength of 0 installs no filter. For 11, input longer than 11 characters is cut to
        // 11, and setFilters replaces any filters the layout set.
        if (maxLength != 0) {
            mEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        applyAttributes();
    }

    private void applyAttributes() {
        // The cursor is moved last, after setInputText, so it lands after the final text; for a
        // text of length 5 the selection is set to 5.
        setTitle(title);
        setTitleColor(titleColor);
        setTitleSize(titleSize);
        setHint(hint);
        setHintColor(hintColor);
        setInputTextColor(inputTextColor);
        setInputTextSize(inputTextSize);
        setInputText(inputText);
        setInputType(inputType);
        setEditable(editable);
        setArrowVisible(arrowVisible);
        setDividerVisible(dividerVisible);
        //光标移动到文本末尾
        mEtInput.setSelection(mEtInput.getText().toString().length());
    }

    public TopTextBottomEditView setTitle(String title) {
        this.title = title;
        mTvTitle.setText(title);
        return this;
    }

    public TopTextBottomEditView setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        mTvTitle.setTextColor(titleColor);
        return this;
    }

    public TopTextBottomEditView setTitleSize(float titleSize) {
        this.titleSize = titleSize;
        // Sets the size on the TextPaint directly, in pixels, bypassing TextView.setTextSize and
        // its unit conversion.
        mTvTitle.getPaint().setTextSize(titleSize);
        return this;
    }

    public TopTextBottomEditView setInputText(String inputText) {
        this.inputText = inputText;
        mEtInput.setText(inputText);
        return this;
    }

    /**
     * Reads the live text, which can differ from the inputText field because that field only holds
     * the last value passed to setInputText.
     */
    public String getEditTextContent() {
        return mEtInput.getText().toString();
    }

    /**
     * Like the input color, size and type setters, this does not store its argument, so hint,
     * hintColor, inputTextColor, inputTextSize and inputType keep only their XML values.
     */
    public TopTextBottomEditView setHint(String hint) {
        mEtInput.setHint(hint);
        return this;
    }

    public TopTextBottomEditView setHintColor(int hintColor) {
        mEtInput.setHintTextColor(hintColor);
        return this;
    }

    public TopTextBottomEditView setInputType(int inputType) {
        mEtInput.setInputType(inputType);
        return this;
    }

    /**
     * Editing is switched through setEnabled, so false also puts the field into its disabled
     * state.
     */
    public TopTextBottomEditView setEditable(boolean editable) {
        this.editable = editable;
        mEtInput.setEnabled(editable);
        return this;
    }

    public TopTextBottomEditView setInputTextColor(int inputTextColor) {
        mEtInput.setTextColor(inputTextColor);
        return this;
    }

    public TopTextBottomEditView setInputTextSize(float inputTextSize) {
        mEtInput.getPaint().setTextSize(inputTextSize);
        return this;
    }

    public TopTextBottomEditView setArrowVisible(boolean arrowVisible) {
        this.arrowVisible = arrowVisible;
        mIvArrow.setVisibility(arrowVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    public TopTextBottomEditView setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
        mDivider.setVisibility(dividerVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On first attach the unbinder from parseAttributes is still set, so binding again happens
        // only after a detach.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    //释放butterKnife相关资源
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // unbind nulls the views and throws if they are already unbound. No setter may run between
        // detach and the next attach, which binds the views again.
        unbinder.unbind();
        unbinder = null;
    }

}
