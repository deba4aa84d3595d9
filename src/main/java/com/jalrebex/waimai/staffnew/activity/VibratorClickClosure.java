package com.jalrebex.waimai.staffnew.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure the anti-shake aspect proceeds through to run SettingActivity.toggleShake. State is the
 * activity, the clicked view and the join point.
 */
class VibratorClickClosure extends AroundClosure {

    VibratorClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SettingActivity.toggleShake((SettingActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
