/*
 * Loads the city list from the network and publishes it through LiveData for the activity to
 * observe. loadCities sends the request, and a successful response with a non-null result replaces
 * the LiveData value. The LiveData is created on first access, so getCities can be observed before
 * any load.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.city;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import api.ContactApi;
import com.jalrebex.waimai.staffnew.ui.account.register.choose.city.entity.CityBean;
import com.jalrebex.waimai.staffnew.ui.account.register.choose.city.entity.CityListResultBean;
import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;
import com.valdavel.framework.net.observer.BaseObserver;

import java.util.List;

public class ChooseCityViewModel extends BaseActivityViewModel<BaseViewParams> {
    private MutableLiveData<List<CityBean>> cities;

    public ChooseCityViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public void loadCities() {
        sendRequest(ContactApi.getCityList())
                .subscribe(new BaseObserver<CityListResultBean>(this) {
                    @Override
                    protected void onSuccess(CityListResultBean cityListResultBean) {
                        // A null result leaves the earlier list in place, so the activity keeps
                        // its current city picker.
                        if (cityListResultBean.getResult() != null) {
                            getCities().setValue(cityListResultBean.getResult());
                        }
                    }
                });
    }

    public MutableLiveData<List<CityBean>> getCities() {
        // With lazy creation, the activity's observer and the request callback share the same
        // instance, whichever of them runs first.
        if (cities == null) {
            cities = new MutableLiveData<>();
        }
        return cities;
    }
}
