/*
 * An AlertDialog that shows a title, content text, an optional underlined link and two buttons,
 * and hands each tap to a listener the caller supplies. Callers create it directly or through
 * getIntence, fill in texts and styles with the setters, register a ButtonClickListener, and
 * register an OtherClickListener if the link is used, then show it. Each tappable view gets its
 * own static handler class that holds the dialog. On a tap the handler builds an AspectJ join
 * point, passes it to AntiShakeAspect.aroundJoinPoint inside a closure, and then reports the click
 * to Sensors analytics. The static run methods do the click work: they call the matching listener
 * and then dismiss the dialog.
 */
package com.jalrebex.waimai.staffnew.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

import com.jalrebex.waimai.staffnew.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TowButtonDailog extends AlertDialog {
    private TowButtonDailog dialog;
    /**
     * Builds the dialog with R.style.dialog_theme. Each call returns a new instance; nothing is
     * cached.
     */
    public static TowButtonDailog getIntence(Activity activity) {

        TowButtonDailog dailog = new TowButtonDailog(activity, R.style.dialog_theme);
        return dailog;
    }

    /**
     * Works like the static factory but takes the theme from the caller. Because it is an instance
     * method, it needs an existing dialog to be called on, and it returns a separate new one.
     */
    public TowButtonDailog getIntence(Activity activity, int styleId) {
        TowButtonDailog dailog = new TowButtonDailog(activity, styleId);
        return dailog;
    }

    /**
     * Every constructor calls initView after super, so the view fields and click handlers exist
     * before any setter can run.
     */
    protected TowButtonDailog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TowButtonDailog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * cancelable and cancelListener go to AlertDialog unchanged, and the custom view is attached
     * as in the other constructors.
     */
    protected TowButtonDailog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * TextView 的点击事件
     */
    ButtonClickListener onClickListener;

    /**
     * Must be set before either button is tapped, because runRightClick and runLeftClick call the
     * listener without a null check. Calling this again replaces the earlier listener.
     */
    public void setOnClickListener(ButtonClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * TextView 的点击事件
     */
    OtherClickListener onOtherClickListener;

    /**
     * Needed only when the link is shown through setOtherTv, because runOtherClick calls this
     * listener without a null check.
     */
    public void setOnOtherClickListener(OtherClickListener onOtherClickListener) {
        this.onOtherClickListener = onOtherClickListener;
    }

    private TextView titleTv;
    private TextView contentTv;
    private TextView otherTv;
    private TextView rightButton;
    private TextView leftButton;

    private void initView(Context context) {
        // The view is inflated with a null parent because setView places it inside the dialog's
        // own content area, and setView has to run before the dialog is first shown.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tow_button, null);
        setView(view);
        titleTv = (TextView) view.findViewById(R.id.dialog_title);
        contentTv = (TextView) view.findViewById(R.id.dialog_content_tv);
        rightButton = (TextView) view.findViewById(R.id.dialog_right_button);
        leftButton = (TextView) view.findViewById(R.id.dialog_left_button);
        otherTv = (TextView) view.findViewById(R.id.dialog_other_tv);

        // Each handler keeps this dialog so that its static run method can reach the listener
        // fields and call dismiss.
        otherTv.setOnClickListener(new OtherTvClickHandler(this));

        rightButton.setOnClickListener(new RightButtonClickHandler(this));

        leftButton.setOnClickListener(new LeftButtonClickHandler(this));

    }

    /**
     * Callback for the two buttons. Either method runs before the dialog dismisses itself.
     */
    public interface ButtonClickListener {
        void onRightClick();

        void onLeftClick();
    }

    /**
     * Callback for the underlined link text that setOtherTv shows.
     */
    public interface OtherClickListener{
        void other();
    }

    /**
     * 设置弹框Title
     *
     * @param title
     */
    public void setTitleTv(String title) {
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }


    /**
     * 设置弹框内容
     *
     * @param content
     */
    public void setContentTv(String content) {
        if (contentTv != null) {
            contentTv.setText(content);
        }
    }

    /**
     * 设置其他
     *
     * @param other
     */
    public void setOtherTv(String other) {
        if (otherTv != null) {
            otherTv.setText(other);
            // Showing the link is tied to giving it text, and no setter hides it again.
            otherTv.setVisibility(View.VISIBLE);
            // The underline is set on the view's Paint, so it covers the whole text rather than a
            // span.
            otherTv.getPaint().setUnderlineText(true);
        }
    }

    /**
     * 设置字体大小
     *
     * @param size
     */
    public void setContentTvSize(float size) {
        if (contentTv != null) {
            // TextView.setTextSize(float) takes scaled pixels, so passing 16 gives 16sp, which
            // follows the user's font scale.
            contentTv.setTextSize(size);
        }
    }

    /**
     * 设置字体颜色
     *
     * @param color
     */
    public void setContentTvColor(@ColorInt int color) {
        if (contentTv != null) {
            // Expects a packed ARGB int such as 0xFF333333. Passing a color resource id would
            // paint the wrong color.
            contentTv.setTextColor(color);
        }
    }

    /**
     * 设置按钮文字
     *
     * @param rightButtonTv
     */
    public void setRightButtonTv(String rightButtonTv) {
        if (rightButton != null) {
            rightButton.setText(rightButtonTv);
        }
    }

    /**
     * 设置按钮文字大小
     *
     * @param size
     */
    public void setRightButtonTvSize(float size) {
        if (rightButton != null) {
            rightButton.setTextSize(size);
        }
    }

    /**
     * 设置按钮文字颜色
     *
     * @param color
     */
    public void setRightButtonTvColor(@ColorInt int color) {
        if (rightButton != null) {
            rightButton.setTextColor(color);
        }
    }

    /**
     * 设置按钮文字
     *
     * @param leftButtonTv
     */
    public void setLeftButtonTv(String leftButtonTv) {
        if (leftButton != null) {
            leftButton.setText(leftButtonTv);
        }
    }

    /**
     * 设置按钮文字大小
     *
     * @param size
     */
    public void setLeftButtonTvSize(float size) {
        if (leftButton != null) {
            leftButton.setTextSize(size);
        }
    }

    /**
     * 设置按钮文字颜色
     *
     * @param color
     */
    public void setLeftButtonTvColor(@ColorInt int color) {
        if (leftButton != null) {
            leftButton.setTextColor(color);
        }
    }

    /**
     * Click handler for the link text. The right and left handlers below have the same structure
     * and differ only in the listener method they call.
     */
    static class OtherTvClickHandler implements View.OnClickListener {
        /**
         * Created once per class in the static initializer and reused for every tap.
         */
        private static JoinPoint.StaticPart joinPoint = null;
        final TowButtonDailog owner;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints(){
            Factory factory = new Factory("TowButtonDailog.java", OtherTvClickHandler.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrebex.waimai.staffnew.dialog.TowButtonDailog$OtherTvClickHandler", "android.view.View", "v", "", "void"), 82);
        }

        OtherTvClickHandler(TowButtonDailog dailog) {
            this.owner = dailog;
        }

        /**
         * Notifies the OtherClickListener first and dismisses afterwards, so the listener still
         * sees the dialog showing. If the listener throws, dismiss is skipped and the dialog stays
         * open.
         */
        static final void runOtherClick(OtherTvClickHandler clickListener, View view, JoinPoint thisJoinPoint) {
            clickListener.owner.onOtherClickListener.other();
            clickListener.owner.dismiss();
        }


        @Override
        public void onClick(View v) {
            try {
                // A new join point is built for each tap, with this handler as both this and
                // target and the tapped view as the argument.
                JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, v);
                AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
                // The values are packed in the order handler, view, join point, which matches the
                // parameter order of runOtherClick.
                Object[] args = { this, v, thisJoinPoint };

                // the anti-shake aspect decides whether the click body runs
                TowButtonDailogOtherClickClosure closure = new TowButtonDailogOtherClickClosure(args);

                aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));

                // Runs only after aroundJoinPoint returns, so a throw from the aspect or the click
                // work means the tap is never tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } catch (Throwable throwable) {
                // Any Throwable, checked or not, goes through rethrow, which lets onClick pass it
                // on without declaring it.
                throw rethrow(throwable);
            }
        }

        /**
         * The cast to T is erased at runtime, so the original Throwable is thrown as is, without
         * wrapping. The RuntimeException return type only exists so callers can write throw
         * rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }


    }

    /**
     * Handler for the right button. It follows the same flow as the link handler.
     */
    static class RightButtonClickHandler implements View.OnClickListener {
        private static JoinPoint.StaticPart joinPoint = null;
        final TowButtonDailog owner;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints(){
            Factory factory = new Factory("TowButtonDailog.java", RightButtonClickHandler.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrebex.waimai.staffnew.dialog.TowButtonDailog$RightButtonClickHandler", "android.view.View", "v", "", "void"), 90);
        }

        RightButtonClickHandler(TowButtonDailog dailog) {
            this.owner = dailog;
        }

        /**
         * Calls onRightClick and then dismisses, which requires setOnClickListener to have been
         * called first.
         */
        static final void runRightClick(RightButtonClickHandler clickListener, View view, JoinPoint thisJoinPoint) {
            clickListener.owner.onClickListener.onRightClick();
            clickListener.owner.dismiss();
        }


        @Override
        public void onClick(View v) {
            try {
                JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, v);
                AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
                Object[] args = { this, v, thisJoinPoint };

                // the anti-shake aspect decides whether the click body runs
                TowButtonDailogRightClickClosure closure = new TowButtonDailogRightClickClosure(args);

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

    /**
     * Handler for the left button, with the same per-tap flow.
     */
    static class LeftButtonClickHandler implements View.OnClickListener {
        private static JoinPoint.StaticPart joinPoint = null;
        final TowButtonDailog owner;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints(){
            Factory factory = new Factory("TowButtonDailog.java", LeftButtonClickHandler.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrebex.waimai.staffnew.dialog.TowButtonDailog$LeftButtonClickHandler", "android.view.View", "v", "", "void"), 98);
        }

        LeftButtonClickHandler(TowButtonDailog dailog) {
            this.owner = dailog;
        }

        /**
         * Calls onLeftClick and then dismisses, using the same listener as the right button.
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
                TowButtonDailogLeftClickClosure closure = new TowButtonDailogLeftClickClosure(args);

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
