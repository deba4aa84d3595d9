/*
 * Shows one session in a full-width bottom sheet and reports that session back when the user taps
 * book. newInstance stores the session and its date in static fields that every instance reads;
 * onCreateView builds a one-item list from them for BookAloneChooseAdapter and then places the
 * window at the bottom of the screen. Close and book clicks go through onClick to AntiShakeAspect,
 * and onClickBody then dismisses the dialog or calls the listener. Each lifecycle override calls
 * its superclass first and then reports the event to SensorsDataAutoTrackHelper.
 */
package com.jalrebex.waimai.staffnew.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.planning.BookAloneChooseAdapter;
import com.jalrebex.waimai.staffnew.bean.SessionsModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class BookAloneChooseBottomListDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * List handed to the adapter; each initViews call appends the static session to it.
     */
    private List<SessionsModel> sessions = new ArrayList<>();
    private static SessionsModel session;
    private OnItemClickListener listener;
    private static String sessionDate;

    /**
     * Returns a fresh fragment with no arguments bundle; model and date go into static fields, so
     * a later call replaces what any existing instance shows and reports.
     */
    public static BookAloneChooseBottomListDialogFragment newInstance(SessionsModel model, String date) {
        session = model;
        sessionDate = date;
        return new BookAloneChooseBottomListDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not applied; initWindow
        // sets the width and gravity instead.
        View contentView = inflater.inflate(R.layout.dialog_alone_chooe_bottom_list, null);
        initViews(contentView);
        initWindow();
        return contentView;
    }

    private void initWindow() {
        // 设置宽度为屏宽、靠近屏幕底部。
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        // Colour 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.dialogStyle);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT; // ViewGroup.LayoutParams.MATCH_PARENT，设置显示宽度为全屏。
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }

    private void initViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);

        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_book).setOnClickListener(this); // 预定。

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter receives the static date for its rows.
        BookAloneChooseAdapter adapter = new BookAloneChooseAdapter(sessionDate);
        recyclerView.setAdapter(adapter);

        sessions.add(session);

        adapter.setNewData(sessions);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        /**
         * 确定
         */
        void onItemClick(SessionsModel model);
    }

    /**
     * Runs only when the anti-shake aspect lets a click through. The book branch calls the
     * listener only when one is set; a re-created dialog has none, so the tap then just closes it.
     */
    static final void onClickBody(BookAloneChooseBottomListDialogFragment fragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.iv_close:
                fragment.dismissAllowingStateLoss();
                break;
            case R.id.tv_book:
                if (fragment.listener != null) {
                    // Passes the static session, which is the one most recently given to
                    // newInstance.
                    fragment.listener.onItemClick(session);
                }
                fragment.dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // 点击处理经由防抖切面执行
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The array order (fragment, view, joinPoint) matches onClickBody's parameters.
            aspect.aroundJoinPoint(new BookAloneChooseClickClosure(args).linkClosureAndJoinPoint(69648));
            // Reports the click to Sensors analytics once aroundJoinPoint has returned.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or click body threw, unchanged, including checked
            // throwables that onClick cannot declare.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    // 在未声明受检异常的方法中原样抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Filled by the static initializer and reused for every JoinPoint that onClick makes.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BookAloneChooseBottomListDialogFragment.java", BookAloneChooseBottomListDialogFragment.class);
        // Describes the public method void onClick(View v) of this class.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrebex.waimai.staffnew.dialog.BookAloneChooseBottomListDialogFragment", "android.view.View", "v", "", "void"), 69);
    }
}
