package com.jalrebex.waimai.staffnew.activity.loginorregister;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;
import com.valdavel.framework.dialog.CommonDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Right button of the phone-error dialog. It follows the same flow as the left one: anti-shake
 * advice first, then the click is tracked.
 */
class LoginActivity$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final LoginActivity activity;
    final CommonDialog dialog;

    static {
        initJoinPoints();
    }

    /**
     * Built once when the class loads and shared by every click on this button.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LoginActivity.java", LoginActivity$4.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrebex.waimai.staffnew.activity.loginorregister.LoginActivity$4", "android.view.View", "v", "", "void"), 278);
    }

    LoginActivity$4(LoginActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Dismisses the dialog; the activity reference is kept but not used here.
     */
    static final void dismissOnClick(LoginActivity$4 mSensorsAnalyticsOnClickListener, View v, JoinPoint linkClosureAndJoinPoint) {
        mSensorsAnalyticsOnClickListener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPoint, (Object) this, (Object) this, v);
            AntiShakeAspect aspectOf = AntiShakeAspect.aspectOf();
            Object[] args = new Object[]{this, v, linkClosureAndJoinPoint};
            // Tracking runs only if the advice returns normally; an exception skips it.
            aspectOf.aroundJoinPoint(new RightButtonClickClosure(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows the original Throwable unwrapped, so checked exceptions escape onClick without
        // being declared.
        throw (T) thrown;
    }
}
