/*
 * Stores per-device and per-user settings for the order and route screens in a private preferences
 * file named userConfig, through one lazily created shared instance. Most flags are written
 * straight through to that file, some under keys ending in the current user id so each account
 * keeps its own value. The route and show flags, order visibility, account key, order tag and tip,
 * last route id and last remind time live only in fields and reset when the process restarts. The
 * mode type is mirrored into UserSession's online setting.
 */
package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.unique.token.UniqueTokenManager;
import com.valdavel.framework.common.entity.LocalDeliveryBehaviorModel;
import com.valdavel.framework.common.entity.TokenInfoBean;

import app.camera.AppHelper;
import prefs.SharedPrefsBase;

public class UserConfigPrefs extends SharedPrefsBase {
    private static final String USER_CONFIG_NAME = "userConfig";
    // ==================== 全局 ====================
    private static final String KEY_SHOW_HOME_AREA_REWARD_LIST_GUIDE = "key_show_home_area_reward_list_guide";
    /**
     * 设置中的刷新时间
     */
    private static final String KEY_SETTING_REFRESH_TIME = "key_setting_refresh_time";
    // ==================== 用户配置 ====================
    /**
     * 首次进入预约排班的时候显示引导
     */
    private static final String KEY_SHOW_ROUTE_MISSION_PLAN_GUIDE = "key_show_route_mission_plan_guide";
    /**
     * 首次进行路线反馈的时候显示引导
     */
    private static final String KEY_SHOW_ROUTE_FEEDBACK_GUIDE = "key_show_route_feedback_guide";
    /**
     * 是否展示路线完成的向导
     */
    private static final String KEY_SHOW_COMPLETED_ROUTE_GUIDE_PREFIX = "key_show_completed_route_guide";
    /**
     * 热力图入口首次显示引导
     */
    private static final String KEY_SHOW_HOME_HEATMAP_ENTRANCE_GUIDE = "key_show_home_heatmap_entrance_guide";
    public static final String KEY_NEW_ORDER_LIST_SLIDE_VIEW_LAYOUT_TYPE = "key_new_order_list_slide_view_layout_type";
    /**
     * 是否使用自定义规划路径
     */
    private static final String KEY_ORDER_ROUTE_USE_SELF_PLANNING_FLAG = "key_order_route_use_self_planning_flag";

    /**
     * 是否显示过推荐路线的提示
     */
    private static final String KEY_SHOW_RECOMMEND_ROUTE_TIP_DIALOG_PREFIX = "key_show_recommend_route_tip_dialog";
    /**
     * 上次提醒绑定提现账户的时间
     */
    private static final String KEY_LAST_REMIND_BIND_BANK_TIME = "key_last_remind_bind_bank_time";
    private static final String KEY_LAST_REMIND_AUTO_ACCEPT_TIME = "key_last_remind_auto_accept_time";
    public static final String KEY_SHOW_ORDER_OVER_TIME_POP_TIP_PREFIX = "key_show_order_over_time_pop_tip_prefix";


    /**
     * Created on the first getInstance call and kept for the life of the process. Construction
     * needs AppHelper.getAppContext() to already return a context.
     */
    private static UserConfigPrefs instance;
    /**
     * Token cached from UniqueTokenManager. It is null until getRemoteValue first runs, and
     * getRemoteValue sets it to empty when no value has arrived yet.
     */
    private @Nullable
    String remoteValue;
    private long lastRouteId;
    private String accountKey;
    private String orderTag;
    private boolean routeFlag;
    private boolean orderVisible;
    private boolean showFlag;
    /**
     * Mirrors UserSession's online type; 0 and 1 are the only values this class tests for.
     */
    private int modeType;
    /**
     * Records whether the mode was 1 before the latest setModeType call. At construction it is
     * simply whether the loaded mode is 1.
     */
    private boolean listModeEnabled;
    private @Nullable
    String orderTip;
    private int listLayoutType;
    /**
     * Stays -1 until setLastRemindTime is called and is never persisted.
     */
    private long lastRemindTime = -1;

    private UserConfigPrefs() {
        super(AppHelper.getAppContext(), USER_CONFIG_NAME, Context.MODE_PRIVATE);
        loadFromPrefs();

    }

    private void setRemoteValue(String token) {
        this.remoteValue = token;
    }

    public synchronized static UserConfigPrefs getInstance() {
        if (instance == null) {
            instance = new UserConfigPrefs();
        }
        return instance;
    }

    private void loadFromPrefs() {
        // Defaults to 1 when no layout type has been saved.
        listLayoutType = getInt(KEY_NEW_ORDER_LIST_SLIDE_VIEW_LAYOUT_TYPE, 1);
        modeType = UserSession.loadOnlineType();
        // Must come after the load above, because isModeOne reads modeType; run earlier, it would
        // test the field's initial 0.
        listModeEnabled = isModeOne();
    }

    public boolean isCompletedRouteGuideShown() {
        // Uses a per-user key made of the prefix plus the user id, so user 42 reads
        // key_show_completed_route_guide42. With no token the id is 0, so all signed-out use
        // shares key_show_completed_route_guide0.
        return getBoolean(KEY_SHOW_COMPLETED_ROUTE_GUIDE_PREFIX + getUserId(), false);
    }

    /**
     * 检测用户之前是否已经提示过允许区域单展示奖励列表
     *
     * @return true - 表示已经提示过
     */
    public boolean isHomeRewardGuideShown() {
        return getBoolean(KEY_SHOW_HOME_AREA_REWARD_LIST_GUIDE, false);
    }

    public boolean isHeatmapGuideShown() {
        return getBoolean(KEY_SHOW_HOME_HEATMAP_ENTRANCE_GUIDE, false);
    }

    public boolean isRouteFeedbackGuideShown() {
        return getBoolean(KEY_SHOW_ROUTE_FEEDBACK_GUIDE, false);

    }

    public boolean isRecommendRouteTipShown() {
        return getBoolean(KEY_SHOW_RECOMMEND_ROUTE_TIP_DIALOG_PREFIX + getUserId(), false);
    }

    public boolean isMissionPlanGuideShown() {
        return getBoolean(KEY_SHOW_ROUTE_MISSION_PLAN_GUIDE, false);
    }

    public boolean isRouteFlag() {
        return routeFlag;
    }

    public boolean isOrderVisible() {
        return orderVisible;
    }

    public boolean isModeZero() {
        return modeType == 0;
    }

    public boolean isShowFlag() {
        return showFlag;
    }

    public boolean isModeOne() {
        return modeType == 1;
    }

    public boolean isSelfPlanningFlag() {
        return getBoolean(KEY_ORDER_ROUTE_USE_SELF_PLANNING_FLAG, false);
    }

    public boolean isListModeEnabled() {
        return listModeEnabled;
    }

    public void saveOverTimePopTip(long deliveryId,
                                   @androidx.annotation.NonNull LocalDeliveryBehaviorModel localDeliveryBehaviorModel) {
        // 把模型对象转换为 json 字符串
        String key = KEY_SHOW_ORDER_OVER_TIME_POP_TIP_PREFIX + deliveryId;
        // A null serialization result is stored as an empty string, which getOverTimePopTip turns
        // back into a fresh default model.
        String value = JsonUtils.toJson(localDeliveryBehaviorModel);
        putString(key, value != null ? value : "").apply();

    }

    public void setRefreshTime(int refreshTime) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getRefreshTime already sees the new value.
        putInt(KEY_SETTING_REFRESH_TIME, refreshTime).apply();
    }

    public void setCompletedRouteGuideShown(boolean guideShown) {
        putBoolean(KEY_SHOW_COMPLETED_ROUTE_GUIDE_PREFIX + getUserId(), guideShown).apply();
    }

    public void setHomeRewardGuideShown(boolean homeRewardGuideShown) {
        putBoolean(KEY_SHOW_HOME_AREA_REWARD_LIST_GUIDE, homeRewardGuideShown).apply();
    }

    public void setHeatmapGuideShown(boolean heatmapGuideShown) {
        putBoolean(KEY_SHOW_HOME_HEATMAP_ENTRANCE_GUIDE, heatmapGuideShown).apply();
    }

    public void setRouteFeedbackGuideShown(boolean routeFeedbackGuideShown) {
        putBoolean(KEY_SHOW_ROUTE_FEEDBACK_GUIDE, routeFeedbackGuideShown).apply();
    }

    public void setRecommendRouteTipShown(boolean recommendRouteTipShown) {
        putBoolean(KEY_SHOW_RECOMMEND_ROUTE_TIP_DIALOG_PREFIX + getUserId(), recommendRouteTipShown).apply();
    }

    public void setMissionPlanGuideShown(boolean missionPlanGuideShown) {
        putBoolean(KEY_SHOW_ROUTE_MISSION_PLAN_GUIDE, missionPlanGuideShown).apply();
    }

    public void setRouteFlag(boolean routeFlag) {
        this.routeFlag = routeFlag;
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    public void setOrderTag(String orderTag) {
        this.orderTag = orderTag;
    }

    public void setOrderTip(@Nullable String orderTip) {
        this.orderTip = orderTip;
    }

    public UserConfigPrefs setLastRouteId(long lastRouteId) {
        this.lastRouteId = lastRouteId;
        return this;
    }

    public void setOrderVisible(boolean orderVisible) {
        this.orderVisible = orderVisible;
    }

    public void setLastRemindBindBankTime(long time) {
        putLong(KEY_LAST_REMIND_BIND_BANK_TIME, time).apply();
    }

    public void setLastRemindAutoAcceptTime(long time) {
        putLong(KEY_LAST_REMIND_AUTO_ACCEPT_TIME, time).apply();
    }

    public void setLastRemindTime(long time) {
        lastRemindTime = time;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }

    public void setModeType(int modeType) {
        // Order matters here: listModeEnabled records whether the previous mode was 1 before
        // modeType is overwritten. Going from 1 to 0 leaves listModeEnabled true, and a second
        // call with 0 then sets it false.
        setListModeEnabled(isModeOne());
        this.modeType = modeType;
        // Also persisted under UserSession's online key, which loadFromPrefs reads the next time
        // the instance is constructed.
        UserSession.setOnlineType(modeType);
    }

    private void setListModeEnabled(boolean lastModeOne) {
        this.listModeEnabled = lastModeOne;
    }

    public void setSelfPlanningFlag(boolean selfPlanningFlag) {
        putBoolean(KEY_ORDER_ROUTE_USE_SELF_PLANNING_FLAG, selfPlanningFlag).apply();
    }

    public SharedPreferences.Editor setListLayoutType(int listLayoutType) {
        this.listLayoutType = listLayoutType;
        // Returns the editor without applying it. The field changes now, but the stored value is
        // saved only when the caller calls apply or commit on the returned editor.
        return putInt(KEY_NEW_ORDER_LIST_SLIDE_VIEW_LAYOUT_TYPE, listLayoutType);
    }

    public String getAccountKeyOrEmpty() {
        // When StringUtils.hasContent rejects the key, an empty string is returned instead of the
        // stored key.
        if (StringUtils.hasContent(accountKey)) {
            return accountKey;
        }
        return "";
    }

    public String getOrderTag() {
        return orderTag;
    }

    public long getUserId() {
        TokenInfoBean tokenInfoBean = UserSession.getCurrentToken();
        // Returns 0 when UserSession has no token, which makes every per-user key end in 0.
        return tokenInfoBean != null ? tokenInfoBean.getUserId() : 0;
    }

    public @Nullable
    String getOrderTip() {
        return orderTip;
    }

    public long getLastRouteId() {
        return lastRouteId;
    }

    public long getLastRemindBindBankTime() {
        return getLong(KEY_LAST_REMIND_BIND_BANK_TIME, 0L);
    }

    public long getLastRemindAutoAcceptTime() {
        return getLong(KEY_LAST_REMIND_AUTO_ACCEPT_TIME, 0L);
    }

    public LocalDeliveryBehaviorModel getOverTimePopTip(long deliveryId) {
        String key = KEY_SHOW_ORDER_OVER_TIME_POP_TIP_PREFIX + deliveryId;
        // An absent key yields an empty string. A null parse result or any exception ends in a new
        // default model, so this method does not return null.
        String json = getString(key, "");
        try {
            LocalDeliveryBehaviorModel model = JsonUtils.parseObject(json, LocalDeliveryBehaviorModel.class);
            return model != null
                    ? model
                    : new LocalDeliveryBehaviorModel();
        } catch (Exception e) {
            e.printStackTrace();
            return new LocalDeliveryBehaviorModel();
        }
    }

    public long getLastRemindTime() {
        return lastRemindTime;
    }

    public int getModeType() {
        return modeType;
    }

    public synchronized @NonNull
    String getRemoteValue() {
        // When nothing is cached, a fetch starts with a callback that stores the token. If the
        // callback has run by the next check, that value is returned. Otherwise an empty string is
        // cached and returned, and since empty counts as missing, the next call fetches again.
        if (StringUtils.isEmpty(remoteValue)) {
            UniqueTokenManager.Companion.getInstance().fetchToken(it -> setRemoteValue(it));
            if (TextUtils.isEmpty(remoteValue)) {
                remoteValue = "";
            }
        }
        return remoteValue;
    }

    public int getListLayoutType() {
        return listLayoutType;
    }

    public int getRefreshTime() {
        // Defaults to 5 when no refresh time has been saved.
        return getInt(KEY_SETTING_REFRESH_TIME, 5);
    }
}
