/*
 * Data bean for a driver's registration progress, as delivered by the registration-status request
 * in the login ViewModel. It holds int status codes for each step (background check, certificates,
 * contract, essential info, training, test order), plus order receiving, driver status and an
 * approval-popup flag. It also holds tip strings, a training link and a list of integers. It is
 * parcelable: writeToParcel, readFromParcel and the Parcel constructor all handle superclass data
 * first, then the same fixed run of sixteen values. All three must change together, or every value
 * after a mismatch lands in the wrong field.
 */
package com.jalrebex.waimai.staffnew.ui.account.login.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机注册状态
 */
public class RegisterDriverStatusBean extends BaseDataBean {

    /**
     * 背调状态
     */
    private int backgroundInvestigationStatus;
    /**
     * 证件信息状态
     */
    private int certificationInfoStatus;
    /**
     * 合同信息状态
     */
    private int contractInfoStatus;
    /**
     * 必要信息状态
     */
    private int essentialInfoStatus;
    /**
     * 背调失败提示
     */
    private String backgroundInvestigationTips;
    /**
     * 证件信息审核失败提示
     */
    private String certificationInfoExamineTips;

    /**
     * 训练信息状态
     */
    private int trainInfoStatus;

    /**
     * 测试订单状态
     */
    private int testOrderStatus;

    /**
     * 测试订单状态提示文案
     */
    private String testOrderTitle;

    /**
     * 接单状态
     */
    private int orderReceiving;

    /**
     * 审核通过弹窗标记
     */
    private int examinePassPopup;

    /**
     * Has no doc comment. It is parceled with writeList and rebuilt on read as an ArrayList of
     * Integer.
     */
    private List<Integer> authSubTileConfig;

    /**
     * 公海内容提示
     */
    private String putPublicSeaContentTips;

    /**
     * These accessors sit above the driverStatus field they use. The order of declarations has no
     * effect on behaviour.
     */
    public int getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(int driverStatus) {
        this.driverStatus = driverStatus;
    }

    /**
     * 司机状态
     */
    private int driverStatus;

    public int getOrderReceiving() {
        return orderReceiving;
    }

    public void setOrderReceiving(int orderReceiving) {
        this.orderReceiving = orderReceiving;
    }

    public int getBackgroundInvestigationStatus() {
        return backgroundInvestigationStatus;
    }

    public void setBackgroundInvestigationStatus(int backgroundInvestigationStatus) {
        this.backgroundInvestigationStatus = backgroundInvestigationStatus;
    }

    public int getCertificationInfoStatus() {
        return certificationInfoStatus;
    }

    public void setCertificationInfoStatus(int certificationInfoStatus) {
        this.certificationInfoStatus = certificationInfoStatus;
    }

    public int getContractInfoStatus() {
        return contractInfoStatus;
    }

    public void setContractInfoStatus(int contractInfoStatus) {
        this.contractInfoStatus = contractInfoStatus;
    }

    public int getEssentialInfoStatus() {
        return essentialInfoStatus;
    }

    public void setEssentialInfoStatus(int essentialInfoStatus) {
        this.essentialInfoStatus = essentialInfoStatus;
    }

    public String getBackgroundInvestigationTips() {
        return backgroundInvestigationTips;
    }

    public void setBackgroundInvestigationTips(String backgroundInvestigationTips) {
        this.backgroundInvestigationTips = backgroundInvestigationTips;
    }

    public String getCertificationInfoExamineTips() {
        return certificationInfoExamineTips;
    }

    public void setCertificationInfoExamineTips(String certificationInfoExamineTips) {
        this.certificationInfoExamineTips = certificationInfoExamineTips;
    }

    public int getTrainInfoStatus() {
        return trainInfoStatus;
    }

    public void setTrainInfoStatus(int trainInfoStatus) {
        this.trainInfoStatus = trainInfoStatus;
    }

    public int getTestOrderStatus() {
        return testOrderStatus;
    }

    public void setTestOrderStatus(int testOrderStatus) {
        this.testOrderStatus = testOrderStatus;
    }

    public String getTestOrderTitle() {
        return testOrderTitle;
    }

    public void setTestOrderTitle(String testOrderTitle) {
        this.testOrderTitle = testOrderTitle;
    }

    public int getExaminePassPopup() {
        return examinePassPopup;
    }

    public void setExaminePassPopup(int examinePassPopup) {
        this.examinePassPopup = examinePassPopup;
    }

    public String getPutPublicSeaContentTips() {
        return putPublicSeaContentTips;
    }

    public void setPutPublicSeaContentTips(String putPublicSeaContentTips) {
        this.putPublicSeaContentTips = putPublicSeaContentTips;
    }

    public List<Integer> getAuthSubTileConfig() {
        return authSubTileConfig;
    }

    public void setAuthSubTileConfig(List<Integer> authSubTileConfig) {
        this.authSubTileConfig = authSubTileConfig;
    }

    public String getTrainInfoUrl() {
        return trainInfoUrl;
    }

    public void setTrainInfoUrl(String trainInfoUrl) {
        this.trainInfoUrl = trainInfoUrl;
    }

    public String getTrainExamTips() {
        return trainExamTips;
    }

    public void setTrainExamTips(String trainExamTips) {
        this.trainExamTips = trainExamTips;
    }

    /**
     * 训练信息链接
     */
    private String trainInfoUrl;
    /**
     * 训练考核提示
     */
    private String trainExamTips;


    /**
     * Returns 0, so the parcel is declared to hold no file descriptors or other special contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance rather than creating one. It mirrors writeToParcel value by
     * value: five ints, the two tip strings, the list, then training, popup, driver status,
     * public-sea tips and the test order pair.
     */
    @Override
    public void readFromParcel(Parcel in) {
        // Superclass data is read first because writeToParcel writes it first, so this class's
        // values start right after it.
        super.readFromParcel(in);
        backgroundInvestigationStatus = in.readInt();
        certificationInfoStatus = in.readInt();
        contractInfoStatus = in.readInt();
        essentialInfoStatus = in.readInt();
        // orderReceiving is fifth in the stream, straight after the four step statuses, even
        // though it is declared later in the class. Reading it elsewhere would pull a tip string's
        // bytes into an int.
        orderReceiving = in.readInt();
        certificationInfoExamineTips = in.readString();
        backgroundInvestigationTips = in.readString();
        // readList adds elements into a list it is given, so a new ArrayList is created first.
        // Integer's class loader is used to rebuild the boxed elements.
        authSubTileConfig = new ArrayList<>();
        in.readList(authSubTileConfig, Integer.class.getClassLoader());
        trainInfoStatus = in.readInt();
        trainInfoUrl = in.readString();
        examinePassPopup = in.readInt();
        trainExamTips = in.readString();
        driverStatus = in.readInt();
        putPublicSeaContentTips = in.readString();
        testOrderStatus = in.readInt();
        testOrderTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(backgroundInvestigationStatus);
        dest.writeInt(certificationInfoStatus);
        dest.writeInt(contractInfoStatus);
        dest.writeInt(essentialInfoStatus);
        dest.writeInt(orderReceiving);
        dest.writeString(certificationInfoExamineTips);
        dest.writeString(backgroundInvestigationTips);
        // The list is written as a length and then each element, and both read paths take it back
        // into a new ArrayList at this point.
        dest.writeList(authSubTileConfig);
        dest.writeInt(trainInfoStatus);
        dest.writeString(trainInfoUrl);
        dest.writeInt(examinePassPopup);
        dest.writeString(trainExamTips);
        dest.writeInt(driverStatus);
        dest.writeString(putPublicSeaContentTips);
        dest.writeInt(testOrderStatus);
        dest.writeString(testOrderTitle);
    }

    /**
     * Fields keep Java defaults until setters or a parcel read fill them: ints are 0, and the
     * strings and the list are null.
     */
    public RegisterDriverStatusBean() {
    }

    /**
     * Duplicates readFromParcel step by step after super(in) has consumed the superclass data. Any
     * change to the order must be made in both places.
     */
    protected RegisterDriverStatusBean(Parcel in) {
        super(in);
        backgroundInvestigationStatus = in.readInt();
        certificationInfoStatus = in.readInt();
        contractInfoStatus = in.readInt();
        essentialInfoStatus = in.readInt();
        orderReceiving = in.readInt();
        certificationInfoExamineTips = in.readString();
        backgroundInvestigationTips = in.readString();
        authSubTileConfig = new ArrayList<>();
        in.readList(authSubTileConfig, Integer.class.getClassLoader());
        trainInfoStatus = in.readInt();
        trainInfoUrl = in.readString();
        examinePassPopup = in.readInt();
        trainExamTips = in.readString();
        driverStatus = in.readInt();
        putPublicSeaContentTips = in.readString();
        testOrderStatus = in.readInt();
        testOrderTitle = in.readString();
    }

    /**
     * Parcel uses this to build instances through the protected Parcel constructor and to create
     * typed arrays of the requested size.
     */
    public static final Parcelable.Creator<RegisterDriverStatusBean> CREATOR = new Parcelable.Creator<RegisterDriverStatusBean>() {
        @Override
        public RegisterDriverStatusBean createFromParcel(Parcel source) {
            return new RegisterDriverStatusBean(source);
        }

        @Override
        public RegisterDriverStatusBean[] newArray(int size) {
            return new RegisterDriverStatusBean[size];
        }
    };


}
