package com.jalrebex.waimai.staffnew.activity.loginorregister;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;
import com.valdavel.framework.dialog.CommonDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Left button of the phone-error dialog. The click is passed to AntiShakeAspect's around advice,
 * then reported to SensorsDataAutoTrackHelper.
 */
class LoginActivity$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final LoginActivity activity;
    final CommonDialog dialog;

    static {
        initJoinPoints();
    }

    /**
     * The static join point is built once per class and reused for every click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LoginActivity.java", LoginActivity$3.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrebex.waimai.staffnew.activity.loginorregister.LoginActivity$3", "android.view.View", "v", "", "void"), 271);
    }

    LoginActivity$3(LoginActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Dismisses the dialog; v and the join point are not used here.
     */
    static final void dismissOnClick(LoginActivity$3 mSensorsAnalyticsOnClickListener, View v, JoinPoint linkClosureAndJoinPoint) {
        mSensorsAnalyticsOnClickListener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPoint, (Object) this, (Object) this, v);
            AntiShakeAspect aspectOf = AntiShakeAspect.aspectOf();
            Object[] args = new Object[]{this, v, linkClosureAndJoinPoint};
            aspectOf.aroundJoinPoint(new LeftButtonClickClosure(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original object is thrown. The return type only allows
        // writing throw rethrow(...).
        throw (T) thrown;
    }
}
