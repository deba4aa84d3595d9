package com.jalrebex.waimai.staffnew.activity.message.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the anti-shake aspect proceeds through to run CommonNotificationActivity.onClickBody.
 * State is the activity, the clicked view and the join point.
 */
class OnClickClosure extends AroundClosure {

    OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonNotificationActivity.onClickBody((CommonNotificationActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
