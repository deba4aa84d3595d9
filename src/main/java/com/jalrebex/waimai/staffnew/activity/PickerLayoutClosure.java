package com.jalrebex.waimai.staffnew.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the anti-shake aspect proceeds through to run
 * TotalEarningActivity.onPickerLayoutCreatedBody. State is the activity, the clicked view and the
 * join point.
 */
class PickerLayoutClosure extends AroundClosure {

    PickerLayoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TotalEarningActivity.onPickerLayoutCreatedBody((TotalEarningActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
