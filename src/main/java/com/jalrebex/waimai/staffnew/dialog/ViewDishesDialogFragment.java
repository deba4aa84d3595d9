/*
 * A dialog fragment that lists the dishes of a takeout order in a vertical RecyclerView and has a
 * close icon. showDialog is the entry point: it does nothing if a fragment with the same tag is
 * already attached, and otherwise builds one through newInstance, which stores the order as a
 * Parcelable argument so the fragment can be recreated. onCreateDialog reads that argument back,
 * fills the adapter, and wraps the view in a transparent, animated AlertDialog. The close tap goes
 * through AntiShakeAspect, and the lifecycle overrides pass fragment events on to Sensors
 * analytics.
 */
package com.jalrebex.waimai.staffnew.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.ViewdishesAdapter;
import com.jalrebex.waimai.staffnew.bean.TakeoutOrderDetailModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.aop.clickAntiShake.core.AntiShakeAspect;
import com.valdavel.framework.util.CollectionUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ViewDishesDialogFragment extends DialogFragment {
    /**
     * Join point for the close click, built once when the class loads.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ViewDishesDialogFragment.java", ViewDishesDialogFragment.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onCreateDialog$0", "com.jalrebex.waimai.staffnew.dialog.ViewDishesDialogFragment", "android.view.View", "v", "", "void"), 50);
    }

    public static ViewDishesDialogFragment newInstance(TakeoutOrderDetailModel takeoutOrderDetailModel) {
        ViewDishesDialogFragment fragment = new ViewDishesDialogFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read back in onCreateDialog.
        bundle.putParcelable("TakeoutOrderDetailModel", takeoutOrderDetailModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View mView = getActivity().getLayoutInflater().inflate(R.layout.dialog_view_dishes, null);
        RecyclerView recyclerView = mView.findViewById(R.id.recycler_view);
        TakeoutOrderDetailModel takeoutOrderDetailModel = requireArguments().getParcelable("TakeoutOrderDetailModel");
        // The method reference sends close taps to onCloseClicked.
        mView.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ViewdishesAdapter adapter = new ViewdishesAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter is filled only for a non-null model with at least one detail item. Otherwise
        // the list stays empty and the dialog still opens.
        if (takeoutOrderDetailModel != null && CollectionUtils.isNotEmpty(takeoutOrderDetailModel.getOrderDetail())) {
            adapter.setNewData(takeoutOrderDetailModel.getOrderDetail());
        }

        builder.setView(mView);
        AlertDialog dialog = builder.create();
        // A tap outside the dialog also dismisses it, without going through onCloseClicked.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own background and shape show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogCenterAnimation);
        return dialog;
    }

    private void onCloseClicked(View v) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, v);
            AntiShakeAspect aspect = AntiShakeAspect.aspectOf();
            // The order fragment, view, join point matches the parameters of runCloseClick.
            Object[] args = { this, v, thisJoinPoint };

            // the anti-shake aspect decides whether the close body runs
            ViewDishesDialogFragmentCloseClickClosure closure = new ViewDishesDialogFragmentCloseClickClosure(args);

            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * dismissAllowingStateLoss still closes the dialog after the activity has saved its state,
     * instead of throwing.
     */
    static final void runCloseClick(ViewDishesDialogFragment fragment, View view, JoinPoint thisJoinPoint) {
        fragment.dismissAllowingStateLoss();
    }

    public static void showDialog(FragmentActivity activity, TakeoutOrderDetailModel takeoutOrderDetailModel) {
        // The tag check means a second call while the dialog is attached is ignored, even if it
        // carries a different order.
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("mViewDishesDialogFragment");
        if (prev != null) {
            return;
        }

        ViewDishesDialogFragment newFragment = newInstance(takeoutOrderDetailModel);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(newFragment, "mViewDishesDialogFragment");
        // commitAllowingStateLoss avoids a crash after onSaveInstanceState, but the fragment can
        // be lost if the activity is restored.
        ft.commitAllowingStateLoss();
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each override calls super first and then reports the event to Sensors analytics.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * The erased cast to T rethrows the original Throwable unwrapped, so onCloseClicked does not
     * have to declare checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
