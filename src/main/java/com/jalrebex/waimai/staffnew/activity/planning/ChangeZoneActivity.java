/*
 * Lets the user pick a different area. The area passed in is shown in a checked header, and the
 * list holds the other areas loaded through the presenter. Tapping a row makes it the only
 * selected entry and hides the header check. Confirm posts an AreaChangeEvent with whichever area
 * is selected, then finishes. BookSessionsActivity listens for that event to update its header.
 * The presenter must deliver the list through getAreaList, and the "areaModel" extra must be
 * present.
 */
package com.jalrebex.waimai.staffnew.activity.planning;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.planning.ChangeZoneAdapter;
import com.jalrebex.waimai.staffnew.contract.ZoneContract;
import com.jalrebex.waimai.staffnew.event.AreaChangeEvent;
import com.jalrebex.waimai.staffnew.presenter.ChangeZonePresenter;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.bean.AreaModel;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ChangeZoneActivity extends FrameworkBaseActivity<ZoneContract.ZoneView, ZoneContract.ZonePresenter> implements ZoneContract.ZoneView {


    @BindView(R.id.tv_zone_name)
    TextView tvZoneName;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private AreaModel selectedArea;
    private ChangeZoneAdapter zoneAdapter;
    private List<AreaModel> areaList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_current_zone;
    }

    @Override
    protected void init(Bundle b) {
        selectedArea = (AreaModel) getIntent().getSerializableExtra("areaModel");
        // The "areaModel" extra is required; a missing extra leaves selectedArea null and this
        // call throws.
        tvZoneName.setText(selectedArea.getAreaName());
        ivCheck.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));

        zoneAdapter = new ChangeZoneAdapter(this);
        recyclerView.setAdapter(zoneAdapter);

        // Taps are forwarded to onZoneItemClick, which indexes areaList by the adapter position,
        // so both must hold the same entries in the same order.
        zoneAdapter.setOnItemClickListener((adapter, view, position) -> onZoneItemClick(adapter, view, position));
        getPresenter().loadAreaList();
    }

    private void onZoneItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Keeps exactly one flagged row: the tapped index is set and every other entry is cleared;
        // for example, tapping position 1 of three leaves only index 1 selected.
        for (int i = 0; i < areaList.size(); i++) {
            if (position == i) {
                areaList.get(i).setSelected(true);
                selectedArea = areaList.get(i);
                // Once a list row is chosen, the header's original area no longer shows as
                // checked.
                ivCheck.setVisibility(View.GONE);
            } else {
                areaList.get(i).setSelected(false);
            }
        }
        // A full refresh is needed because both the newly selected row and the previously selected
        // one change.
        adapter.notifyDataSetChanged();
    }

    @Override
    public ZoneContract.ZonePresenter createPresenter() {
        return new ChangeZonePresenter();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // If no row was tapped, this posts the area the screen was opened with, so confirming
        // without a choice leaves the area unchanged.
        Rx2Bus.getInstance().post(new AreaChangeEvent(selectedArea));
        finish();
    }

    @Override
    public void getAreaList(String dataJsonObj) {
        // Replaces the list wholesale; on an empty result the adapter is not updated and keeps
        // whatever it showed before.
        areaList = JSON.parseArray(dataJsonObj, AreaModel.class);
        if (CollectionUtils.isNotEmpty(areaList)) {
            for (int i = 0; i < areaList.size(); i++) {
                // Drops the area already in the header, so the list offers only alternatives.
                if (areaList.get(i).getAreaId() == selectedArea.getAreaId()) {
                    areaList.remove(i);
                }
            }
            zoneAdapter.setNewData(areaList);
        }
    }
}
