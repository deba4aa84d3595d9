/*
 * Supplies the delivery tool choices and sends the final registration request. getTools builds
 * three models from string and drawable resources, each tagged with its run type. submit gathers
 * the earlier form data held in the view params, adds the chosen run type and puts everything into
 * one request map. A successful response is pushed to a lazily created LiveData that the activity
 * observes.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.tool;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ixrotix.panda.android.lib.tool.CoordinateConverter;
import com.jalrebex.waimai.staffnew.R;
import api.ContactApi;
import com.jalrebex.waimai.staffnew.ui.account.register.choose.tool.entity.DeliveryToolsModel;
import com.jalrebex.waimai.staffnew.ui.account.register.choose.tool.entity.DeliveryToolsViewParams;
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel;
import app.camera.AppHelper;
import com.valdavel.framework.net.observer.LoadingObserver;
import com.valdavel.framework.net.entity.remote.old.StringRemoteBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeliveryToolsViewModel extends BaseActivityViewModel<DeliveryToolsViewParams> {
    public DeliveryToolsViewModel(SavedStateHandle handle) {
        super(handle);
    }

    private MutableLiveData<StringRemoteBean> resultLiveData;

    /**
     * Builds a new list on every call, in display order bicycle, motorbike, car, with run types 2,
     * 0 and 1. Row position and run type differ, so the activity reads the run type from the model
     * and not from the position.
     */
    public List<DeliveryToolsModel> getTools() {
        List<DeliveryToolsModel> list = new ArrayList<>();
        list.add(buildTool(2, R.string.string_choose_bicycle,
                R.string.string_bicycle_explain, R.drawable.selector_bg_bicycle));

        list.add(buildTool(0, R.string.string_choose_motorbike,
                R.string.string_motobike_explain, R.drawable.selector_bg_moto));

        list.add(buildTool(1, R.string.string_choose_car,
                R.string.string_car_explain, R.drawable.selector_bg_car));
        return list;
    }

    private DeliveryToolsModel buildTool(int runType, @StringRes int name,
                                         @StringRes int toolExplain, @DrawableRes int img) {
        // Resources are resolved once here, so each model carries ready text and a drawable
        // instead of resource ids.
        Context context = AppHelper.getAppContext();
        DeliveryToolsModel tool = new DeliveryToolsModel();

        tool.setRunType(runType);
        tool.setName(context.getString(name));
        tool.setExplain(context.getString(toolExplain));
        tool.setImg(ContextCompat.getDrawable(context, img));
        return tool;
    }

    public void submit(int selectedRunType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("account", getViewParams().getAccount());
        map.put("password", getViewParams().getPassword());
        map.put("captcha", getViewParams().getCaptcha());
        map.put("email", getViewParams().getEmail());
        map.put("firstName", getViewParams().getFirstName());
        map.put("lastName", getViewParams().getLastName());
        map.put("runType", selectedRunType);
        map.put("country", getViewParams().getCountry());
        // An empty or null city or area id becomes "0" before conversion, so
        // CoordinateConverter.toInt is never given an empty string.
        map.put("cityId", CoordinateConverter.toInt(TextUtils.isEmpty(getViewParams().getCityId()) ? "0" : getViewParams().getCityId()));
        map.put("areaId", CoordinateConverter.toInt(TextUtils.isEmpty(getViewParams().getAreaId()) ? "0" : getViewParams().getAreaId()));
        // LoadingObserver is given this view model. Only onSuccess is overridden, so failures are
        // left to its default handling.
        sendRequest(ContactApi.register(map)).subscribe(new LoadingObserver<StringRemoteBean>(this) {
            @Override
            protected void onSuccess(StringRemoteBean bean) {
                getResultLiveData().setValue(bean);
            }
        });
    }

    /**
     * Created on first use, so the activity's observer and the success callback share one
     * instance.
     */
    public MutableLiveData<StringRemoteBean>getResultLiveData() {
        if (resultLiveData == null) {
            resultLiveData = new MutableLiveData<>();
        }

        return resultLiveData;
    }
}
