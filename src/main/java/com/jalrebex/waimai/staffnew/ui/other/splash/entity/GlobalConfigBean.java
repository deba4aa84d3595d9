/*
 * Holds the app's global configuration values and lets them cross Android's Parcel mechanism, on
 * top of the data BaseDataBean carries. writeToParcel first writes the base data, then every field
 * in one fixed order. readFromParcel and the protected Parcel constructor read them back in that
 * same order. The first refills an existing object, and the second builds a new one for CREATOR.
 * Two nested beans travel as nested Parcelables, as do the MQTT connection settings. The rest are
 * plain getters and setters with no checks or conversions.
 */
package com.jalrebex.waimai.staffnew.ui.other.splash.entity;

import android.os.Parcel;

import com.jalrebex.waimai.staffnew.ui.home.menu.entity.DriverConfigHtmlAddressBean;
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.DriverStationRespBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * Every field below is part of the parcel sequence. Adding one means adding a matching write and
 * two matching reads at the same position.
 */
public class GlobalConfigBean extends BaseDataBean {

    /**
     * The first value after the base data, both when writing and when reading.
     */
    private int newOrderRefresh;                                //新订单刷新间隔
    /**
     * Sent with writeParcelable. If it was null when written, it comes back null when read.
     */
    private DriverConfigHtmlAddressBean htmlAddressMap;         //h5地址
    private String servicePhone; //服务电话
    private int isCanTakeOrder;//本服务器时间是否能抢单:1：可以抢单 , 0:不可以抢单  ， 默认1
    private int orderRemind;//订单提醒0不提醒，1通知栏提醒，2弹窗提醒
    private int shake;//是否振动0关闭，1系统震动，2自定义震动
    /**
     * Declared long, so it travels with writeLong and readLong. Changing it to int means changing
     * all three parcel methods, or every later field is misread.
     */
    private long distanceToShop;//距离商家配置（米）
    private long applicationPushQueryTime;//应用启动推送查询轮询时间（ms）
    private long onlineRewardQueryTime;//在线奖励查询轮询时间间隔（ms）
    /**
     * Booleans have no direct slot here. They are written as one byte, 1 for true and 0 for false.
     */
    private boolean showFixPoint;//是否显示定点地图
    private long noviceRewardQueryTime;//新人奖励查询倒计时（ms）
    private int showOrderDistance; //新订单数据是否显示距离（1显示，0不显示）
    /**
     * Sent with writeString, which carries null as well as text, so null survives a round trip.
     */
    private String iBeaconUUID;//iBeaconUUID
    private int isOpenIBeacon;//是否开启iBeacon  -1:不开启  1:开启  0:默认
    private boolean offlineRequestIntercept;//是否开启断网接口后台拦截
    private int isOpenPerformance;//是否展示绩效入口；0不开启，1开启
    private int emergencyContact;//联系紧急联系人
    private int openInnerMapboxNavigation;//内嵌mapbox导航可用性；0不可用，1可用
    private int orderPackageQueryType;//订单包裹列表查询类型：1通过包裹状态查找，2通过id查询
    private int accountCancellationConfig;//账号自注销开关；0不可用，1可用
    private String helpCenterUrl;//帮助中心外链地址
    private int legalAgePurchase;//0：不显示， 1：显示
    private int minAgePurchase;//购买烟酒的法定最低年龄
    /*
     * 培训资讯外链
     */
    private String studyInformationUrl;
    /*
     * 是否展示热力图  0不展示，1展示
     */
    private int isShowHeatMap;

    private String driverPersonCode; //骑手站点码/ 骑手市场码
    /*
     * 收入单-骑手告知单开关：0未开启，1已开启
     */
    private int incomeStatementConfig;
    /*
     * 活动容量查询的周索引
     */
    private int capacityWeekIndex;

    /*
     * 工作地点顶部监测弹窗
     */
    private DriverStationRespBean stationPopResp;
    /*
     * 混送限制距离
     */
    private int deliveryDistanceLimit;
    /*
     * 刷新坐标点距离（单位米）
     */
    private int distanceToDelivery;

    /*
     * 热力图开关
     */
    private int heatMapIsOpen;
    /*
     * 是否强制检查烟酒
     */
    private boolean forceCheckTobaccoAlcohol;
    /*
     * 城市
     */
    private String city;

    private int vancouverIncomeStatementConfig;//温哥华收入单配置： 1 不支持 0 支持

    private String vancouverIncomeStatementUrlConfig;//温哥华收入单配置: 收入单地址

    private int udIsOpen;// 1：开启  0不开启

    /*
     * 是否展示规划路线
     */
    private int routePlanSwitch;

    /*
     * 是否展示送达百分比
     */
    private int isDeliveryReport;
    /*
     * 是否展示入店百分比
     */
    private int isOnShopReport;

    /*
     * 是否展示异常装备选项
     */
    private int showEquipment;
    /*
     * 是否展示居住证弹窗
     */
    private int residenceCardIsOpen;
    /*
     * 骑手端通用弹窗文本，0为不展示，0<文案条数<5为条数
     */
    private String residenceCardStr;
    /*
     * 居住证跳转外链URL，rul为空时，隐藏按钮
     */
    private String residenceCardUrl;
    /*
     * 见面送菜订单开关
     */
    private int meetDeliverSpecialSwitch;
    /*
     * 骑手证明url，null为隐藏该入口
     */
    private String driverCertificateUrl;
    /*
     * Mqtt连接token
     */
    private MqttConfigBean socketToken;

    /**
     * Leaves every field at its Java default until setters or readFromParcel fill it: int flags
     * read 0, long intervals 0, booleans false, and strings and nested beans null.
     */
    public GlobalConfigBean() {
    }

    public int getNewOrderRefresh() {
        return newOrderRefresh;
    }

    /**
     * Stores the value as given. Nothing here rejects a zero or negative interval.
     */
    public void setNewOrderRefresh(int newOrderRefresh) {
        this.newOrderRefresh = newOrderRefresh;
    }

    /**
     * Refills this existing object from a Parcel. The base class takes its share first, then each
     * field is read with the same type and in the same position writeToParcel used. The format is
     * purely positional, with no names or tags. One read out of place shifts every later value,
     * for example readInt where distanceToShop was written with writeLong.
     */
    @Override
    public void readFromParcel(Parcel source) {
        // Must come first because writeToParcel writes the base data before any field of this
        // class.
        super.readFromParcel(source);
        newOrderRefresh = source.readInt();
        // The class loader of the nested type lets the Parcel find that class when rebuilding it,
        // since writeParcelable stored the class name ahead of its data.
        htmlAddressMap = source.readParcelable(DriverConfigHtmlAddressBean.class.getClassLoader());
        servicePhone = source.readString();
        isCanTakeOrder = source.readInt();
        orderRemind = source.readInt();
        shake = source.readInt();
        // Three longs in a row here. Reading any of them as int would leave four bytes behind and
        // corrupt everything after.
        distanceToShop = source.readLong();
        applicationPushQueryTime = source.readLong();
        onlineRewardQueryTime = source.readLong();
        // Any nonzero byte becomes true, so the 1 and 0 written for true and false map back
        // exactly.
        showFixPoint = source.readByte() != 0;
        noviceRewardQueryTime = source.readLong();
        showOrderDistance = source.readInt();
        iBeaconUUID = source.readString();
        isOpenIBeacon = source.readInt();
        offlineRequestIntercept = source.readByte() != 0;
        isOpenPerformance = source.readInt();
        emergencyContact = source.readInt();
        openInnerMapboxNavigation = source.readInt();
        orderPackageQueryType = source.readInt();
        accountCancellationConfig = source.readInt();
        helpCenterUrl = source.readString();
        legalAgePurchase = source.readInt();
        minAgePurchase = source.readInt();
        studyInformationUrl = source.readString();
        isShowHeatMap = source.readInt();
        driverPersonCode = source.readString();
        incomeStatementConfig = source.readInt();
        capacityWeekIndex = source.readInt();
        // Same pattern as htmlAddressMap: a nested bean read with its own class loader, null if it
        // was written as null.
        stationPopResp = source.readParcelable(DriverStationRespBean.class.getClassLoader());
        deliveryDistanceLimit = source.readInt();
        distanceToDelivery = source.readInt();
        heatMapIsOpen = source.readInt();
        // The third boolean in the sequence, again a single byte.
        forceCheckTobaccoAlcohol = source.readByte() != 0;
        city = source.readString();
        vancouverIncomeStatementConfig = source.readInt();
        vancouverIncomeStatementUrlConfig = source.readString();
        udIsOpen = source.readInt();
        routePlanSwitch = source.readInt();
        isDeliveryReport = source.readInt();
        isOnShopReport = source.readInt();
        showEquipment = source.readInt();
        residenceCardIsOpen = source.readInt();
        residenceCardStr = source.readString();
        residenceCardUrl = source.readString();
        meetDeliverSpecialSwitch = source.readInt();
        driverCertificateUrl = source.readString();
        // The last item written, so it is the last read. New fields appended after it must also go
        // last in writeToParcel and in the Parcel constructor.
        socketToken=source.readParcelable(MqttConfigBean.class.getClassLoader());
    }

    /**
     * Flattens the bean. The base data goes through super, then every field follows in the order
     * readFromParcel and the Parcel constructor expect. flags is passed unchanged to the nested
     * Parcelables so they see the same write context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base data first, matching super.readFromParcel and super(in) on the reading
        // side.
        super.writeToParcel(dest, flags);
        dest.writeInt(newOrderRefresh);
        // writeParcelable records the nested object's class name before its data, and writes a
        // null marker when the reference is null.
        dest.writeParcelable(htmlAddressMap, flags);
        dest.writeString(servicePhone);
        dest.writeInt(isCanTakeOrder);
        dest.writeInt(orderRemind);
        dest.writeInt(shake);
        dest.writeLong(distanceToShop);
        dest.writeLong(applicationPushQueryTime);
        dest.writeLong(onlineRewardQueryTime);
        // true becomes byte 1 and false becomes byte 0.
        dest.writeByte((byte) (showFixPoint ? 1 : 0));
        dest.writeLong(noviceRewardQueryTime);
        dest.writeInt(showOrderDistance);
        dest.writeString(iBeaconUUID);
        dest.writeInt(isOpenIBeacon);
        dest.writeByte((byte) (offlineRequestIntercept ? 1 : 0));
        dest.writeInt(isOpenPerformance);
        dest.writeInt(emergencyContact);
        dest.writeInt(openInnerMapboxNavigation);
        dest.writeInt(orderPackageQueryType);
        dest.writeInt(accountCancellationConfig);
        dest.writeString(helpCenterUrl);
        dest.writeInt(legalAgePurchase);
        dest.writeInt(minAgePurchase);
        dest.writeString(studyInformationUrl);
        dest.writeInt(isShowHeatMap);
        dest.writeString(driverPersonCode);
        dest.writeInt(incomeStatementConfig);
        dest.writeInt(capacityWeekIndex);
        // Nested bean written in the same position from which stationPopResp is read back.
        dest.writeParcelable(stationPopResp, flags);
        dest.writeInt(deliveryDistanceLimit);
        dest.writeInt(distanceToDelivery);
        dest.writeInt(heatMapIsOpen);
        dest.writeByte((byte) (forceCheckTobaccoAlcohol ? 1 : 0));
        dest.writeString(city);
        dest.writeInt(vancouverIncomeStatementConfig);
        dest.writeString(vancouverIncomeStatementUrlConfig);
        dest.writeInt(udIsOpen);
        dest.writeInt(routePlanSwitch);
        dest.writeInt(isDeliveryReport);
        dest.writeInt(isOnShopReport);
        dest.writeInt(showEquipment);
        dest.writeInt(residenceCardIsOpen);
        dest.writeString(residenceCardStr);
        dest.writeString(residenceCardUrl);
        dest.writeInt(meetDeliverSpecialSwitch);
        dest.writeString(driverCertificateUrl);
        // Final entry of the sequence. The MQTT settings are written last, so they are read last.
        dest.writeParcelable(socketToken,flags);
    }

    /**
     * Builds a fresh bean from a Parcel for CREATOR. It repeats the exact read sequence of
     * readFromParcel, so any change to the field order must be made here too, as well as in both
     * other parcel methods.
     */
    protected GlobalConfigBean(Parcel in) {
        // Lets the base class read its own data first, matching super.writeToParcel.
        super(in);
        newOrderRefresh = in.readInt();
        htmlAddressMap = in.readParcelable(DriverConfigHtmlAddressBean.class.getClassLoader());
        servicePhone = in.readString();
        isCanTakeOrder = in.readInt();
        orderRemind = in.readInt();
        shake = in.readInt();
        distanceToShop = in.readLong();
        applicationPushQueryTime = in.readLong();
        onlineRewardQueryTime = in.readLong();
        // Reads one byte for showFixPoint. A nonzero value means true.
        showFixPoint = in.readByte() != 0;
        noviceRewardQueryTime = in.readLong();
        showOrderDistance = in.readInt();
        iBeaconUUID = in.readString();
        isOpenIBeacon = in.readInt();
        offlineRequestIntercept = in.readByte() != 0;
        isOpenPerformance = in.readInt();
        emergencyContact = in.readInt();
        openInnerMapboxNavigation = in.readInt();
        orderPackageQueryType = in.readInt();
        accountCancellationConfig = in.readInt();
        helpCenterUrl = in.readString();
        legalAgePurchase = in.readInt();
        minAgePurchase = in.readInt();
        studyInformationUrl = in.readString();
        isShowHeatMap = in.readInt();
        driverPersonCode = in.readString();
        incomeStatementConfig = in.readInt();
        capacityWeekIndex = in.readInt();
        stationPopResp = in.readParcelable(DriverStationRespBean.class.getClassLoader());
        deliveryDistanceLimit = in.readInt();
        distanceToDelivery = in.readInt();
        heatMapIsOpen = in.readInt();
        forceCheckTobaccoAlcohol = in.readByte() != 0;
        city = in.readString();
        vancouverIncomeStatementConfig = in.readInt();
        vancouverIncomeStatementUrlConfig = in.readString();
        udIsOpen = in.readInt();
        routePlanSwitch = in.readInt();
        isDeliveryReport = in.readInt();
        isOnShopReport = in.readInt();
        showEquipment = in.readInt();
        residenceCardIsOpen = in.readInt();
        residenceCardStr = in.readString();
        residenceCardUrl = in.readString();
        meetDeliverSpecialSwitch = in.readInt();
        driverCertificateUrl = in.readString();
        socketToken=in.readParcelable(MqttConfigBean.class.getClassLoader());
    }

    /**
     * Android's Parcelable contract finds this public static field by the name CREATOR to rebuild
     * the bean when it is unparceled.
     */
    public static final Creator<GlobalConfigBean> CREATOR = new Creator<GlobalConfigBean>() {
        @Override
        public GlobalConfigBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, so readFromParcel is not used on this path.
            return new GlobalConfigBean(source);
        }

        @Override
        public GlobalConfigBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new GlobalConfigBean[size];
        }
    };

    public DriverConfigHtmlAddressBean getHtmlAddressMap() {
        return htmlAddressMap;
    }

    public void setHtmlAddressMap(DriverConfigHtmlAddressBean htmlAddressMap) {
        this.htmlAddressMap = htmlAddressMap;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    /**
     * Returns the raw int. No mapping to a boolean is done here.
     */
    public int getIsCanTakeOrder() {
        return isCanTakeOrder;
    }

    public void setIsCanTakeOrder(int isCanTakeOrder) {
        this.isCanTakeOrder = isCanTakeOrder;
    }

    public int getOrderRemind() {
        return orderRemind;
    }

    public void setOrderRemind(int orderRemind) {
        this.orderRemind = orderRemind;
    }

    public int getShake() {
        return shake;
    }

    public void setShake(int shake) {
        this.shake = shake;
    }

    public long getDistanceToShop() {
        return distanceToShop;
    }

    public void setDistanceToShop(long distanceToShop) {
        this.distanceToShop = distanceToShop;
    }

    public long getApplicationPushQueryTime() {
        return applicationPushQueryTime;
    }

    public void setApplicationPushQueryTime(long applicationPushQueryTime) {
        this.applicationPushQueryTime = applicationPushQueryTime;
    }

    public long getOnlineRewardQueryTime() {
        return onlineRewardQueryTime;
    }

    public void setOnlineRewardQueryTime(long onlineRewardQueryTime) {
        this.onlineRewardQueryTime = onlineRewardQueryTime;
    }

    /**
     * Boolean settings use is-prefixed getters. Int flags elsewhere keep their raw code values.
     */
    public boolean isShowFixPoint() {
        return showFixPoint;
    }

    public void setShowFixPoint(boolean showFixPoint) {
        this.showFixPoint = showFixPoint;
    }

    public long getNoviceRewardQueryTime() {
        return noviceRewardQueryTime;
    }

    public void setNoviceRewardQueryTime(long noviceRewardQueryTime) {
        this.noviceRewardQueryTime = noviceRewardQueryTime;
    }

    public int getShowOrderDistance() {
        return showOrderDistance;
    }

    public void setShowOrderDistance(int showOrderDistance) {
        this.showOrderDistance = showOrderDistance;
    }

    /**
     * Returned exactly as stored, with no format check on the UUID text.
     */
    public String getIBeaconUUID() {
        return iBeaconUUID;
    }

    public void setIBeaconUUID(String iBeaconUUID) {
        this.iBeaconUUID = iBeaconUUID;
    }

    public int getIsOpenIBeacon() {
        return isOpenIBeacon;
    }

    public void setIsOpenIBeacon(int isOpenIBeacon) {
        this.isOpenIBeacon = isOpenIBeacon;
    }

    public boolean isOfflineRequestIntercept() {
        return offlineRequestIntercept;
    }

    public void setOfflineRequestIntercept(boolean offlineRequestIntercept) {
        this.offlineRequestIntercept = offlineRequestIntercept;
    }

    public int getIsOpenPerformance() {
        return isOpenPerformance;
    }

    public void setIsOpenPerformance(int isOpenPerformance) {
        this.isOpenPerformance = isOpenPerformance;
    }

    public int getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(int emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public int getOpenInnerMapboxNavigation() {
        return openInnerMapboxNavigation;
    }

    public void setOpenInnerMapboxNavigation(int openInnerMapboxNavigation) {
        this.openInnerMapboxNavigation = openInnerMapboxNavigation;
    }

    public int getOrderPackageQueryType() {
        return orderPackageQueryType;
    }

    public void setOrderPackageQueryType(int orderPackageQueryType) {
        this.orderPackageQueryType = orderPackageQueryType;
    }

    public int getAccountCancellationConfig() {
        return accountCancellationConfig;
    }

    public void setAccountCancellationConfig(int accountCancellationConfig) {
        this.accountCancellationConfig = accountCancellationConfig;
    }

    public String getHelpCenterUrl() {
        return helpCenterUrl;
    }

    public void setHelpCenterUrl(String helpCenterUrl) {
        this.helpCenterUrl = helpCenterUrl;
    }

    public int getLegalAgePurchase() {
        return legalAgePurchase;
    }

    public void setLegalAgePurchase(int legalAgePurchase) {
        this.legalAgePurchase = legalAgePurchase;
    }

    /**
     * A plain int with no range check. A bean that was never filled returns 0.
     */
    public int getMinAgePurchase() {
        return minAgePurchase;
    }

    public void setMinAgePurchase(int minAgePurchase) {
        this.minAgePurchase = minAgePurchase;
    }

    public String getStudyInformationUrl() {
        return studyInformationUrl;
    }

    public void setStudyInformationUrl(String studyInformationUrl) {
        this.studyInformationUrl = studyInformationUrl;
    }

    public int getIsShowHeatMap() {
        return isShowHeatMap;
    }

    public void setIsShowHeatMap(int isShowHeatMap) {
        this.isShowHeatMap = isShowHeatMap;
    }

    public String getDriverPersonCode() {
        return driverPersonCode;
    }

    public void setDriverPersonCode(String driverPersonCode) {
        this.driverPersonCode = driverPersonCode;
    }

    public int getIncomeStatementConfig() {
        return incomeStatementConfig;
    }

    public void setIncomeStatementConfig(int incomeStatementConfig) {
        this.incomeStatementConfig = incomeStatementConfig;
    }

    public int getCapacityWeekIndex() {
        return capacityWeekIndex;
    }

    public void setCapacityWeekIndex(int capacityWeekIndex) {
        this.capacityWeekIndex = capacityWeekIndex;
    }

    public DriverStationRespBean getStationPopResp() {
        return stationPopResp;
    }

    public void setStationPopResp(DriverStationRespBean stationPopResp) {
        this.stationPopResp = stationPopResp;
    }

    public int getDeliveryDistanceLimit() {
        return deliveryDistanceLimit;
    }

    public void setDeliveryDistanceLimit(int deliveryDistanceLimit) {
        this.deliveryDistanceLimit = deliveryDistanceLimit;
    }

    public int getDistanceToDelivery() {
        return distanceToDelivery;
    }

    public void setDistanceToDelivery(int distanceToDelivery) {
        this.distanceToDelivery = distanceToDelivery;
    }

    public int getHeatMapIsOpen() {
        return heatMapIsOpen;
    }

    public void setHeatMapIsOpen(int heatMapIsOpen) {
        this.heatMapIsOpen = heatMapIsOpen;
    }

    /**
     * Reflects the byte written by writeToParcel: true only if that byte was nonzero.
     */
    public boolean isForceCheckTobaccoAlcohol() {
        return forceCheckTobaccoAlcohol;
    }

    public void setForceCheckTobaccoAlcohol(boolean forceCheckTobaccoAlcohol) {
        this.forceCheckTobaccoAlcohol = forceCheckTobaccoAlcohol;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getVancouverIncomeStatementConfig() {
        return vancouverIncomeStatementConfig;
    }

    public void setVancouverIncomeStatementConfig(int vancouverIncomeStatementConfig) {
        this.vancouverIncomeStatementConfig = vancouverIncomeStatementConfig;
    }

    public String getVancouverIncomeStatementUrlConfig() {
        return vancouverIncomeStatementUrlConfig;
    }

    public void setVancouverIncomeStatementUrlConfig(String vancouverIncomeStatementUrlConfig) {
        this.vancouverIncomeStatementUrlConfig = vancouverIncomeStatementUrlConfig;
    }

    public int getUdIsOpen() {
        return udIsOpen;
    }

    public void setUdIsOpen(int udIsOpen) {
        this.udIsOpen = udIsOpen;
    }

    public int getRoutePlanSwitch() {
        return routePlanSwitch;
    }

    public void setRoutePlanSwitch(int routePlanSwitch) {
        this.routePlanSwitch = routePlanSwitch;
    }

    public int getIsDeliveryReport() {
        return isDeliveryReport;
    }

    public void setIsDeliveryReport(int isDeliveryReport) {
        this.isDeliveryReport = isDeliveryReport;
    }

    public int getIsOnShopReport() {
        return isOnShopReport;
    }

    public void setIsOnShopReport(int isOnShopReport) {
        this.isOnShopReport = isOnShopReport;
    }

    public int getShowEquipment() {
        return showEquipment;
    }

    public void setShowEquipment(int showEquipment) {
        this.showEquipment = showEquipment;
    }

    public int getResidenceCardIsOpen() {
        return residenceCardIsOpen;
    }

    public void setResidenceCardIsOpen(int residenceCardIsOpen) {
        this.residenceCardIsOpen = residenceCardIsOpen;
    }

    public String getResidenceCardStr() {
        return residenceCardStr;
    }

    public void setResidenceCardStr(String residenceCardStr) {
        this.residenceCardStr = residenceCardStr;
    }

    public String getResidenceCardUrl() {
        return residenceCardUrl;
    }

    public void setResidenceCardUrl(String residenceCardUrl) {
        this.residenceCardUrl = residenceCardUrl;
    }

    public int getMeetDeliverSpecialSwitch() {
        return meetDeliverSpecialSwitch;
    }

    public void setMeetDeliverSpecialSwitch(int meetDeliverSpecialSwitch) {
        this.meetDeliverSpecialSwitch = meetDeliverSpecialSwitch;
    }

    public String getDriverCertificateUrl() {
        return driverCertificateUrl;
    }

    public void setDriverCertificateUrl(String driverCertificateUrl) {
        this.driverCertificateUrl = driverCertificateUrl;
    }

    /**
     * Returns null if the settings were never set or were parceled as null. writeParcelable and
     * readParcelable carry that null through.
     */
    public MqttConfigBean getSocketToken() {
        return socketToken;
    }

    public void setSocketToken(MqttConfigBean socketToken) {
        this.socketToken = socketToken;
    }
}
