/*
 * Lays out a row of small EditText boxes with thin divider views between them, for entering a code
 * in fixed-size chunks. The constructor reads styled attributes, then initViews builds the boxes.
 * After any non-empty change in a box, a shared TextWatcher moves focus forward to the first box
 * that is not full. A shared key listener moves focus back on delete. Boxes and dividers alternate
 * inside mContainer, so the focus walks check for EditText, while mEditTextList holds only the
 * boxes, in order. setText splits a string across the boxes and getAllText joins them back.
 */
package com.valdavel.framework.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixrotix.panda.android.lib.tool.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.resources.Color2;
import app.ui.resources.Drawable2;
import app.ui.resources.Styleable;

import app.camera.StringSplitUtils;

public class SwitchFocusInput extends FrameLayout {
    private static final String TYPE_TEXT = "text";
    private static final String TYPE_PASSWORD = "password";
    private static final String TYPE_NUMBER = "number";
    private static final String TYPE_PHONE = "phone";
    private static final String TAG = "VerificationCodeInput";

    /**
     * Number of input boxes; defaults to 4 when the attribute is absent.
     */
    private int box;
    private int childHPadding;
    private int childVPadding;

    /**
     * Default box size in pixels, used when child_width or child_height is not set.
     */
    private int boxWidth = 120;
    private int boxHeight = 120;

    private LinearLayout mContainer;

    /**
     * The constructor overwrites this with the raw attribute string. If it is absent or matches
     * none of the TYPE_ constants, the boxes keep the EditText's default input type.
     */
    private String inputType = TYPE_PASSWORD;

    private Drawable boxBgFocus = null;
    private Drawable boxBgNormal = null;

    private List<EditText> mEditTextList;

    private float editTextSize;
    /**
     * Maximum characters per box, default 1. It sizes each box's LengthFilter, marks a box as full
     * in focus and backFocus, and sets the chunk length in setText.
     */
    private int inputItemLength;

    public SwitchFocusInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.SwitchFocusInput);
        box = typedArray.getInt(Styleable.SwitchFocusInput_box, 4);
        childHPadding = (int)typedArray.getDimension(Styleable.SwitchFocusInput_child_h_padding, 0);
        childVPadding = (int)typedArray.getDimension(Styleable.SwitchFocusInput_child_v_padding, 0);
        boxBgFocus = typedArray.getDrawable(Styleable.SwitchFocusInput_box_bg_focus);
        boxBgNormal = typedArray.getDrawable(Styleable.SwitchFocusInput_box_bg_normal);
        inputType = typedArray.getString(Styleable.SwitchFocusInput_inputType);
        boxWidth=(int)typedArray.getDimension(Styleable.SwitchFocusInput_child_width, boxWidth);
        boxHeight=(int)typedArray.getDimension(Styleable.SwitchFocusInput_child_height, boxHeight);

        inputItemLength=typedArray.getInt(Styleable.SwitchFocusInput_input_item_length, 1);
        // The fallback text size is 12dp converted to pixels.
        editTextSize=typedArray.getDimension(Styleable.SwitchFocusInput_input_text_size, DensityUtils.dpToPx(12));

        // Every attribute must be read before the TypedArray is recycled.
        typedArray.recycle();

        // Must run after the attributes are read, because box count, sizes, paddings and input
        // type all feed the child views.
        initViews();
    }

    /**
     * Adds a 5dp by 1dp line, centred vertically with 3dp on each side, between two boxes.
     */
    private void addDivider() {
        View view = new View(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(5)
                , DensityUtils.dpToPx(1));
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.leftMargin = DensityUtils.dpToPx(3);
        layoutParams.rightMargin = DensityUtils.dpToPx(3);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(getResources().getColor(Color2.c_595959));
        mContainer.addView(view);
    }

    /**
     * Called for every DEL key event, before the EditText's own handling. If the box still has
     * text, the default handling removes a character and focus stays put.
     */
    private void backFocus(View v) {
        int count = mContainer.getChildCount();
        // 当前数字框有内容的时候, 不改变本身的焦点, 无内容的时候向前移动焦点
        if (v instanceof EditText && ((EditText) v).getText().length() != 0) {
            return;
        }
        // Scans container children from the end. With box=4 the boxes sit at indices 0, 2, 4 and
        // 6, so the last box is checked first.
        for (int i = count - 1; i >= 0; i--) {
            View view = mContainer.getChildAt(i);
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                int length = editText.getText().length();
                // Boxes passed over during the scan get the normal background, except the first
                // child, which keeps the focus background.
                if (length<inputItemLength) {
                    if (i == 0) {
                        setBg(editText, true);
                    } else {
                        setBg(editText, false);
                    }
                }
                // Only a completely full box stops the scan and takes focus. Example: with
                // inputItemLength=1 and boxes "1","2","","", pressing DEL in the third box clears
                // the backgrounds of boxes 4 and 3, then focuses box 2 with the cursor at its end.
                if (length == inputItemLength) {
                    editText.requestFocus();
                    editText.setSelection(editText.getText().length());
                    return;
                }
            }
        }
    }

    /**
     * The empty setText calls reach the watcher, but it ignores empty text, so clearing moves no
     * focus.
     */
    private void clearText() {
        for (EditText editText:mEditTextList){
            editText.setText("");
        }
    }

    /**
     * Clears first so boxes past the end of the list end up empty. Chunks beyond the box count are
     * dropped. Each setText fires the watcher, which calls focus().
     */
    private void fillText(List<String> list){
        clearText();
        for (int i = 0; i < list.size(); i++) {
            if(i< mEditTextList.size()){
                mEditTextList.get(i).setText(list.get(i));
            }
        }
    }

    /**
     * The first pass gives every non-empty box the focus background. The second pass focuses the
     * first box, in container order, that holds fewer than inputItemLength characters. If every
     * box is full, focus is left where it is.
     */
    private void focus() {
        int count = mContainer.getChildCount();
        for (int j = 0; j < count; j++) {
            View view = mContainer.getChildAt(j);
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                int length = editText.getText().length();
                if (length != 0) {
                    setBg(editText, true);
                }

            }
        }

        for (int i = 0; i < count; i++) {
            View view = mContainer.getChildAt(i);
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                int length = editText.getText().length();

                if (length <inputItemLength) {
                    editText.requestFocus();

                    // The background follows the actual focus state, so if requestFocus did not
                    // take, the box gets the normal background.
                    setBg(editText, editText.hasFocus());
                    break;
                }
            }
        }
    }

    private void initViews() {

        mEditTextList = new ArrayList<>();

        mContainer = new LinearLayout(getContext());
        mContainer.setHorizontalGravity(Gravity.NO_GRAVITY);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mContainer.setLayoutParams(layoutParams);
        addView(mContainer);

        // One watcher instance is shared by all boxes; it reacts only after a change that leaves
        // the box non-empty.
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0) {
                    focus();
                }
            }
        };

        OnKeyListener keyListener = new OnKeyListener() {

            @Override
            public synchronized boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    backFocus(v);
                }
                // Returning false lets the EditText still process the key, so the character is
                // actually deleted.
                return false;
            }
        };

        LinearLayout.LayoutParams params;

        for (int i = 0; i < box; i++) {
            EditText editText = new EditText(getContext());
            params = new LinearLayout.LayoutParams(boxWidth, boxHeight);
            editText.getPaint().setTextSize(editTextSize);
            editText.setTextColor(getResources().getColor(Color2.c_595959));
            params.topMargin = params.bottomMargin = childVPadding;
            params.rightMargin = params.leftMargin = childHPadding;
            params.gravity = Gravity.CENTER_VERTICAL;
            // This underline is the base background. setBg replaces it only when the matching
            // box_bg drawable attribute was supplied.
            editText.setBackgroundResource(Drawable2.focusinput_underline_bg);
            editText.setOnKeyListener(keyListener);

            // The first box starts with the focus background and the others with the normal one.
            if (i == 0) {
                setBg(editText, true);
            } else {
                setBg(editText, false);
            }

            editText.setLayoutParams(params);
            editText.setGravity(Gravity.CENTER);
            // Caps each box at inputItemLength characters, which is what makes a box "full" in the
            // focus logic.
            InputFilter[] filters = {new InputFilter.LengthFilter(inputItemLength)};
            editText.setFilters(filters);
            // 设置输入类型
            if (TYPE_NUMBER.equals(inputType)) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (TYPE_PASSWORD.equals(inputType)) {
                // For password, only the masking transformation is applied and the input type is
                // left as the default.
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else if (TYPE_TEXT.equals(inputType)) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (TYPE_PHONE.equals(inputType)) {
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
            }


            // Gives the boxes ids 0 to box-1 in order.
            editText.setId(i);
            editText.setEms(1);

            editText.addTextChangedListener(watcher);

            mContainer.addView(editText);

            mEditTextList.add(editText);
            // Dividers go only between boxes, so the container holds 2*box-1 children.
            if (i != box - 1) {
                addDivider();
            }
        }
    }

    /**
     * Uses the drawable for the requested state. If that drawable was not supplied, the current
     * background is left unchanged.
     */
    private void setBg(EditText editText, boolean hasFocus) {
        if(boxBgNormal!=null&&!hasFocus){
            editText.setBackground(boxBgNormal);
        }else if(boxBgFocus!=null&&hasFocus){
            editText.setBackground(boxBgFocus);
        }
    }

    /**
     * Joins the boxes in order. Empty boxes add nothing, so "1","","3" yields "13".
     */
    public String getAllText(){
        StringBuilder allText=new StringBuilder();
        for (int i = 0; i < mEditTextList.size(); i++) {
            allText.append(mEditTextList.get(i).getText().toString());
        }
        return allText.toString();
    }

    @Override
    public void setEnabled(boolean enabled) {
        int childCount=mContainer.getChildCount();
        for (int i = 0; i <childCount ; i++) {
            mContainer.getChildAt(i).setEnabled(enabled);
        }
    }

    /**
     * A null or empty string clears every box. Otherwise the pieces returned by
     * StringSplitUtils.splitByLength are written one per box through fillText.
     */
    public void setText(String text){
        if(TextUtils.isEmpty(text)){
            clearText();
        }else{
            fillText(StringSplitUtils.splitByLength(text,inputItemLength));
        }
    }

}
