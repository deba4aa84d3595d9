package com.jalrebex.waimai.staffnew.activity.loginorregister;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the anti-shake aspect proceeds through to run
 * LoginActivity.PhoneErrorRightButtonClickHandler.dismissOnClick. State is the listener, the
 * clicked view and the join point.
 */
class RightButtonClickClosure extends AroundClosure {

    RightButtonClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginActivity.PhoneErrorRightButtonClickHandler.dismissOnClick((LoginActivity.PhoneErrorRightButtonClickHandler) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
