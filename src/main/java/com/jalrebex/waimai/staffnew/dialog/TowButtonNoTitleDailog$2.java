package com.jalrebex.waimai.staffnew.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the left button. The dialog's ButtonClickListener must be set before the
 * button is clicked, because it is used without a check.
 */
class TowButtonNoTitleDailog$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final TowButtonNoTitleDailog owner;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints(){
        // The static join point is built once per class and shared by every click. Only the
        // per-click join point is made in onClick.
        Factory factory = new Factory("TowButtonNoTitleDailog.java", TowButtonNoTitleDailog$2.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrebex.waimai.staffnew.dialog.TowButtonNoTitleDailog$2", "android.view.View", "v", "", "void"), 71);
    }

    TowButtonNoTitleDailog$2(TowButtonNoTitleDailog dailog) {
        this.owner = dailog;
    }

    /**
     * Calls onLeftClick and then dismisses. If the listener throws, the dialog stays open.
     */
    static final void runLeftClick(TowButtonNoTitleDailog$2 clickListener, View view, JoinPoint thisJoinPoint) {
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
            TowButtonNoTitleDailogLeftClickClosure closure = new TowButtonNoTitleDailogLeftClickClosure(args);
            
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
