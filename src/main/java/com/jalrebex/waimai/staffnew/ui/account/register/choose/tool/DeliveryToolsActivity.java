/*
 * Lets a new courier pick one delivery tool and then submit the registration. The tools come from
 * the view model and are shown in a vertical list. A tap marks exactly one item selected,
 * remembers its run type and enables the register button. Pressing register hands that run type to
 * the view model. When the result LiveData fires, the activity posts a RegisterSuccessEvent, shows
 * a message, opens the RouteService route and closes itself.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.tool;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.common.event.RegisterSuccessEvent;
import com.jalrebex.waimai.staffnew.ui.account.register.choose.tool.entity.DeliveryToolsModel;
import com.jalrebex.waimai.staffnew.ui.account.register.choose.tool.entity.DeliveryToolsViewParams;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.common.arouter.routerproxy.RouterProxy;
import com.valdavel.framework.common.arouter.routerproxy.service.RouteService;
import com.valdavel.framework.common.rx.Rx2Bus;
import com.valdavel.framework.net.entity.remote.old.StringRemoteBean;

import java.util.ArrayList;
import java.util.List;

public class DeliveryToolsActivity extends BaseAnalyticsActivity<DeliveryToolsViewParams, DeliveryToolsViewModel> {
    @BindView(R.id.rv_delivery_tools)
    RecyclerView rvDeliveryTools;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * Replaced in initVariable by a fresh list from the view model. The adapter and the click
     * handler work on the same model objects, so flags set here show up on the next redraw.
     */
    private List<DeliveryToolsModel> tools = new ArrayList<>();
    /**
     * Minus one means no tool has been chosen yet, and onViewClick ignores the register button
     * while it holds this value.
     */
    private int selectedRunType = -1;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_delivery_tools;
    }

    @Override
    public int getViewCode() {
        return 20027;
    }

    @Override
    public void initVariable(Bundle savedInstanceState) {
        tools = getViewModel().getTools();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Stays disabled until a tool is tapped; onToolItemClick then enables it and swaps in the
        // active background.
        tvRegister.setEnabled(false);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        setClickListenersById(R.id.tv_register);
    }

    @Override
    public void initAdapter(Bundle savedInstanceState) {
        ChooseDeliveryToolsAdapter adapter = new ChooseDeliveryToolsAdapter();
        rvDeliveryTools.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        rvDeliveryTools.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onToolItemClick);
        adapter.setList(tools);
    }

    /**
     * Walks every row, setting the tapped one selected and all others unselected, so at most one
     * stays selected. For example, tapping position 1 selects the motorbike entry and stores run
     * type 0. notifyDataSetChanged then rebinds all rows.
     */
    private void onToolItemClick(BaseQuickAdapter adapter, View view, int position) {
        tvRegister.setEnabled(true);
        tvRegister.setBackground(ContextCompat.getDrawable(DeliveryToolsActivity.this,
                R.drawable.shape_bg_btn));

        for (int i = 0; i < tools.size(); i++) {
            if (position == i) {
                tools.get(i).setSelected(true);
                selectedRunType = tools.get(i).getRunType();

            } else {
                tools.get(i).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindData(Bundle savedInstanceState) {
        getViewModel().getResultLiveData().observe(this, this::onRegisterSuccess);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_register) {
            // Nothing is sent until a tool has been tapped and its run type stored.
            if (selectedRunType == -1) {
                return;
            }

            getViewModel().submit(selectedRunType);
        }
    }


    @Override
    protected Class<DeliveryToolsViewModel> getViewModelClass() {
        return DeliveryToolsViewModel.class;
    }

    /**
     * Posting the event lets other screens that listen for RegisterSuccessEvent, such as the zone
     * picker, close as well.
     */
    private void onRegisterSuccess(StringRemoteBean result) {
        Rx2Bus.getInstance().post(new RegisterSuccessEvent());
        getMsgBox().showMsg(R.string.register_success);
        RouterProxy.create(RouteService.class).open();
        navigateBack();
    }
}
