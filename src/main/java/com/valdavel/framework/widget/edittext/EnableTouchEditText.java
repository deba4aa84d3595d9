/*
 * EditText that returns false from onTouchEvent while disabled, leaving touches unhandled so they
 * reach its parent's handlers. While enabled, it behaves as a normal EditText.
 */
package com.valdavel.framework.widget.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 不可编辑时不吃掉触摸事件，让父布局的点击照常响应（如整行点击弹出选择框）
 */
public class EnableTouchEditText extends AppCompatEditText {

    public EnableTouchEditText(Context context) {
        super(context);
    }

    public EnableTouchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnableTouchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Marking the event unhandled lets it propagate to the parent, so a whole-row click
            // still fires on a read-only field.
            return false;
        }
        return super.onTouchEvent(event);
    }
}
