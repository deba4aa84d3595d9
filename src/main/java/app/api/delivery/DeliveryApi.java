/*
 * Static factories that each describe one call to a delivery backend endpoint. ApiUrl.build turns
 * a path into the URL, and the bean class names the type the response is read into. Chained
 * withHeader, withField and withPostBody calls then add headers, body fields and the body setting.
 * The methods hold no state of their own; getHomeIndex is the only one that also reads a stored
 * user setting, from UserConfigPrefs. getSystemPush and checkAppVersion are the only ones that
 * skip withPostBody.
 */
package app.api.delivery;

import com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean.CreateAccountDataBean;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.AppOpenPopRespBean;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.CheckAppVersionResponseBean;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.CustomTouchPopupList;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.DeliveryHomeIndexBean;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.HomePopupMsgList;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.NoviceWelfareRewardRespBean;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.OnlineOfflineResponseBean;
import com.jalrebex.waimai.staffnew.ui.home.main.entity.OnlineRewardRespBean;
import com.jalrebex.waimai.staffnew.ui.home.menu.center.entity.DriverCenterRespBean;
import com.valdavel.framework.net.entity.data.DefaultDataBean;

import api.ApiUrl;

import app.request.DataRequest;

import app.tracking.UserConfigPrefs;

public interface DeliveryApi {
    @Deprecated
    static DataRequest<HomePopupMsgList> getPopupList() {
        return new DataRequest<>(
                ApiUrl.build("/api/delivery/app/home/popup"),
                HomePopupMsgList.class)
                .withPostBody();
    }

    static DataRequest<HomePopupMsgList> getHomePopupList() {
        return new DataRequest<>(
                ApiUrl.build("/api/delivery/app/home/homePopup"),
                HomePopupMsgList.class)
                .withPostBody();
    }

    static DataRequest<CustomTouchPopupList> getSystemPush() {
        return new DataRequest<>(
                ApiUrl.build("/api/delivery/app/home/systemPush"),
                CustomTouchPopupList.class);
    }

    /**
     * Coordinates travel as the longitude and latitude headers, passed through as the caller's
     * strings rather than as body fields.
     */
    static DataRequest<DeliveryHomeIndexBean> getHomeIndex(String lng, String lat) {
        DataRequest<DeliveryHomeIndexBean> message = new DataRequest<>(
                ApiUrl.build("/api/delivery/app/home/index"),
                DeliveryHomeIndexBean.class)
                .withHeader("longitude", lng)
                .withHeader("latitude", lat)
                .withPostBody();
        // A negative stored value leaves driverOrderNum out of the request, while zero or more is
        // sent, so a stored 0 still goes out as driverOrderNum 0. The return of withField is
        // discarded, so the field only reaches the request if withField changes message itself.
        if (UserConfigPrefs.getInstance().getLastRemindTime() >= 0) {
            message.withField("driverOrderNum", UserConfigPrefs.getInstance().getLastRemindTime());
        }

        return message;
    }


    static DataRequest<DefaultDataBean> logout() {
        return new DataRequest<>(
                ApiUrl.build("/api/delivery/app/auth/logout"),
                DefaultDataBean.class)
                .withPostBody();
    }

    static DataRequest<CheckAppVersionResponseBean> checkAppVersion() {
        return new DataRequest<>(
                ApiUrl.build("/api/delivery/app/home/checkAppVersion"),
                CheckAppVersionResponseBean.class);
    }

    /**
     * type goes out as isOnline unchanged and decides continueDown: type 1 with routeType 2 gives
     * continueDown null, while type 0 with routeType 2 gives continueDown 2.
     */
    static DataRequest<OnlineOfflineResponseBean> setOnlineStatus(int type, int routeType) {
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/driver/onOffline"),
                OnlineOfflineResponseBean.class)
                .withField("isOnline", type)
                .withField("continueDown", type == 1 ? null : routeType)
                .withPostBody();
    }

    static DataRequest<DriverCenterRespBean> getDriverCenterList() {
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/driverCenter/list"),
                DriverCenterRespBean.class)
                .withPostBody();
    }

    static DataRequest<OnlineRewardRespBean> getOnlineReward() {
        return new DataRequest<>(
                ApiUrl.build("/api/delivery/app/home/onlineRewardShow"),
                OnlineRewardRespBean.class)
                .withPostBody();
    }

    static DataRequest<NoviceWelfareRewardRespBean> getNoviceWelfareReward() {
        return new DataRequest<>(
                ApiUrl.build("/api/delivery/app/home/noviceRewardShow"),
                NoviceWelfareRewardRespBean.class)
                .withPostBody();
    }

    static DataRequest<AppOpenPopRespBean> getAppOpenPop() {
        return new DataRequest<>(
                ApiUrl.build("/api/delivery/app/appInfo/appOpenPop"),
                AppOpenPopRespBean.class)
                .withPostBody();
    }

    /**
     * The id is sent as a long in the messageId body field.
     */
    static DataRequest<DefaultDataBean> updateHomePopup(long msgId) {
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/home/updateHomePopup"),
                DefaultDataBean.class)
                .withField("messageId", msgId)
                .withPostBody();
    }

    static DataRequest<DefaultDataBean> agreeAgreement(String agreeNo) {
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/agreement/agreeAgreement"),
                DefaultDataBean.class)
                .withField("agreementNo", agreeNo)
                .withPostBody();
    }

    /**
     * Unlike the other calls here, this one sets the authorization header itself, from the token
     * argument.
     */
    static DataRequest<CreateAccountDataBean> getDriverBaseInfo(String token) {
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/auth/driverBaseInfo"),
                CreateAccountDataBean.class)
                .withHeader("authorization", token)
                .withPostBody();
    }

    /**
     * The flag is sent as a number: true gives type 1 and false gives type 0.
     */
    static DataRequest<DefaultDataBean> setAutomaticOrderReceiving(boolean acceptOrder) {
        return new DataRequest<>(ApiUrl.build("/api/delivery/app/home/automaticOrderReceiving"),
                DefaultDataBean.class)
                .withField("type", acceptOrder ? 1 : 0)
                .withPostBody();

    }

}
