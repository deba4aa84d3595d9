/*
 * Lets a user pick a delivery vehicle as the last step of registration, then submits the whole
 * sign-up request. init reads the earlier form fields from the "map" intent extra, builds three
 * fixed rows (bicycle, motorbike, car) and shows them in a RecyclerView. Tapping a row selects
 * only that row, records its runType and enables the next button. Pressing next merges runType
 * with the saved fields into a JSON body and passes it to the presenter's register call, which
 * answers through register on success or error on failure.
 */
package com.jalrebex.waimai.staffnew.activity.loginorregister;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.adapter.ChooseDeliveryToolsAdapter;
import com.jalrebex.waimai.staffnew.bean.DeliveryToolsModel;
import com.jalrebex.waimai.staffnew.contract.DeliveryToolsContract;
import com.jalrebex.waimai.staffnew.event.CloseEvent;
import com.jalrebex.waimai.staffnew.presenter.DeliveryToolsPresenterImpl;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.proxy.MapRouteProxy;
import com.valdavel.framework.base.FrameworkBaseActivity;
import com.valdavel.framework.eventbus.Rx2Bus;
import app.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 选择骑手交通工具
 *
 */
public class DeliveryToolsActivity extends FrameworkBaseActivity<DeliveryToolsContract.DeliveryToolsView, DeliveryToolsContract.DeliveryToolsPresenter> implements DeliveryToolsContract.DeliveryToolsView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.next)
    TextView next;

    /**
     * Backs the adapter's rows; its order decides which position, and so which runType, each
     * vehicle gets.
     */
    private List<DeliveryToolsModel> deliveryTools = new ArrayList<>();
    /**
     * Chosen runType; -1 means no row has been tapped yet, and onViewClicked then sends nothing.
     */
    private int runType = -1;

    /**
     * Fields from the earlier registration screens, read by string keys such as account, password
     * and cityId when the request is built.
     */
    private Map<String, String> paramMap;

    @Override
    protected void init(final Bundle savedInstanceState) {
        // Stays disabled until a row is tapped; onToolItemClick is the only place that enables it.
        next.setEnabled(false);
        // The starting screen must put a Serializable Map<String,String> under "map", because
        // onViewClicked reads it without a null check.
        paramMap = (Map<String,String>) getIntent().getSerializableExtra("map");

        initDeliveryTools();
        setupRecyclerView();
    }

    /**
     * Row order is bicycle, motorbike, car, and toRunType relies on exactly this order, so adding
     * or reordering rows changes the value that is sent.
     */
    private void initDeliveryTools() {
        DeliveryToolsModel wakuang = new DeliveryToolsModel();
        wakuang.setName(getResources().getString(R.string.string_choose_bicycle));
        wakuang.setExplain(getResources().getString(R.string.string_bicycle_explain));
        wakuang.setImg(ContextCompat.getDrawable(this,R.drawable.selector_bg_bicycle));
        deliveryTools.add(wakuang);

        DeliveryToolsModel newdriver = new DeliveryToolsModel();
        newdriver.setName(getResources().getString(R.string.string_choose_motorbike));
        newdriver.setExplain(getResources().getString(R.string.string_motobike_explain));
        newdriver.setImg(ContextCompat.getDrawable(this,R.drawable.selector_bg_moto));
        deliveryTools.add(newdriver);

        DeliveryToolsModel ehantie = new DeliveryToolsModel();
        ehantie.setName(getResources().getString(R.string.string_choose_car));
        ehantie.setExplain(getResources().getString(R.string.string_car_explain));
        ehantie.setImg(ContextCompat.getDrawable(this,R.drawable.selector_bg_car));
        deliveryTools.add(ehantie);
    }


    private void setupRecyclerView() {
        ChooseDeliveryToolsAdapter adapter = new ChooseDeliveryToolsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onToolItemClick(adapter1, view, position));
        // The selection flags live on these model objects, which onToolItemClick changes before it
        // asks the adapter to redraw.
        adapter.setNewData(deliveryTools);
    }

    /**
     * Single choice: the tapped row is marked selected and every other row is cleared. For
     * example, tapping position 1 selects the motorbike row, clears rows 0 and 2, and sets runType
     * to 0.
     */
    private void onToolItemClick(BaseQuickAdapter adapter, View view, int position) {
        next.setEnabled(true);
        next.setBackground(getResources().getDrawable(R.drawable.shape_bg_btn));
        for (int i = 0; i < deliveryTools.size(); i++) {
            if (position == i) {
                deliveryTools.get(i).setSelected(true);
                runType = toRunType(position);
            } else {
                deliveryTools.get(i).setSelected(false);
            }
        }
        // Redraws the whole list because both the new row and the previously selected row change.
        adapter.notifyDataSetChanged();
    }

    @Override
    public DeliveryToolsContract.DeliveryToolsPresenter createPresenter() {
        return new DeliveryToolsPresenterImpl();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_tools;
    }


    @OnClick(R.id.next)
    public void onViewClicked() {
        // Guards against sending a request before any vehicle is chosen, even though the button
        // also starts disabled.
        if (runType == -1) {
            return;
        }
        JSONObject body = new JSONObject();
        body.put("account", paramMap.get("account"));
        body.put("password", paramMap.get("password"));
        body.put("captcha", paramMap.get("captcha"));
        body.put("email", paramMap.get("email"));
        body.put("firstName", paramMap.get("firstName"));
        body.put("lastName", paramMap.get("lastName"));
        body.put("runType", runType);
        body.put("country", paramMap.get("country"));
        // A missing or empty cityId or areaId becomes "0" before CoordinateConverter.toInt, so the
        // body gets an int rather than the raw string.
        body.put("cityId", CoordinateConverter.toInt(TextUtils.isEmpty(paramMap.get("cityId")) ? "0" : paramMap.get("cityId")));
        body.put("areaId", CoordinateConverter.toInt(TextUtils.isEmpty(paramMap.get("areaId")) ? "0" : paramMap.get("areaId")));

        // The fastjson object is serialized and sent with a UTF-8 JSON media type.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        body.toJSONString());

        svProgressHUD.d();
        getPresenter().register(requestBody);
    }

    /**
     * On success it posts a CloseEvent on Rx2Bus for any subscribers, shows the success toast,
     * opens the registration result route and finishes this screen.
     */
    @Override
    public void register(String data) {
        svProgressHUD.f();
        Rx2Bus.getInstance().post(new CloseEvent());
        ToastUtil.show(getResources().getString(R.string.register_success));
        ArouterProxy.get(MapRouteProxy.class).openRegisterResult();
        finish();
    }

    /**
     * On failure only the svProgressHUD call is made; the selection is kept, so next can be
     * pressed again.
     */
    @Override
    public void error() {
        svProgressHUD.f();
    }

    /**
     * 将列表位置转换为 runType 值
     */
    private int toRunType(int pos) {
        // Maps list position to the server value: 0 (bicycle) gives 2, 1 (motorbike) gives 0 and 2
        // (car) gives 1. The default 3 covers any other position, which the three-row list never
        // produces.
        switch (pos) {
            case 0:
                return 2;
            case 1:
                return 0;
            case 2:
                return 1;
            default:
                return 3;
        }
    }
}
