/*
 * Collects a reason for refusing a dispatched order and publishes it on the app event bus. The
 * user either picks one of eight preset strings in a list or types free text. onCreateDialog binds
 * the views, fills the reason list, wires the list adapter and the text watcher, then wraps the
 * layout in an AlertDialog. The list click handler and the text watcher both write the shared
 * selectedReason field and clear each other's selected state, so whichever input the user touched
 * last decides what is sent. Confirm posts that string under "key_dispatch_order_refuse" and
 * dismisses; an empty value only shows a toast.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.ui.other.map.dialog.adapter.RefuseReasonAdapter;
import com.jalrebex.waimai.staffnew.ui.other.map.dialog.entity.RefuseReasonBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import app.common.AppEventBus;
import app.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RefuseSendOrderReasonDialogFragment extends DialogFragment {

    @BindView(R.id.rv_refuse)
    RecyclerView rvRefuse;
    @BindView(R.id.et_reason)
    EditText etOtherReason;

    private RefuseReasonAdapter adapter;
    private List<RefuseReasonBean> reasons;
    /**
     * Holds the content of the tapped preset or the trimmed typed text; the empty string means
     * nothing is chosen and makes submitReason stop.
     */
    private String selectedReason = "";

    /**
     * Order matters here. ButterKnife must bind rvRefuse and etOtherReason before the setup calls
     * touch them, and initReasons must build the list before setupRecyclerView hands it to the
     * adapter.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View contentView = getActivity().getLayoutInflater().inflate(R.layout.refuse_send_order_reason_dialog, null);
        ButterKnife.bind(this, contentView);

        initReasons();
        setupRecyclerView();
        setupTextWatcher();
        return buildDialog(contentView);
    }

    /**
     * Both buttons reach this method through the binding's listeners; cancel discards any choice
     * without posting anything.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_confirm:
                submitReason();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Guards by tag against a duplicate dialog and commits with state loss allowed, the same
     * pattern as the map dialog's showDialog.
     */
    public static void showDialog(FragmentActivity activity) {
        Fragment refusePayLive = activity.getSupportFragmentManager().findFragmentByTag(
            "mRefuseSendOrderReasonDialog");
        if (refusePayLive != null) {
            return;
        }
        DialogFragment mRefuseSendOrderReasonDialog = new RefuseSendOrderReasonDialogFragment();

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(mRefuseSendOrderReasonDialog, "mRefuseSendOrderReasonDialog");
        ft.commitAllowingStateLoss();
    }

    private AlertDialog buildDialog(View view) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        // Outside touches do not dismiss, so a stray tap cannot throw away a half-entered reason.
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogTopAnimation);
        return alertDialog;
    }

    private void initReasons() {
        // Array order sets the display order; each entry becomes an unselected RefuseReasonBean,
        // giving eight rows.
        String[] reasonArr = new String[] {
            getString(R.string.string_refuse_reason_6),
            getString(R.string.string_refuse_reason_4), getString(R.string.string_refuse_reason_2),
            getString(R.string.string_refuse_reason_3), getString(R.string.string_refuse_reason_7),
            getString(R.string.string_refuse_reason_8), getString(R.string.string_refuse_reason_1),
            getString(R.string.string_refuse_reason_9)
        };
        reasons = new ArrayList<>();
        String reasonStr;
        for (int i = 0, size = reasonArr.length; i < size; i++) {
            reasonStr = reasonArr[i];
            reasons.add(new RefuseReasonBean(reasonStr, false));
        }
    }

    private void setupRecyclerView() {
        adapter = new RefuseReasonAdapter(reasons);
        rvRefuse.setAdapter(adapter);
        // Scrolling is turned off on the list, so rows that do not fit in the space the layout
        // gives it cannot be reached by dragging the list.
        rvRefuse.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        setupItemClick();
    }

    private void setupItemClick() {
        adapter.setOnItemClickListener(
            (BaseQuickAdapter<?, ?> adapter, View view, int position) -> onItemClicked(adapter, view,
                position));
    }

    /**
     * Walks every reason and marks only the one that equals the tapped entry. For example, tapping
     * position 2 sets selected true on reasons.get(2) and false on the other seven. The adapter
     * refresh and the selectedReason write inside selectReason repeat once per item with the same
     * result.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        reasons.stream().forEach(reason -> selectReason(position, reason));
    }

    private void selectReason(int position, RefuseReasonBean reason) {
        reason.setSelected(reason.equals(reasons.get(position)));
        adapter.notifyDataSetChanged();
        selectedReason = reasons.get(position).getContent();
        // Only the edit box's selected state is dropped. Any text typed earlier stays visible but
        // no longer drives selectedReason until it is edited again.
        etOtherReason.setSelected(false);
    }

    private void setupTextWatcher() {
        etOtherReason.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text takes over from the list: every preset is unselected and the list
                // is redrawn.
                if (editable.length() > 0) {
                    etOtherReason.setSelected(true);
                    reasons.stream().forEach(this::clearSelection);
                    adapter.notifyDataSetChanged();
                }
                // The value is trimmed, so text made only of spaces clears the list yet leaves
                // selectedReason empty, and confirm then shows the toast. Deleting the text back
                // to nothing also leaves it empty, since typing had already cleared any preset.
                selectedReason = editable.toString().trim();
            }

            private void clearSelection(RefuseReasonBean reason) {
                reason.setSelected(false);
            }

            @Override
            public void beforeTextChanged(
                CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(
                CharSequence charSequence, int start, int before, int count) {

            }
        });
    }

    private void submitReason() {
        // TextUtils.isEmpty covers both null and the empty string; the dialog stays open after the
        // toast.
        if (TextUtils.isEmpty(selectedReason)) {
            ToastUtil.show(getActivity().getResources().getString(R.string.string_please_choose_reason));
            return;
        }
        // Observers registered under this key on AppEventBus receive the reason as a String; the
        // key and type must match on the observing side.
        AppEventBus.getInstance().with("key_dispatch_order_refuse", String.class).postValue(selectedReason);
        dismissAllowingStateLoss();
    }

    /**
     * Analytics hooks, forwarded after super as in the map dialog.
     */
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
