/*
 * Lets the user pick any number of sessions from a bottom sheet and hands back the chosen ones
 * when book is tapped. All list state is static: newInstance points sessions at the caller's list
 * and seeds selectedSessions from each model's isSelected flag. The row and check-all handlers
 * keep three things in step: the models' flags, selectedSessions, and the book and check-all
 * views. onCreateView calls initViews before the click binders, because the binders use
 * checkAllView and bookButton, which initViews looks up. Close and book clicks pass through
 * AntiShakeAspect before onClickBody acts on them.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.planning.BookMultiChooseAdapter;
import com.jalrebex.waimai.staffnew.bean.SessionsModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class BookMulitChooseBottomListDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Shown as the date heading by initViews; only newInstance sets it.
     */
    private static String title;
    private ImageView checkAllView;
    private TextView bookButton;
    /**
     * Refers to the list passed to newInstance, so setSelected calls here change the caller's
     * models too.
     */
    private static List<SessionsModel> sessions = new ArrayList<>();
    private static List<SessionsModel> selectedSessions = new ArrayList<>(); // 被选中的数据。
    /**
     * Scratch list that holds one flag per session, in order; it is rebuilt whenever the book and
     * check-all views are re-evaluated.
     */
    private static List<Boolean> selectedStates = new ArrayList<>(); // 各项是否被选中。
    private OnMultiItemClickListener listener;

    /**
     * selectedSessions is rebuilt here from the isSelected flags on the incoming models, which
     * keep the values they already had.
     */
    public static BookMulitChooseBottomListDialogFragment newInstance(List<SessionsModel> models, String data) {
        // Cleared before the scan so that picks made for an earlier instance do not carry over.
        selectedSessions.clear();
        for (SessionsModel model : models) {
            if (model.isSelected()) {
                selectedSessions.add(model);
            }
        }
        // No copy is made: sessions is the caller's own list object.
        sessions = models;
        title = data;
        return new BookMulitChooseBottomListDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_multi_chooe_bottom_list, null);
        BookMultiChooseAdapter adapter = new BookMultiChooseAdapter();
        initViews(contentView, adapter);
        bindItemClick(adapter);
        bindCheckAll(adapter);
        initWindow();
        return contentView;
    }

    // 全选。
    private void bindCheckAll(BookMultiChooseAdapter adapter) {
        // The lambda captures this adapter, so check-all refreshes the same adapter that initViews
        // attached.
        checkAllView.setOnClickListener(v -> onCheckAllClick(adapter, v));
    }

    // 全选。
    private void onCheckAllClick(BookMultiChooseAdapter adapter, View v) {
        // The toggle follows the view's selected state, not the models. Example: with 3 rows, 2 of
        // them picked and check-all off, a tap selects all 3 rows and enables book.
        if (!checkAllView.isSelected()) {
            checkAllView.setSelected(true);
            bookButton.setEnabled(true);

            for (int i = 0; i < sessions.size(); i++) {
                sessions.get(i).setSelected(true);
            }
            selectedSessions.clear();
            // Replaced as a whole, so selectedSessions matches sessions exactly, with no
            // duplicates left from earlier row taps.
            selectedSessions.addAll(sessions);
        } else {
            checkAllView.setSelected(false);
            bookButton.setEnabled(false);

            for (int i = 0; i < sessions.size(); i++) {
                sessions.get(i).setSelected(false);
            }
            selectedSessions.clear();
        }

        // Full refresh so that every row redraws its flag.
        adapter.notifyDataSetChanged();
        // Tracked here because this listener does not go through onClick.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void bindItemClick(BookMultiChooseAdapter adapter) {
        // adapter1 is the adapter that BaseQuickAdapter passes in; the refresh uses the captured
        // adapter.
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemSelected(adapter, adapter1, view, position));
    }

    private void onItemSelected(BookMultiChooseAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // Toggles the tapped model and adds it to or removes it from selectedSessions so the list
        // mirrors the flags; remove drops the first element equal to the model.
        if (!sessions.get(position).isSelected()) {
            sessions.get(position).setSelected(true);
            selectedSessions.add(sessions.get(position));
        } else {
            sessions.get(position).setSelected(false);
            selectedSessions.remove(sessions.get(position));
        }

        // Rebuilt from every model, not just the tapped one, so both buttons follow the whole
        // list.
        selectedStates.clear();
        for (int i = 0; i < sessions.size(); i++) {
            selectedStates.add(sessions.get(i).isSelected());
        }

        // Book is enabled when at least one row is selected; for example, flags [true, false,
        // false] enable it.
        if (!selectedStates.contains(true)) {
            bookButton.setEnabled(false);
        } else {
            bookButton.setEnabled(true);
        }

        // Check-all lights only when no row is left unselected: tapping the open row of [true,
        // true, false] gives [true, true, true] and lights it.
        if (!selectedStates.contains(false)) {
            checkAllView.setSelected(true);
        } else {
            checkAllView.setSelected(false);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Looks up checkAllView and bookButton, which bindItemClick and bindCheckAll use later.
     */
    private void initViews(View view, BookMultiChooseAdapter adapter) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        TextView dateView = view.findViewById(R.id.tv_date);
        checkAllView = view.findViewById(R.id.check_all);
        bookButton = view.findViewById(R.id.tv_book);

        view.findViewById(R.id.iv_close).setOnClickListener(this);
        // bookButton is this same R.id.tv_book view, so it both opens the click path and is
        // enabled or disabled by the handlers.
        view.findViewById(R.id.tv_book).setOnClickListener(this);

        dateView.setText(title);

        // selectedStates is rebuilt here from the models, so the starting book state reflects
        // the current selection. Book stays disabled if nothing is selected.
        selectedStates.clear();
        for (int i = 0; i < sessions.size(); i++) {
            selectedStates.add(sessions.get(i).isSelected());
        }
        if (!selectedStates.contains(true)) {
            bookButton.setEnabled(false);
        } else {
            bookButton.setEnabled(true);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        recyclerView.setAdapter(adapter);
        // Gives the adapter the static list, so the rows show the same models whose flags the
        // handlers change.
        adapter.setNewData(sessions);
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

    public void setOnItemClickListener(OnMultiItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnMultiItemClickListener {

        /**
         * 确定
         */
        void onItemClick(List<SessionsModel> models);
    }

    /**
     * The book branch passes the static selectedSessions list itself and calls the listener
     * only when one has been set through setOnItemClickListener.
     */
    static final void onClickBody(BookMulitChooseBottomListDialogFragment fragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.iv_close:
                fragment.dismissAllowingStateLoss();
                break;
            case R.id.tv_book:
                if (fragment.listener != null) {
                    fragment.listener.onItemClick(selectedSessions);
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
            aspect.aroundJoinPoint(new BookMultiChooseClickClosure(args).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or click body threw, unchanged, including checked
            // throwables.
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
        // The cast to T is erased, so the original throwable propagates; the return type only lets
        // callers write throw.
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
        Factory factory = new Factory("BookMulitChooseBottomListDialogFragment.java", BookMulitChooseBottomListDialogFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrebex.waimai.staffnew.dialog.BookMulitChooseBottomListDialogFragment", "android.view.View", "v", "", "void"), 79);
    }
}
