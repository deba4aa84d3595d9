/*
 * A ViewPager whose swiping stays off unless the login flag has been set to true.
 */
package com.valdavel.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomScrollViewPager extends ViewPager {


    private boolean isLogin = false;

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    //登陆没
    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false from both touch methods neither takes touches from children nor handles
        // them, so pages cannot be swiped; setLogin(true) restores normal paging.
        if (isLogin) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isLogin) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }
}
