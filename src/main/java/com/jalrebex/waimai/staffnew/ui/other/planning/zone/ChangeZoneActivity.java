/*
 * Shows the current zone at the top with a check mark and lists the other zones below it;
 * confirming posts the chosen zone on the Rx2Bus as a ChangeAreaEvent and navigates back. The
 * starting zone comes from ChangeZoneViewParams, and the list arrives from the presenter as a JSON
 * string in onZonesLoaded. selectedZone holds the current choice and is shared by the row click
 * handler and the confirm handler. loadData must run before the zones arrive, since onZonesLoaded
 * uses both selectedZone and adapter.
 */
package com.jalrebex.waimai.staffnew.ui.other.planning.zone;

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
import com.jalrebex.waimai.staffnew.common.event.ChangeAreaEvent;
import com.jalrebex.waimai.staffnew.ui.other.planning.zone.entity.ChangeZoneViewParams;
import com.valdavel.framework.base.activity.FrameworkBaseActivity;
import com.valdavel.framework.mvp.presenter.MvpPresenter;
import com.valdavel.framework.common.entity.AreaVOBean;
import com.valdavel.framework.common.rx.Rx2Bus;
import com.valdavel.framework.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ChangeZoneActivity extends FrameworkBaseActivity implements ChangeZoneContract.View {

    @BindView(R.id.tv_zone_name)
    TextView tvZoneName;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Replaced wholesale by onZonesLoaded; onItemClick indexes it by adapter position, so it must
     * be the same list handed to the adapter.
     */
    private List<AreaVOBean> zoneList = new ArrayList<>();
    private ChangeZoneAdapter adapter;
    /**
     * Starts as the zone passed in and changes on each row click; onViewClicked posts whatever it
     * holds at that moment.
     */
    private AreaVOBean selectedZone;

    @Override
    public int getViewCode() {
        return 20003;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_current_zone;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // getViewParams must be a ChangeZoneViewParams with a non-null model, or the cast or
        // getAreaName call throws.
        selectedZone = ((ChangeZoneViewParams) getViewParams()).getModel();
        tvZoneName.setText(selectedZone.getAreaName());
        ivCheck.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(ChangeZoneActivity.this, LinearLayoutManager.VERTICAL, false));
        adapter = new ChangeZoneAdapter(ChangeZoneActivity.this);
        recyclerView.setAdapter(adapter);
        // Zones are requested only after the adapter exists, because onZonesLoaded hands the
        // parsed list to it.
        adapter.setOnItemClickListener(this::onItemClick);
        ((ChangeZoneContract.Presenter) getPresenter()).loadZones();
    }

    /**
     * Marks only the clicked row as selected and clears the rest; a tap on position 2 of 4 sets
     * item 2 selected and items 0, 1 and 3 unselected, and hides the top check mark since the
     * starting zone is no longer the choice.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < zoneList.size(); i++) {
            if (position == i) {
                zoneList.get(i).setSelected(true);
                selectedZone = zoneList.get(i);
                ivCheck.setVisibility(View.GONE);
            } else {
                zoneList.get(i).setSelected(false);
            }
        }
        // The adapter passed in by the click is the one set on the RecyclerView; a full refresh
        // redraws every row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public MvpPresenter createPresenter() {
        return initParams();
    }

    public ChangeZoneContract.Presenter initParams() {
        return new ChangeZonePresenter();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        Rx2Bus.getInstance().post(new ChangeAreaEvent(selectedZone));
        getNavi().back();
    }

    @Override
    public void onZonesLoaded(String responseBody) {
        // The parsed list drops the entry whose area id equals the current zone's, so that zone
        // shows only in the top row; a null or empty result leaves the adapter unchanged.
        zoneList = JSON.parseArray(responseBody, AreaVOBean.class);
        if (CollectionUtils.isNotEmpty(zoneList)) {
            for (int i = 0; i < zoneList.size(); i++) {
                if (zoneList.get(i).getAreaId() == selectedZone.getAreaId()) {
                    zoneList.remove(i);
                }
            }
            adapter.setList(zoneList);
        }
    }
}
