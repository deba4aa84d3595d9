/*
 * Fetches the areas of a city and exposes them as LiveData for the zone screen. loadAreas sends
 * the request with a loading observer. On success it posts the result list to the lazily created
 * LiveData, which the activity's showAreas consumes.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.zone;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import api.ContactApi;
import com.jalrebex.waimai.staffnew.ui.account.register.choose.zone.entity.ChooseZoneViewParams;
import com.jalrebex.waimai.staffnew.ui.account.register.choose.zone.entity.RegisterAreaResultBean;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;
import com.valdavel.framework.common.entity.AreaVOBean;
import com.valdavel.framework.net.observer.LoadingObserver;

import java.util.List;

public class ChooseZoneViewModel extends BaseActivityViewModel<ChooseZoneViewParams> {
    public ChooseZoneViewModel(SavedStateHandle handle) {
        super(handle);
    }

    private MutableLiveData<List<AreaVOBean>> areas;

    public void loadAreas(String cityId) {
        sendRequest(ContactApi.getAreaList(cityId)).subscribe(new LoadingObserver<RegisterAreaResultBean>(this) {
            @Override
            protected void onSuccess(RegisterAreaResultBean bean) {
                // The list is passed on as returned, and showAreas handles an empty result by
                // showing the empty view.
                getAreas().setValue(bean.getResult());
            }
        });
    }

    public MutableLiveData<List<AreaVOBean>> getAreas() {
        if (areas == null) {
            areas = new MutableLiveData<>();
        }

        return areas;
    }
}
