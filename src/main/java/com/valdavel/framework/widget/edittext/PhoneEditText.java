/*
 * An EditText for phone numbers that limits input to 11 characters once it is attached to a
 * window, and can return its text with leading zeros removed. setMaxLength edits the view's
 * existing InputFilter chain rather than replacing it, so any other filters stay in place and keep
 * their order.
 */
package com.valdavel.framework.widget.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PhoneEditText extends AppCompatEditText {

    public PhoneEditText(Context context) {
        super(context);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private TextWatcher textWatcher;

    private void init(Context context, AttributeSet attrs){

    }

    /**
     * Runs getTextZero on the current contents, so an entry of "0081234" comes back as "81234".
     */
    public String getTextToString(){
        return getTextZero(getText().toString());
    }

    /**
     * The pattern is anchored at the start and strips one or more '0' characters, so "000" becomes
     * "" and "100" is unchanged.
     */
    public String getTextZero(String text) {
        return text.replaceAll("^[0]+", "");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This runs on every attach, so any limit set earlier through setMaxLength is reset to 11
        // when the view is attached again.
        setMaxLength(11);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Each existing LengthFilter is replaced in place. If there is none, the filters are copied
     * into an array one slot longer with the new LengthFilter at the end. A null filter array
     * yields a one-element array.
     */
    public void setMaxLength(int maxLength) {
        InputFilter[] filters = getFilters();
        if (filters != null) {
            boolean hasExsitFilter = false;
            for (int i = 0, length = filters.length; i < length; i++) {
                InputFilter f = filters[i];
                if (f instanceof InputFilter.LengthFilter) {
                    filters[i] = new InputFilter.LengthFilter(maxLength);
                    hasExsitFilter = true;
                }
            }
            if (!hasExsitFilter) {
                int length = filters.length;
                InputFilter[] newFilters = new InputFilter[length + 1];
                for (int i = 0; i < length; i++) {
                    newFilters[i] = filters[i];
                }
                newFilters[length] = new InputFilter.LengthFilter(maxLength);
                filters = newFilters;
            }
        } else {
            filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
        }
        // The edited or new array only takes effect once it is passed back through setFilters.
        setFilters(filters);
    }
}
