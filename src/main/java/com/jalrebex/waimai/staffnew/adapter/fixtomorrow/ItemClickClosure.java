package com.jalrebex.waimai.staffnew.adapter.fixtomorrow;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the anti-shake aspect proceeds through to run
 * FixPointTomorrowShopExpandAdapter.itemClickAdvice. State is the clicked view and the join point
 * (the handler is static).
 */
class ItemClickClosure extends AroundClosure {

    ItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FixPointTomorrowShopExpandAdapter.itemClickAdvice((View) state[0], (JoinPoint) state[1]);
        return null;
    }
}
