package com.jalrebex.waimai.staffnew.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the anti-shake aspect proceeds through to run
 * BookAloneChooseBottomListDialogFragment.onClickBody. State is the dialog, the clicked view and
 * the join point.
 */
class BookAloneChooseClickClosure extends AroundClosure {

    BookAloneChooseClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BookAloneChooseBottomListDialogFragment.onClickBody((BookAloneChooseBottomListDialogFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
