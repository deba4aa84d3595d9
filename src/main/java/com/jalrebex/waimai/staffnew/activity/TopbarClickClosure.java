package com.jalrebex.waimai.staffnew.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the anti-shake aspect proceeds through for the top bar click of two screens.
 * TotalEarningActivity passes the activity, the view and the join point; ScanResultActivity's
 * handler is static and passes only the view and the join point.
 */
class TopbarClickClosure extends AroundClosure {

    TopbarClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        if (state[0] instanceof TotalEarningActivity) {
            TotalEarningActivity.onTopbarClickBody((TotalEarningActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        } else {
            ScanResultActivity.onClickAdvice((View) state[0], (JoinPoint) state[1]);
        }
        return null;
    }
}
