package com.jalrebex.waimai.staffnew.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the anti-shake aspect proceeds through to run
 * TowButtonNoTitleDailog.LeftButtonClickHandler.runLeftClick. State is the listener, the clicked
 * view and the join point.
 */
class TowButtonNoTitleDailogLeftClickClosure extends AroundClosure {

    TowButtonNoTitleDailogLeftClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TowButtonNoTitleDailog.LeftButtonClickHandler.runLeftClick((TowButtonNoTitleDailog.LeftButtonClickHandler) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
