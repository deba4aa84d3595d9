package com.jalrebex.waimai.staffnew.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the anti-shake aspect proceeds through to run SettingActivity.toggleOrderRemind. State
 * is the activity, the clicked view and the join point.
 */
class OrderWarnClickClosure extends AroundClosure {

    OrderWarnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SettingActivity.toggleOrderRemind((SettingActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
