/*
 * A two-button AlertDialog with no title: content text plus a right and a left button, both of
 * which report to one ButtonClickListener and then dismiss the dialog. It extends the framework
 * android.app.AlertDialog, not the AndroidX one, and every constructor inflates its layout. Each
 * button has a static handler class that builds an AspectJ join point for each tap, passes it to
 * AntiShakeAspect.aroundJoinPoint inside a closure, and then reports the click to Sensors
 * analytics. Callers set texts and styles, register the listener, and then show the dialog.
 */
package com.jalrebex.waimai.staffnew.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.jalrebex.waimai.staffnew.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TowButtonNoTitleDailog extends AlertDialog {
    private TowButtonNoTitleDailog dialog;
    /**
     * All three constructors call initView right after super, so the views and handlers are ready
     * before any setter or show.
     */
    protected TowButtonNoTitleDailog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TowButtonNoTitleDailog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected TowButtonNoTitleDailog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /*
    * TextView 的点击事件
    * */
    ButtonClickListener onClickListener;
    /**
     * Must be called before a button is tapped, because both run methods call the listener without
     * a null check.
     */
    public void setOnClickListener(ButtonClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    private TextView contentTv;
    private TextView rightButton;
    private TextView leftButton;
    private void initView(Context context){
        // The view is inflated with a null parent because setView gives it its place inside the
        // dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tow_button_no_title,null);
        setView(view);
        contentTv = (TextView)view.findViewById(R.id.dialog_content_tv);
        rightButton = (TextView)view.findViewById(R.id.dialog_right_button);
        leftButton = (TextView)view.findViewById(R.id.dialog_left_button);

        // Each handler holds this dialog so that its static run method can reach onClickListener
        // and call dismiss.
        rightButton.setOnClickListener(new RightButtonClickHandler(this));

        leftButton.setOnClickListener(new LeftButtonClickHandler(this));

    }
    /**
     * Both methods are called before the dialog dismisses itself.
     */
    public interface ButtonClickListener{
        void onRightClick();
        void onLeftClick();
    }


    /**
     * 设置弹框内容
     * @param content
     */
    public void setContentTv(String content){
        if(contentTv!=null){
            contentTv.setText(content);
        }
    }

    /**
     * 设置字体大小
     * @param size
     */
    public void setContentTvSize(float size){
        if(contentTv!=null){
            // The size is in scaled pixels, so passing 14 gives 14sp.
            contentTv.setTextSize(size);
        }
    }

    /**
     * 设置字体颜色
     * @param color
     */
    public void setContentTvColor(@ColorInt int color){
        if(contentTv!=null){
            // Takes a packed ARGB int such as 0xFF666666, not a color resource id.
            contentTv.setTextColor(color);
        }
    }

    /**
     * 设置按钮文字
     * @param rightButtonTv
     */
    public void setRightButtonTv(String rightButtonTv){
        if(rightButton!=null){
            rightButton.setText(rightButtonTv);
        }
    }

    /**
     * 设置按钮文字大小
     * @param size
     */
    public void setRightButtonTvSize(float size){
        if(rightButton!=null){
            rightButton.setTextSize(size);
        }
    }

    /**
     * 设置按钮文字颜色
     * @param color
     */
    public void setRightButtonTvColor(@ColorInt int color){
        if(rightButton!=null){
            rightButton.setTextColor(color);
        }
    }

    /**
     * 设置按钮文字
     * @param leftButtonTv
     */
    public void setLeftButtonTv(String leftButtonTv){
        if(leftButton!=null){
            leftButton.setText(leftButtonTv);
        }
    }

    /**
     * 设置按钮文字大小
     * @param size
     */
    public void setLeftButtonTvSize(float size){
        if(leftButton!=null){
            leftButton.setTextSize(size);
        }
    }

    /**
     * 设置按钮文字颜色
     * @param color
     */
    public void setLeftButtonTvColor(@ColorInt int color){
        if(leftButton!=null){
            leftButton.setTextColor(color);
        }
    }

    /**
     * Handler for the right button. Its static join point is created once, when the class is
     * loaded.
     */
    static class RightButtonClickHandler implements View.OnClickListener {
        private static JoinPoint.StaticPart joinPoint = null;
        final TowButtonNoTitleDailog owner;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints(){
            Factory factory = new Factory("TowButtonNoTitleDailog.java", RightButtonClickHandler.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrebex.waimai.staffnew.dialog.TowButtonNoTitleDailog$RightButtonClickHandler", "android.view.View", "v", "", "void"), 63);
        }

        RightButtonClickHandler(TowButtonNoTitleDailog dailog) {
            this.owner = dailog;
        }

        /**
         * Notifies the listener before dismissing. If onRightClick throws, dismiss does not run.
         */
        static final void runRightClick(RightButtonClickHandler clickListener, View view, JoinPoint thisJoinPoint) {
            clickListener.owner.onClickListener.onRightClick();
            clickListener.owner.dismiss();
        }


        @Override
        public void onClick(View v) {
            try {
                // A new join point is built for each tap, with this handler as this and target and
                // the view as the argument.
                JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, v);
                AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
                // The order handler, view, join point matches the parameters of runRightClick.
                Object[] args = { this, v, thisJoinPoint };
            
                // the anti-shake aspect decides whether the click body runs
                TowButtonNoTitleDailogRightClickClosure closure = new TowButtonNoTitleDailogRightClickClosure(args);
            
                aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            
                // Tracking happens only after aroundJoinPoint returns normally.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable throwable) {
                // rethrow passes checked exceptions on unchanged, so onClick does not have to
                // declare them.
                throw rethrow(throwable);
            }
        }

        /**
         * The erased cast to T throws the original Throwable without wrapping. The return type
         * only makes throw rethrow(...) compile.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }


    }

    /**
     * Handler for the left button, built the same way as the right one.
     */
    static class LeftButtonClickHandler implements View.OnClickListener {
        private static JoinPoint.StaticPart joinPoint = null;
        final TowButtonNoTitleDailog owner;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints(){
            Factory factory = new Factory("TowButtonNoTitleDailog.java", LeftButtonClickHandler.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrebex.waimai.staffnew.dialog.TowButtonNoTitleDailog$LeftButtonClickHandler", "android.view.View", "v", "", "void"), 71);
        }

        LeftButtonClickHandler(TowButtonNoTitleDailog dailog) {
            this.owner = dailog;
        }

        /**
         * Calls onLeftClick and then dismisses the dialog.
         */
        static final void runLeftClick(LeftButtonClickHandler clickListener, View view, JoinPoint thisJoinPoint) {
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
            
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }


    }
}
