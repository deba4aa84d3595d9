/*
 * Lets a user pick a country and then a city from two wheel pickers before moving on to zone
 * selection. Choosing a country stores its id in two places, refreshes config and asks the view
 * model to load cities. The loaded list arrives through LiveData and rebuilds the city picker.
 * Picking a city stores its display name and id, and the next button passes the country code, city
 * name and city id to the zone screen. The city picker opens only after a country is set and
 * cities have loaded, and a registration-success event closes the screen.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.city;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valdavel.framework.util.CollectionUtils;
import com.jalrebex.waimai.staffnew.R;
import com.jalrebex.waimai.staffnew.MainApplication;
import com.jalrebex.waimai.staffnew.common.bus.EventSubscriber;
import com.jalrebex.waimai.staffnew.manager.StaffManager;
import com.jalrebex.waimai.staffnew.common.event.RegisterSuccessEvent;
import com.jalrebex.waimai.staffnew.ui.account.register.choose.city.entity.CityBean;
import com.jalrebex.waimai.staffnew.ui.account.register.choose.city.util.CityCodeMapper;
import com.jalrebex.waimai.staffnew.ui.account.register.choose.zone.entity.ChooseZoneViewParams;
import com.jalrebex.waimai.staffnew.widget.view.TopbarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import app.camera.AppHelper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseCityActivity extends BaseAnalyticsActivity<BaseViewParams, ChooseCityViewModel> {
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.topbar)
    TopbarLayout topbar;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    private OptionsPickerView cityPicker;
    /**
     * Id of the chosen city, taken from the loaded CityBean at the picked position; reset to empty
     * whenever the city list is rebuilt.
     */
    private String cityId;
    private String cityName;
    /**
     * Display name of the chosen country; it stays empty until the first country pick, and opening
     * the city picker waits on it.
     */
    private String countryName;
    private OptionsPickerView countryPicker;
    /**
     * Country names in picker order; toCountryId maps a position in this list, so reordering the
     * adds changes the ids that are sent.
     */
    private List<String> countryNames = new ArrayList<>();
    private List<String> cityNames = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_choose_city;
    }

    @Override
    public void initVariable(Bundle savedInstanceState) {

        // The order of these adds fixes each country's picker position, and toCountryId turns that
        // position into an id, so the two must change together.
        countryNames.add(getString(R.string.uk));
        countryNames.add(getString(R.string.nzl));
        countryNames.add(getString(R.string.fr));
        countryNames.add(getString(R.string.aus));
        countryNames.add(getString(R.string.usa));
        countryNames.add(getString(R.string.it));
        countryNames.add(getString(R.string.ca));
        countryNames.add(getString(R.string.kr));
        countryNames.add(getString(R.string.jp));
        countryNames.add(getString(R.string.sg));
        // In a test environment an eleventh entry appears at position 10, which toCountryId maps
        // to 1000.
        if (AppHelper.getAppComponent().isTestEnv()) {
            countryNames.add("test");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initCountryPicker();
        initCityPicker();

    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        // All five ids route to onViewClick, where paired ids such as tv_city and ll_city share
        // one branch.
        setClickListenersById(new int[]{R.id.tv_city, R.id.ll_city, R.id.tv_country, R.id.ll_country, R.id.tv_next});
    }

    @Override
    public void bindData(Bundle savedInstanceState) {
        // Each new city list from the view model rebuilds the city picker and clears any city
        // already picked.
        getViewModel().getCities().observe(this, new Observer<List<CityBean>>() {
            @Override
            public void onChanged(List<CityBean> cityBeans) {
                onCitiesLoaded(cityBeans);
            }
        });
        // Once registration succeeds elsewhere, this screen closes itself through
        // onRegisterSuccess.
        EventSubscriber.subscribe(ChooseCityActivity.class, RegisterSuccessEvent.class, this, event -> onRegisterSuccess(event));
    }

    private void onRegisterSuccess(RegisterSuccessEvent event){
        navigateBack();

    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_city:
            case R.id.ll_city:
                // A country must be chosen first, since cities are loaded per country.
                if (TextUtils.isEmpty(countryName)) {
                    getMsgBox().showMsg(R.string.choose_your_country);
                    return;
                }

                // Nothing happens while the list is empty, for example right after a country pick
                // and before the request returns.
                if (CollectionUtils.isEmpty(cityNames)) {
                    return;
                }

                cityPicker.show();

                break;

            case R.id.tv_country:
            case R.id.ll_country:

                countryPicker.show();
                break;

            case R.id.tv_next:

                // Both a country name and a city name are required before moving on.
                if (TextUtils.isEmpty(countryName) || TextUtils.isEmpty(cityName)) {
                    getMsgBox().showMsg(R.string.string_choose_city);
                    return;
                }

                // toCountryCode turns the country name into a code; for example, the UK string
                // gives "UK".
                getNavi().navigate(
                        "/app/ui/account/register/choose/zone/ChooseZoneActivity",
                        new ChooseZoneViewParams(toCountryCode(countryName), cityName, cityId)
                );

                break;
        }
    }

    @Override
    protected Class<ChooseCityViewModel> getViewModelClass() {
        return ChooseCityViewModel.class;
    }

    @Override
    public int getViewCode() {
        return 20028;
    }

    private void initCountryPicker() {
        // Builds the country picker. Its select callback is onCountrySelected, and
        // bindCountryPickerButtons wires the sure and cancel buttons of the custom layout; outside
        // taps don't close it.
        countryPicker = new OptionsPickerBuilder(this,  (options1, options2, options3, v)->onCountrySelected(options1,options2,options3,v))
                .setLayoutRes(R.layout.pickerview_choose_city,(v)->bindCountryPickerButtons(v)).setOutSideCancelable(false)

                .setDecorView(getWindow().getDecorView().<ViewGroup>findViewById(R.id.content)).build();
        // The wheel is filled once with the fixed country list from initVariable.
        countryPicker.setPicker(countryNames);
    }

    /**
     * The country id goes to both MainApplication and StaffManager before cities are reloaded. The
     * shown city stays until the new list arrives in onCitiesLoaded.
     */
    private void onCountrySelected(int countryIndex, int options2, int options3, View v){
        countryName = countryNames.get(countryIndex);
        tvCountry.setText(countryName);
        // Passing an empty list clears cityNames, the shown city, cityName and cityId, so an old
        // city can't be sent with the new country.
        onCitiesLoaded(new ArrayList<>());

        // The same position-derived id goes to both stores; for example, position 8 gives 10.
        MainApplication.setCountry(toCountryId(countryIndex));
        StaffManager.getInstance().setCountryId(toCountryId(countryIndex));

        AppHelper.getInstance().refreshConfig();
        // The loaded list comes back through the LiveData observed in bindData.
        getViewModel().loadCities();
    }

    private void bindCountryPickerButtons(View pickerView){
        TextView ensure = pickerView.findViewById(R.id.sure);
        TextView cancel = pickerView.findViewById(R.id.cancel);
        ensure.setOnClickListener(v->onCountryPickerSure(v));
        cancel.setOnClickListener(v->onCountryPickerCancel(v));
    }

    private void onCountryPickerSure(View v){
        // returnData hands the current wheel position to onCountrySelected. Outside taps don't
        // dismiss this picker, so the sure and cancel buttons are the only way to close it.
        countryPicker.returnData();
        countryPicker.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCountryPickerCancel(View v){
        // Cancel dismisses without returnData, so the previous country stays selected.
        countryPicker.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The UK name is matched against its string resource and mapped to "UK" directly; every other
     * name is left to CityCodeMapper.
     */
    private String toCountryCode(String countryName) {
        if (TextUtils.equals(countryName, getResources().getString(R.string.uk))) {
            return "UK";
        }
        return CityCodeMapper.getCountryCode(countryName);
    }

    // Maps the picker position of a country to its country id.
    private int toCountryId(int position) {
        // Positions 0 to 7 give ids 1 to 8, position 8 gives 10, position 9 gives 9 and position
        // 10 gives 1000; any other value falls to default and, like 0, gives 1.
        switch (position) {
            default:
            case 0:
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

    private void onCitiesLoaded(List<CityBean> cityBeans) {
        // Resets both the list and the current pick before filling, so a new list never keeps a
        // stale cityName or cityId.
        cityNames.clear();
        tvCity.setText("");
        cityName = "";
        cityId = "";
        // Nulls are removed from the list in place. The observer receives the LiveData value
        // itself, so positions in cityNames stay aligned with getCities().getValue() as read in
        // onCitySelected.
        cityBeans.removeAll(Collections.singleton(null));
        cityBeans.stream().forEach(cityBean->addCityName(cityBean));
        // setPicker replaces the wheel contents; with an empty list, the city button does nothing.
        cityPicker.setPicker(cityNames);
    }

    private void addCityName(CityBean cityBean) {
        // Shown as "CN/EN", e.g. names "A" and "B" give "A/B"; without a CN name only the EN name.
        cityNames.add(TextUtils.isEmpty(cityBean.getCityNameCN()) ? cityBean.getCityNameEN()
                : cityBean.getCityNameCN() + "/" + cityBean.getCityNameEN());
    }

    private void initCityPicker(){
        // Same setup as the country picker, but the wheel is filled only later, by onCitiesLoaded.
        cityPicker = new OptionsPickerBuilder(this,  (options1, options2, options3, v)->onCitySelected(options1,options2,options3,v))
                .setLayoutRes(R.layout.pickerview_choose_city,(v)->bindCityPickerButtons(v)).setOutSideCancelable(false)

                .setDecorView(getWindow().getDecorView().<ViewGroup>findViewById(R.id.content)).build();

    }

    private void onCitySelected(int cityIndex, int options2, int options3, View v){
        // The index picks the display name here and the matching bean below for the id.
        cityName = cityNames.get(cityIndex);
        // If no list has been loaded into the view model, only the name is set and cityId stays
        // empty.
        if (getViewModel().getCities().getValue() != null){
            cityId = getViewModel().getCities().getValue().get(cityIndex).getId();
        }
        tvCity.setText(cityName);

    }

    private void bindCityPickerButtons(View pickerView){
        TextView ensure = pickerView.findViewById(R.id.sure);
        TextView cancel = pickerView.findViewById(R.id.cancel);
        ensure.setOnClickListener(v->onCityPickerSure(v));
        cancel.setOnClickListener(v->onCityPickerCancel(v));

    }

    private void onCityPickerSure(View v){
        // returnData passes the current position to onCitySelected before the picker closes.
        cityPicker.returnData();
        cityPicker.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCityPickerCancel(View v){
        // Cancel leaves any earlier city pick unchanged.
        cityPicker.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
