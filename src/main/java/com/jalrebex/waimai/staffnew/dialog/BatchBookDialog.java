package com.jalrebex.waimai.staffnew.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.planning.book.dialog.adapter.BatchBookAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.annotation.ClickAntiShake;

/**
 * Bottom dialog for booking several schedule slots at once. onCreateView inflates the layout,
 * finds its views, wires the book, close and select-all clicks, and attaches a BatchBookAdapter to
 * a vertical RecyclerView. It then reshapes the window to full width at the bottom with a
 * transparent background and an entry animation. Book and close both dismiss with
 * dismissAllowingStateLoss. It extends DialogFragment directly, so it repeats the analytics
 * lifecycle hooks that BaseDialogFragment would otherwise supply.
 */
public class BatchBookDialog extends DialogFragment {
    private CheckBox checkAll;
    private TextView dateView;
    private TextView bookView;
    private ImageView closeView;
    private RecyclerView recyclerView;
    private LinearLayout selectLayout;
    private BatchBookAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are dropped; the window
        // params set below decide the width.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_batch_book, null);
        checkAll = view.findViewById(R.id.check_all);
        dateView = view.findViewById(R.id.tv_date);
        bookView = view.findViewById(R.id.tv_book);
        closeView = view.findViewById(R.id.iv_close);
        selectLayout = view.findViewById(R.id.ll_select);
        recyclerView = view.findViewById(R.id.recycler_view);

        //预约
        bookView.setOnClickListener(v -> onBookClick(v));

        //关闭
        closeView.setOnClickListener(v -> onCloseClick(v));

        // 全选
        selectLayout.setOnClickListener(v -> onSelectClick(v));

        //初始化recycleView
        adapter = new BatchBookAdapter();
        // Vertical and not reversed, so the first adapter item is at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, but both point to the adapter that
        // raised the click.
        adapter.setOnItemClickListener((adapter, v, position) -> onItemClick(adapter, v, position));

        // getDialog() is non-null here because onCreateDialog has already run.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        // Clearing the decor padding lets the content reach both screen edges once the width is
        // MATCH_PARENT.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.dialogStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        // The modified attributes are written back so the window applies the width and bottom
        // gravity.
        window.setAttributes(params);

        return view;
    }

    @ClickAntiShake
    private void onBookClick(View v) {
        // Allowing state loss avoids the IllegalStateException that a plain dismiss throws after
        // the activity has saved its state.
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @ClickAntiShake
    private void onCloseClick(View v) {
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @ClickAntiShake
    private static void onSelectClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private static void onItemClick(BaseQuickAdapter adapter, View v, int position) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle override calls super first and then notifies the analytics helper,
        // matching BaseDialogFragment.
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
