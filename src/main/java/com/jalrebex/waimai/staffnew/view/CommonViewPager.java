/*
 * A ViewPager whose swiping can be switched on or off with setScrollble. While off, both touch
 * callbacks return false without calling the ViewPager logic, so drags never turn pages.
 */
package com.jalrebex.waimai.staffnew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CommonViewPager extends ViewPager {
    /**
     * Starts false, so swiping stays disabled until setScrollble(true) is called.
     */
    private boolean scrollable = false;

    public CommonViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置Viewpager是否可以滚动
     *
     * @param isCanScroll 是否可以滚动
     */
    public void setScrollble(boolean isCanScroll) {
        this.scrollable = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

}
