package com.jalrebex.waimai.staffnew.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the anti-shake aspect proceeds through to run
 * DeliveryProtocolDialogFragment.handleClick. State is the dialog, the clicked view and the join
 * point.
 */
class DeliveryProtocolClickClosure extends AroundClosure {

    DeliveryProtocolClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DeliveryProtocolDialogFragment.handleClick((DeliveryProtocolDialogFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
