/*
 * Drops repeated clicks that come within 500 ms of the last accepted click on the same view. An
 * AspectJ around advice wraps three kinds of click handler: ordinary OnClickListener callbacks,
 * XML-declared onClick handlers from AppCompat's inflater, and lambda methods taking one View.
 * Methods marked @Ignore skip the check. The time of each accepted click is stored on the view
 * itself as a tag under a resource-id key, so the limit applies per view and needs no shared map.
 */
package com.valdavel.framework.aop.clickAntiShake.core;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.valdavel.framework.R;
import com.valdavel.framework.aop.clickAntiShake.annotation.Ignore;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class AntiShakeAspect {

    private static final String ANTI_SHAKE_NORMAL_CLICK_POINTCUT = "execution(* android.view.View.OnClickListener.onClick(..))";
    private static final String ANTI_SHAKE_XML_CLICK_POINTCUT = "execution(* android.support.v7.app.AppCompatViewInflater.DeclaredOnClickListener.onClick(..))";
    /**
     * Matches lambda* methods whose single parameter is a View, so click listeners written as
     * lambdas are wrapped too.
     */
    private static final String ANTI_SHAKE_LAMBDA_CLICK_POINTCUT = "execution(void *..lambda*(*..View))";
    private static final int SINGLE_CLICK_KEY = R.string.aop_anti_shake_tag_key;
    private static final String TAG = "AntiShakeAspect";
    private static final AntiShakeAspect INSTANCE = new AntiShakeAspect();

    /**
     * The single aspect instance the woven click handlers call, as ajc gives singleton aspects.
     */
    public static AntiShakeAspect aspectOf() {
        return INSTANCE;
    }

    @Pointcut(ANTI_SHAKE_NORMAL_CLICK_POINTCUT)
    public void normalClickPointCut() {
    }

    @Pointcut(ANTI_SHAKE_XML_CLICK_POINTCUT)
    public void xmlClickPointCut() {
    }

    @Pointcut(ANTI_SHAKE_LAMBDA_CLICK_POINTCUT)
    public void lambdaClickPointCut() {
    }

    @Around("normalClickPointCut() || xmlClickPointCut() || lambdaClickPointCut()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        // Records whether the handler has already run, so the catch block can rethrow the
        // handler's own exception but still run the click once after a failure inside this advice.
        boolean proceeded = false;
        try {
            Signature signature = joinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) signature;
                Method method = methodSignature.getMethod();
                if (method != null && method.getAnnotation(Ignore.class) != null) {
                    Log.d(TAG, "ignore this method");
                    proceeded = true;
                    joinPoint.proceed();
                    return;
                }
            }
            View view = getViewFromArgs(joinPoint.getArgs());
            if (view != null) {
                // The cast expects this key to hold the Long timestamps written below; any other
                // type throws and falls into the catch, which lets the click through.
                Long tag = (Long) view.getTag(SINGLE_CLICK_KEY);
                if (tag == null || antiShakeCheck(tag)) {
                    // Only accepted clicks refresh the timestamp. With 10000 stored, a click at
                    // 10300 is dropped and leaves 10000; one at 10600 passes and stores 10600.
                    view.setTag(SINGLE_CLICK_KEY, SystemClock.elapsedRealtime());
                    proceeded = true;
                    joinPoint.proceed();
                } else {
                    Log.e(TAG, "the click event is unUseful");
                }
            } else {
                // When the first argument is not a View there is nothing to throttle on, so the
                // handler runs unchanged.
                Log.d(TAG, "unknown type method");
                proceeded = true;
                joinPoint.proceed();
            }

        } catch (Throwable e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage() + "");
            if (proceeded) {
                throw e;
            }
            joinPoint.proceed();
        }
    }

    private View getViewFromArgs(Object[] args) {
        if (args != null && args.length > 0 && args[0] instanceof View) {
            return (View) args[0];
        }
        return null;
    }

    //防抖检测
    private boolean antiShakeCheck(long tag) {
        long currentTime = SystemClock.elapsedRealtime();
        return (currentTime - tag >= 500);
    }

}
