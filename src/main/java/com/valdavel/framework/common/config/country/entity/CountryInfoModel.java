/*
 * Holds one country's configuration: identifying codes and names, plus paired primary and backup
 * endpoints for the app, data-sharing page, H5 content and H5 packages. It also holds tracking,
 * exposure, domain-switch and MQTT settings. Instances are filled through the no-argument
 * constructor and setters and read through plain getters, with no defaults beyond Java's null and
 * 0. As a Parcelable it moves all 21 fields, three ints and eighteen strings, in one fixed order
 * shared by writeToParcel, readFromParcel and the Parcel constructor. Adding or reordering a field
 * means changing all three in step, or every later field is read from the wrong slot.
 */
package com.valdavel.framework.common.config.country.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * 国家信息
 *
 */
public class CountryInfoModel extends BaseParcelableModel {

    /**
     * 国家编码
     */
    private int serialCode;

    /**
     * 国家缩写
     */
    private String abbreviation;

    /**
     * 区域编号
     */
    private String areaCode;

    /**
     * 数据分享页面Url
     */
    private String dataShareUrl;

    /**
     * 备用数据分享页面Url
     */
    private String dataShareUrlBackup;

    /**
     * 国家中文名
     */
    private String chineseName;

    /**
     * App接入点
     */
    private String appUrl;

    /**
     * 备用App接入点
     */
    private String appUrlBackup;

    /**
     * 神策链接
     */
    private String sensorsUrl;

    /**
     * 神策国家后缀
     */
    private String sensorsCountrySuffix;

    /**
     * 国家名称
     */
    @StringRes
    private int countryName;

    /**
     * H5迭代更新
     */
    private String h5PackageUrlPrefix;

    /**
     * H5迭代更新备用地址
     */
    private String h5PackageUrlPrefixBackup;

    /**
     * H5接入域名
     */
    private String h5Url;

    /**
     * H5备用接入域名
     */
    private String h5UrlBackup;

    /**
     * 域名切换
     */
    private String domainSwitchUrl;

    /**
     * 阿里云Track项目
     */
    private String aliYunTrackProject;

    /**
     * 阿里云Track接入域名
     */
    private String aliYunTrackUrl;

    /**
     * 展示打点接入域名
     */
    private String selfSendExposureUrl;

    /**
     * MQTT接入域名
     */
    private String mqttHost;

    /**
     * MQTT接入端口号
     */
    private int mqttPort;

    /**
     * Leaves every String null and serialCode, countryName and mqttPort at 0 until setters run; a
     * Parcel round trip keeps those nulls because writeString and readString carry null.
     */
    public CountryInfoModel() {
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getAliYunTrackProject() {
        return aliYunTrackProject;
    }

    public String getAliYunTrackUrl() {
        return aliYunTrackUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    /**
     * Each backup getter returns only its own field; choosing between a primary endpoint and its
     * backup is left to the caller.
     */
    public String getAppUrlBackup() {
        return appUrlBackup;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getChineseName() {
        return chineseName;
    }

    /**
     * Returns a string resource id, not display text, so callers resolve it through a Context or
     * Resources; 0 is the unset default.
     */
    public int getCountryName() {
        return countryName;
    }

    public String getDataShareUrl() {
        return dataShareUrl;
    }

    public String getDataShareUrlBackup() {
        return dataShareUrlBackup;
    }

    public String getDomainSwitchUrl() {
        return domainSwitchUrl;
    }

    public String getH5PackageUrlPrefix() {
        return h5PackageUrlPrefix;
    }

    public String getH5PackageUrlPrefixBackup() {
        return h5PackageUrlPrefixBackup;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getH5UrlBackup() {
        return h5UrlBackup;
    }

    public String getMqttHost() {
        return mqttHost;
    }

    /**
     * Returns 0 when no port was set, since the field is a primitive with no other fallback.
     */
    public int getMqttPort() {
        return mqttPort;
    }

    public String getSelfSendExposureUrl() {
        return selfSendExposureUrl;
    }

    public String getSensorsCountrySuffix() {
        return sensorsCountrySuffix;
    }

    public String getSensorsUrl() {
        return sensorsUrl;
    }

    public int getSerialCode() {
        return serialCode;
    }

    /**
     * Setters overwrite the field without checks; null, empty or malformed values are stored as
     * given.
     */
    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setAliYunTrackProject(String aliYunTrackProject) {
        this.aliYunTrackProject = aliYunTrackProject;
    }

    public void setAliYunTrackUrl(String aliYunTrackUrl) {
        this.aliYunTrackUrl = aliYunTrackUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setAppUrlBackup(String appUrlBackup) {
        this.appUrlBackup = appUrlBackup;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public void setCountryName(int countryName) {
        this.countryName = countryName;
    }

    public void setDataShareUrl(String dataShareUrl) {
        this.dataShareUrl = dataShareUrl;
    }

    public void setDataShareUrlBackup(String dataShareUrlBackup) {
        this.dataShareUrlBackup = dataShareUrlBackup;
    }

    public void setDomainSwitchUrl(String domainSwitchUrl) {
        this.domainSwitchUrl = domainSwitchUrl;
    }

    public void setH5PackageUrlPrefix(String h5PackageUrlPrefix) {
        this.h5PackageUrlPrefix = h5PackageUrlPrefix;
    }

    public void setH5PackageUrlPrefixBackup(String h5PackageUrlPrefixBackup) {
        this.h5PackageUrlPrefixBackup = h5PackageUrlPrefixBackup;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setH5UrlBackup(String h5UrlBackup) {
        this.h5UrlBackup = h5UrlBackup;
    }

    public void setMqttHost(String mqttHost) {
        this.mqttHost = mqttHost;
    }

    /**
     * Stored without a range check, so the caller must supply a usable port.
     */
    public void setMqttPort(int mqttPort) {
        this.mqttPort = mqttPort;
    }

    public void setSelfSendExposureUrl(String selfSendExposureUrl) {
        this.selfSendExposureUrl = selfSendExposureUrl;
    }

    public void setSensorsCountrySuffix(String sensorsCountrySuffix) {
        this.sensorsCountrySuffix = sensorsCountrySuffix;
    }

    public void setSensorsUrl(String sensorsUrl) {
        this.sensorsUrl = sensorsUrl;
    }

    public void setSerialCode(int serialCode) {
        this.serialCode = serialCode;
    }

    /**
     * ***********************************************
     * <p>
     * Parcelable methods
     * <p>
     * ************************************************
     */

    public static final Parcelable.Creator<CountryInfoModel> CREATOR = new Parcelable.Creator<CountryInfoModel>() {
        @Override
        public CountryInfoModel createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads fields in writeToParcel's
            // order.
            return new CountryInfoModel(source);
        }

        @Override
        public CountryInfoModel[] newArray(int size) {
            // Returns an array of nulls of the requested length, as Parcelable.Creator expects
            // when typed arrays are read.
            return new CountryInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 signals that no field holds a file descriptor; every field is an int or a String.
        return 0;
    }

    /**
     * Refills an existing instance in place, overwriting all 21 fields from the parcel's current
     * position. It reads in exactly writeToParcel's order, so it only works on data written by
     * that method, and it leaves the parcel just past this object's block.
     */
    public void readFromParcel(Parcel source) {
        serialCode = source.readInt();
        abbreviation = source.readString();
        areaCode = source.readString();
        dataShareUrl = source.readString();
        dataShareUrlBackup = source.readString();
        chineseName = source.readString();
        appUrl = source.readString();
        appUrlBackup = source.readString();
        sensorsUrl = source.readString();
        sensorsCountrySuffix = source.readString();
        // countryName is the eleventh slot and the second of the three ints; swapping a readInt
        // and a readString anywhere here would shift every later field.
        countryName = source.readInt();
        h5PackageUrlPrefix = source.readString();
        h5PackageUrlPrefixBackup = source.readString();
        h5Url = source.readString();
        h5UrlBackup = source.readString();
        domainSwitchUrl = source.readString();
        aliYunTrackProject = source.readString();
        aliYunTrackUrl = source.readString();
        selfSendExposureUrl = source.readString();
        mqttHost = source.readString();
        mqttPort = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract for both readers: serialCode first, mqttPort last.
        dest.writeInt(this.serialCode);
        dest.writeString(this.abbreviation);
        dest.writeString(this.areaCode);
        dest.writeString(this.dataShareUrl);
        dest.writeString(this.dataShareUrlBackup);
        dest.writeString(this.chineseName);
        dest.writeString(this.appUrl);
        dest.writeString(this.appUrlBackup);
        dest.writeString(this.sensorsUrl);
        dest.writeString(this.sensorsCountrySuffix);
        // Written as an int because it holds a resource id, not the resolved name.
        dest.writeInt(this.countryName);
        dest.writeString(this.h5PackageUrlPrefix);
        dest.writeString(this.h5PackageUrlPrefixBackup);
        dest.writeString(this.h5Url);
        dest.writeString(this.h5UrlBackup);
        dest.writeString(this.domainSwitchUrl);
        dest.writeString(this.aliYunTrackProject);
        dest.writeString(this.aliYunTrackUrl);
        dest.writeString(this.selfSendExposureUrl);
        dest.writeString(this.mqttHost);
        dest.writeInt(this.mqttPort);
    }

    /**
     * Mirrors readFromParcel field for field; being protected, it is reached through CREATOR
     * rather than by outside callers.
     */
    protected CountryInfoModel(Parcel in) {
        this.serialCode = in.readInt();
        this.abbreviation = in.readString();
        this.areaCode = in.readString();
        this.dataShareUrl = in.readString();
        this.dataShareUrlBackup = in.readString();
        this.chineseName = in.readString();
        this.appUrl = in.readString();
        this.appUrlBackup = in.readString();
        this.sensorsUrl = in.readString();
        this.sensorsCountrySuffix = in.readString();
        this.countryName = in.readInt();
        this.h5PackageUrlPrefix = in.readString();
        this.h5PackageUrlPrefixBackup = in.readString();
        this.h5Url = in.readString();
        this.h5UrlBackup = in.readString();
        this.domainSwitchUrl = in.readString();
        this.aliYunTrackProject = in.readString();
        this.aliYunTrackUrl = in.readString();
        this.selfSendExposureUrl = in.readString();
        this.mqttHost = in.readString();
        // Reading stops after mqttPort, leaving the parcel positioned at whatever the writer put
        // after this object.
        this.mqttPort = in.readInt();
    }
}
