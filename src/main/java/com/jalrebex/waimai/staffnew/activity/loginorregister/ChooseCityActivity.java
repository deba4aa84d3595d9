/*
 * Lets the user pick a country and then a city, and passes both to the next route. Picking a
 * country resets the chosen city, stores a numeric country id in the application and staff
 * manager, updates and saves the server config, then fetches the city list and loads it into the
 * city picker. The id comes from the picked position, not the label, so the order of countryList
 * must match toCountryId. A CloseEvent on the event bus finishes the activity.
 */
package com.jalrebex.waimai.staffnew.activity.loginorregister;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalrebex.waimai.staffnew.MainApplication;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.api.CityListService;
import com.jalrebex.waimai.staffnew.bean.CityModel;
import com.jalrebex.waimai.staffnew.common.CountryCodeMapper;
import com.jalrebex.waimai.staffnew.manager.StaffManager;
import com.jalrebex.waimai.staffnew.event.CloseEvent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.valdavel.framework.arouter.routerproxy.ArouterProxy;
import com.valdavel.framework.arouter.routerproxy.module.MapRouteProxy;
import com.valdavel.framework.base.activity.BaseBusinessActivity;
import com.valdavel.framework.config.ServerConfig;
import com.valdavel.framework.eventbus.Rx2Bus;
import com.valdavel.framework.net.NetObserver;
import com.valdavel.framework.net.RetrofitClient;
import com.valdavel.framework.net.exception.NetException;
import com.valdavel.framework.net.response.NetResult;
import com.valdavel.framework.rx.RxSubscriptionManager;
import com.valdavel.framework.setting.SettingEditor;
import com.valdavel.framework.util.CollectionUtils;
import app.toast.ToastUtil;
import com.valdavel.framework.widget.layout.TopbarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择城市
 */
public class ChooseCityActivity extends BaseBusinessActivity {

    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.layout_city)
    LinearLayout layoutCity;

    @BindView(R.id.next)
    TextView next;

    @BindView(R.id.topbar)
    TopbarLayout topbar;

    @BindView(R.id.tv_country)
    TextView tvCountry;

    /**
     * A country's position in this list is what toCountryId maps to an id. Entries must not be
     * reordered without also changing that switch.
     */
    private List<String> countryList = new ArrayList<>();
    private List<String> cityList = new ArrayList<>();
    private List<CityModel> cityModels = new ArrayList<>();

    /**
     * selectedCity holds the combined label from cityList, not a bare name, and next passes on
     * that label.
     */
    private String selectedCity;
    private String selectedCityId;
    private String selectedCountry;

    /**
     * Both pickers are built once in init. Their sure and cancel listeners read these fields when
     * clicked, after the builder chains have assigned them.
     */
    private com.bigkoo.pickerview.f.c countryPicker;
    private com.bigkoo.pickerview.f.c cityPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // 初始化国家选择器
        countryList.add(getString(R.string.uk));
        countryList.add(getString(R.string.nzl));
        countryList.add(getString(R.string.fr));
        countryList.add(getString(R.string.aus));
        countryList.add(getString(R.string.usa));
        countryList.add(getString(R.string.it));
        countryList.add(getString(R.string.ca));
        countryList.add(getString(R.string.kr));
        countryList.add(getString(R.string.jp));
        countryList.add(getString(R.string.sg));
        // A test build appends a "test" entry at position 10, which toCountryId maps to 1000.
        boolean isTest = MainApplication.getInstance().getAppConfig().isTest();
        if (isTest)
            countryList.add("test");
        initCountryPicker();
        //加载城市选择器
        initCityPicker();
        // Registered under this class's key and disposed automatically at ON_DESTROY, so events
        // stop reaching this activity once it is destroyed.
        RxSubscriptionManager.add(ChooseCityActivity.class, Rx2Bus.getInstance().toObservable(CloseEvent.class)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(t -> this.finishActivity(t)));
    }

    private void finishActivity(CloseEvent event) throws Exception {
        finish();
    }

    @OnClick({R.id.layout_city, R.id.tv_city, R.id.next, R.id.tv_country, R.id.layout_country})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.layout_city:
            case R.id.tv_city:
                // The city row does nothing useful until a country is picked and its list has
                // loaded. The first check shows a toast; the second returns silently, for example
                // while the request is running or after it failed.
                if (TextUtils.isEmpty(selectedCountry)) {
                    ToastUtil.show(R.string.choose_your_country);
                    return;
                }
                if (CollectionUtils.isEmpty(cityList)) {
                    return;
                }
                cityPicker.d();
                break;
            case R.id.tv_country:
            case R.id.layout_country:
                countryPicker.d();
                break;
            case R.id.next:
                // Both a country and a city must be set. Because picking a country clears the
                // city, a city must be picked again after every country change.
                if (TextUtils.isEmpty(selectedCountry) || TextUtils.isEmpty(selectedCity)) {
                    ToastUtil.show(R.string.string_choose_city);
                    return;
                }
                // The country goes on as a code converted from its label; the city goes on as its
                // label together with its model id.
                ArouterProxy.create(MapRouteProxy.class).navigateToNext(toCountryCode(selectedCountry), selectedCity, selectedCityId);
                break;
            default:
                break;
        }
    }

    private void initCountryPicker() {
        // onCountrySelected gets the chosen position as options1; the other two indices are
        // ignored.
        countryPicker = new com.bigkoo.pickerview.b.a_2(this, this::onCountrySelected)
                .a(R.layout.pickerview_choose_city, view -> {
                    TextView tv_confirm = view.findViewById(R.id.sure);
                    TextView tv_cancel = view.findViewById(R.id.cancel);
                    tv_confirm.setOnClickListener(confirmView -> {
                        countryPicker.k();
                        countryPicker.f();
                    });
                    tv_cancel.setOnClickListener(cancelView -> countryPicker.f());
                })
                .a(false)
                .a((ViewGroup) getWindow().getDecorView().findViewById(R.id.content))
                .a();
        // The country list is fixed after init, so it is handed over once here. The city picker
        // gets its list after each successful load instead.
        countryPicker.a(countryList);
    }

    private void onCountrySelected(int options1, int option2, int options3, View v) {
        selectedCountry = countryList.get(options1);
        tvCountry.setText(selectedCountry);
        cityList.clear();
        tvCity.setText("");
        selectedCity = null;
        selectedCityId = null;
        // The id follows the position: the ninth entry (position 8) stores 10, and the tenth
        // (position 9) stores 9.
        MainApplication.setCountry(toCountryId(options1));
        StaffManager.getInstance().setCountryId(toCountryId(options1));
        // The country id is stored before the server config is updated and saved, and the city
        // list is requested only after that save.
        ServerConfig.update();
        SettingEditor.with(this).put(ServerConfig.server).save();
        loadCityList();
    }

    private void loadCityList() {
        svProgressHUD.d();
        RetrofitClient.getInstance()
                .create(CityListService.class).getCityList()
                .b(io.reactivex.f.a_2.b())
                .a(io.reactivex.a.b.a_2.a())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<String>() {
                    @Override
                    public void onSuccess(String result, NetResult<String> t) {
                        // The old city list and selection are cleared when the country changes, so
                        // a city from the previous country can't be sent with the new one, even if
                        // the load fails.
                        svProgressHUD.f();
                        // Clearing again here means the response that finishes last fills the list
                        // on its own, rather than being added after an earlier one.
                        cityList.clear();
                        tvCity.setText("");
                        // 国家变更后清空之前选择的城市
                        selectedCity = null;
                        selectedCityId = null;
                        // If the parsed array is empty, cityList stays empty and the picker is not
                        // given a new list, but the city row click then returns early.
                        cityModels = JSON.parseArray(result, CityModel.class);
                        if (CollectionUtils.isNotEmpty(cityModels)) {
                            // Nulls are removed first so that index i in cityModels matches index
                            // i in cityList; onCitySelected reads the id by that same position.
                            cityModels.removeAll(Collections.singleton(null));
                            for (int i = 0; i < cityModels.size(); i++) {
                                CityModel cityModel = cityModels.get(i);
                                if (cityModel != null) {
                                    // Each label joins the two names with a slash: names "A" and
                                    // "B" give "A/B".
                                    cityList.add(cityModel.getCity_name_cn() + "/" + cityModel.getCity_name_en());
                                }
                            }
                            cityPicker.a(cityList);
                        }
                    }

                    @Override
                    public void onError(NetException netException) {
                        super.onError(netException);
                        svProgressHUD.f();
                        ToastUtil.show(netException.getMessage());
                    }
                });
    }


    private void initCityPicker() {
        cityPicker = new com.bigkoo.pickerview.b.a_2(this, this::onCitySelected)
                .a(R.layout.pickerview_choose_city, view -> {
                    TextView tv_confirm = view.findViewById(R.id.sure);
                    TextView tv_cancel = view.findViewById(R.id.cancel);
                    tv_confirm.setOnClickListener(confirmView -> {
                        cityPicker.k();
                        cityPicker.f();
                    });
                    tv_cancel.setOnClickListener(cancelView -> cityPicker.f());
                })
                .a(false)
                .a((ViewGroup) getWindow().getDecorView().findViewById(R.id.content))
                .a();
    }

    private void onCitySelected(int options1, int option2, int options3, View v) {
        selectedCity = cityList.get(options1);
        // Reads the model at the picked position, which matches the label only while the two lists
        // stay aligned.
        selectedCityId = cityModels.get(options1).getId();
        tvCity.setText(selectedCity);
    }

    private String toCountryCode(String selectedCountry) {
        // The UK label returns "UK" directly; every other label is converted by CountryCodeMapper.
        if (TextUtils.equals(selectedCountry, getResources().getString(R.string.uk))) {
            return "UK";
        }
        return CountryCodeMapper.toCode(selectedCountry);
    }

    /**
     * Any position not listed, such as a negative one, returns 1, the same as position 0.
     * Positions 8 and 9 map to 10 and 9, out of sequence.
     */
    private int toCountryId(int position) {
        switch (position) {
            case 0:
            default:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 10;
            case 9:
                return 9;
            case 10:
                return 1000;
        }
    }
}
