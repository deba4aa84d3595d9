package com.jalrebex.waimai.staffnew.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the left button. The dialog's ButtonClickListener must be set before the
 * button is clicked.
 */
class TowButtonDailog$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final TowButtonDailog owner;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints(){
        // The static join point is built once per class and shared by every click. Only the
        // per-click join point is made in onClick.
        Factory factory = new Factory("TowButtonDailog.java", TowButtonDailog$3.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrebex.waimai.staffnew.dialog.TowButtonDailog$3", "android.view.View", "v", "", "void"), 98);
    }

    TowButtonDailog$3(TowButtonDailog dailog) {
        this.owner = dailog;
    }

    /**
     * Calls onLeftClick without a null check, then dismisses. If the listener throws, dismiss is
     * skipped.
     */
    static final void runLeftClick(TowButtonDailog$3 clickListener, View view, JoinPoint thisJoinPoint) {
        clickListener.owner.onClickListener.onLeftClick();
        clickListener.owner.dismiss();
    }


    @Override
    public void onClick(View v) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, v);
            AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
            Object[] args = { this, v, thisJoinPoint };

            // the anti-shake aspect decides whether the click body runs
            TowButtonDailogLeftClickClosure closure = new TowButtonDailogLeftClickClosure(args);

            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));

            // Runs after the aspect returns, whether or not the body ran. It is skipped if
            // anything threw.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Because T is erased, this throws the original throwable, checked or not, without wrapping
     * it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }


}
