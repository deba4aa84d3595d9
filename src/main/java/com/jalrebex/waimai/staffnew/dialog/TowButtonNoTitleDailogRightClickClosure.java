package com.jalrebex.waimai.staffnew.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the anti-shake aspect proceeds through to run
 * TowButtonNoTitleDailog.RightButtonClickHandler.runRightClick. State is the listener, the clicked
 * view and the join point.
 */
class TowButtonNoTitleDailogRightClickClosure extends AroundClosure {

    TowButtonNoTitleDailogRightClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TowButtonNoTitleDailog.RightButtonClickHandler.runRightClick((TowButtonNoTitleDailog.RightButtonClickHandler) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
