package com.jalrebex.waimai.staffnew.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the anti-shake aspect proceeds through to run
 * TotalEarningActivity.onPickerCancelClickBody. State is the activity, the clicked view and the
 * join point.
 */
class PickerCancelClosure extends AroundClosure {

    PickerCancelClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TotalEarningActivity.onPickerCancelClickBody((TotalEarningActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
