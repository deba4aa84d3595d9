/*
 * Builds request descriptors for the settings endpoints. Each static factory resolves a fixed path
 * through ApiUrl.build, pairs it with the bean class the response is parsed into, and returns a
 * new DataRequest, so calls share no state. Six of the seven factories chain withPostBody(). The
 * two that send data attach the caller's params with withBody() first.
 */
package app.remote;

import com.jalrebex.waimai.staffnew.ui.other.setting.dispatch.entity.DispatchDistanceConfigBean;
import com.jalrebex.waimai.staffnew.ui.other.setting.dispatch.entity.DispatchDistanceConfigRequestParams;
import com.jalrebex.waimai.staffnew.ui.other.setting.main.entity.SettingButtonInfoBean;
import com.jalrebex.waimai.staffnew.ui.other.splash.entity.GlobalConfigBean;
import com.valdavel.framework.common.entity.SettingInfoBean;
import com.valdavel.framework.common.entity.UpdateSettingConfigRequestParams;
import com.valdavel.framework.net.entity.data.DefaultDataBean;

import api.ApiUrl;

import app.request.DataRequest;

/** 设置相关 API */
public interface SettingApi {

    /** 获取App安全信息 */
    static DataRequest<DefaultDataBean> getAppSafeInfo() {
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/config/appSafeInfo"),
            DefaultDataBean.class).withPostBody();
    }

    /** 获取全局配置信息 */
    static DataRequest<GlobalConfigBean> getGlobalConfig() {
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/config/loadGlobalConfig"),
            GlobalConfigBean.class).withPostBody();
    }

    /** 获取设置中心信息 */
    static DataRequest<SettingInfoBean> getSettingInfo() {
        // The only factory here that does not chain withPostBody(), so this request keeps whatever
        // method DataRequest uses by default.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/config/loadConfig"),
            SettingInfoBean.class);
    }

    /** 更新设置中心信息 */
    static DataRequest<DefaultDataBean> updateSettingConfig(UpdateSettingConfigRequestParams params) {
        // params goes to withBody() unchecked, so a null argument is passed on as is; the response
        // is read only as a DefaultDataBean.
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/config/updateConfig"), DefaultDataBean.class)
                .withBody(params).withPostBody();
    }

    /** 获取调度距离配置 */
    static DataRequest<DispatchDistanceConfigBean> getDispatchDistanceConfig() {
        return new DataRequest<>(
            ApiUrl.build("/api/delivery/app/driverDispatchInfo/info"), DispatchDistanceConfigBean.class
        ).withPostBody();
    }

    /** 添加调度距离信息 */
    static DataRequest<DefaultDataBean> addDispatchDistanceInfo(DispatchDistanceConfigRequestParams params) {
        // Same shape as updateSettingConfig: the caller's params become the body before
        // withPostBody() is applied.
        return new DataRequest<>(
            ApiUrl.build("/api/delivery/app/driverDispatchInfo/addDispatchInfo"), DefaultDataBean.class
        ).withBody(params).withPostBody();
    }

    /**
     * 获取设置中心按钮信息
     */
    static DataRequest<SettingButtonInfoBean> getSettingButtonInfo(){
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/settingCenter/buttonInfo"),
                SettingButtonInfoBean.class).withPostBody();
    }
}
