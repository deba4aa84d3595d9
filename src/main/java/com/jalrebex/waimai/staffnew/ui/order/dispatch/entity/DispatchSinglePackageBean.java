/*
 * Models one grab-able package in the dispatch flow and carries it through a Parcel. It combines
 * income and delivery texts, a location track, the contained orders, two label lists and an
 * activity info bean. writeToParcel writes nineteen fields in a fixed order, and readFromParcel
 * and the Parcel constructor read them back in that same order. Nested lists are rebuilt through
 * their element class's CREATOR, and the activity bean goes through writeParcelable and
 * readParcelable. No parent Parcel method is called, so the stream begins directly with addIncome.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.OrderLabelInfoBean;
import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * @description 抢单数据实体
 */

public class DispatchSinglePackageBean extends BaseParcelableBean {
    /**
     * 增加收入描述
     */
    private String addIncome;
    /**
     * 送达时间
     */
    private String deliveryTime;
    /**
     * durationTime is kept as a string that is never parsed here. It travels third in the Parcel,
     * right after deliveryTime.
     */
    private String durationTime;
    /**
     * 收入总计
     */
    private String incomeTotal;
    /**
     * 单子的配送轨迹
     */
    private List<PackageLocationBean> locations;
    /**
     * 订单数量
     */
    private int orderCount;
    /**
     * 包含的订单信息列表
     */
    private List<PackageOrderInfoBean> orderInfoList;
    /**
     * 星球单唯一标识
     */
    private long packageId;
    /**
     * rejectable travels as one byte, right after packageId.
     */
    private boolean rejectable;
    /**
     * 提示文本
     */
    private String tipsShow;
    /**
     * 加价标志位
     */
    private boolean addIncomeFlag;
    /**
     * 费用说明文本
     */
    private String feeInfoText;
    /**
     * insteadOrder is an int written between feeInfoText and insteadOrderAmount. No value of it is
     * checked anywhere in this class.
     */
    private int insteadOrder;
    /**
     * 本次下单部分 - 配送费
     */
    private String insteadOrderAmount;
    /**
     * 标签数据列表
     */
    private List<OrderLabelInfoBean> totalLabelInfoList;

    public boolean isAddIncomeFlag() {
        return addIncomeFlag;
    }

    public String getTipsShow() {
        return tipsShow;
    }

    /**
     * These fields are declared after the first getters but still hold fixed Parcel slots: the
     * label list is sixteenth, and the two description strings are seventeenth and eighteenth.
     */
    private List<OrderPackageLabelBean> orderPackageLabelList;
    private String seattleMinimumWageDesc;
    private String seattleTimeDistanceDesc;
    /**
     * 活动信息体
     */
    private VancouverLawInfoBean orderPackageActInfo;

    public String getAddIncome() {
        return addIncome;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public String getIncomeTotal() {
        return incomeTotal;
    }

    public List<PackageLocationBean> getLocations() {
        return locations;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public List<PackageOrderInfoBean> getOrderInfoList() {
        return orderInfoList;
    }

    public long getPackageId() {
        return packageId;
    }

    public boolean isRejectable() {
        return rejectable;
    }

    public String getFeeInfoText() {
        return feeInfoText;
    }

    public int getInsteadOrder() {
        return insteadOrder;
    }

    public String getInsteadOrderAmount() {
        return insteadOrderAmount;
    }

    public List<OrderLabelInfoBean> getTotalLabelInfoList() {
        return totalLabelInfoList;
    }

    public List<OrderPackageLabelBean> getOrderPackageLabelList() {
        return orderPackageLabelList;
    }

    public void setAddIncome(String addIncome) {
        this.addIncome = addIncome;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDurationTime(String durationTime) {
        this.durationTime = durationTime;
    }

    public void setIncomeTotal(String incomeTotal) {
        this.incomeTotal = incomeTotal;
    }

    public void setLocations(List<PackageLocationBean> locations) {
        this.locations = locations;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderInfoList(List<PackageOrderInfoBean> orderInfoList) {
        this.orderInfoList = orderInfoList;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public void setRejectable(boolean rejectable) {
        this.rejectable = rejectable;
    }

    public void setAddIncomeFlag(boolean addIncomeFlag) {
        this.addIncomeFlag = addIncomeFlag;
    }

    public void setFeeInfoText(String feeInfoText) {
        this.feeInfoText = feeInfoText;
    }

    public void setInsteadOrder(int insteadOrder) {
        this.insteadOrder = insteadOrder;
    }

    public void setInsteadOrderAmount(String insteadOrderAmount) {
        this.insteadOrderAmount = insteadOrderAmount;
    }

    public void setOrderPackageLabelList(List<OrderPackageLabelBean> orderPackageLabelList) {
        this.orderPackageLabelList = orderPackageLabelList;
    }

    public void setTipsShow(String tipsShow) {
        this.tipsShow = tipsShow;
    }

    public void setTotalLabelInfoList(List<OrderLabelInfoBean> totalLabelInfoList) {
        this.totalLabelInfoList = totalLabelInfoList;
    }

    public String getSeattleMinimumWageDesc() {
        return seattleMinimumWageDesc;
    }

    public void setSeattleMinimumWageDesc(String seattleMinimumWageDesc) {
        this.seattleMinimumWageDesc = seattleMinimumWageDesc;
    }

    public String getSeattleTimeDistanceDesc() {
        return seattleTimeDistanceDesc;
    }

    public void setSeattleTimeDistanceDesc(String seattleTimeDistanceDesc) {
        this.seattleTimeDistanceDesc = seattleTimeDistanceDesc;
    }


    public VancouverLawInfoBean getOrderPackageActInfo() {
        return orderPackageActInfo;
    }

    public void setOrderPackageActInfo(VancouverLawInfoBean orderPackageActInfo) {
        this.orderPackageActInfo = orderPackageActInfo;
    }

    //Parcelable的实现----开始
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the wire format. readFromParcel and the Parcel constructor depend
        // on it, so a new field must be inserted at the same position in all three methods.
        dest.writeString(this.addIncome);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.durationTime);
        dest.writeString(this.incomeTotal);
        // Each typed list is written as its size (or -1 for null), followed by each element's own
        // writeToParcel output.
        dest.writeTypedList(this.locations);
        dest.writeInt(this.orderCount);
        dest.writeTypedList(this.orderInfoList);
        // The package id is a long. It is written as eight bytes and read back with readLong, and
        // a narrower read would shift every later field.
        dest.writeLong(this.packageId);
        // The flag is written as 1 for true and 0 for false, and addIncomeFlag below uses the same
        // encoding.
        dest.writeByte(this.rejectable ? (byte) 1 : (byte) 0);

        dest.writeString(this.tipsShow);
        dest.writeByte(this.addIncomeFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.feeInfoText);
        dest.writeInt(this.insteadOrder);
        dest.writeString(this.insteadOrderAmount);
        dest.writeTypedList(this.totalLabelInfoList);
        dest.writeTypedList(this.orderPackageLabelList);
        dest.writeString(this.seattleMinimumWageDesc);
        dest.writeString(this.seattleTimeDistanceDesc);
        // writeParcelable stores the class name before the bean's data. readParcelable uses that
        // name with the given class loader to rebuild the bean, and a null bean reads back as
        // null.
        dest.writeParcelable(this.orderPackageActInfo,flags);
    }

    /**
     * Fills an existing instance using the same reads, in the same order, as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.addIncome = source.readString();
        this.deliveryTime = source.readString();
        this.durationTime = source.readString();
        this.incomeTotal = source.readString();
        // Creates a fresh list through the element CREATOR, replacing any list already held. A
        // written size of -1 yields null, and a size of 0 yields an empty list.
        this.locations = source.createTypedArrayList(PackageLocationBean.CREATOR);
        this.orderCount = source.readInt();
        this.orderInfoList = source.createTypedArrayList(PackageOrderInfoBean.CREATOR);
        this.packageId = source.readLong();
        // Any non-zero byte reads as true, so a written 1 gives rejectable true.
        this.rejectable = source.readByte() != 0;

        this.tipsShow = source.readString();
        this.addIncomeFlag = source.readByte() != 0;
        this.feeInfoText = source.readString();
        this.insteadOrder = source.readInt();
        this.insteadOrderAmount = source.readString();
        this.totalLabelInfoList = source.createTypedArrayList(OrderLabelInfoBean.CREATOR);
        this.orderPackageLabelList = source.createTypedArrayList(OrderPackageLabelBean.CREATOR);
        this.seattleMinimumWageDesc = source.readString();
        this.seattleTimeDistanceDesc = source.readString();
        // Read last because it was written last. Its class loader must be able to load the class
        // name stored by writeParcelable.
        this.orderPackageActInfo = source.readParcelable(VancouverLawInfoBean.class.getClassLoader());
    }

    public DispatchSinglePackageBean() {}

    /**
     * Called by CREATOR. Its reads repeat readFromParcel step for step, so a change to one
     * sequence has to be made in the other as well.
     */
    protected DispatchSinglePackageBean(Parcel in) {
        this.addIncome = in.readString();
        this.deliveryTime = in.readString();
        this.durationTime = in.readString();
        this.incomeTotal = in.readString();
        this.locations = in.createTypedArrayList(PackageLocationBean.CREATOR);
        this.orderCount = in.readInt();
        this.orderInfoList = in.createTypedArrayList(PackageOrderInfoBean.CREATOR);
        this.packageId = in.readLong();
        this.rejectable = in.readByte() != 0;

        this.tipsShow = in.readString();
        this.addIncomeFlag = in.readByte() != 0;
        this.feeInfoText = in.readString();
        this.insteadOrder = in.readInt();
        this.insteadOrderAmount = in.readString();
        this.totalLabelInfoList = in.createTypedArrayList(OrderLabelInfoBean.CREATOR);
        this.orderPackageLabelList = in.createTypedArrayList(OrderPackageLabelBean.CREATOR);
        this.seattleMinimumWageDesc = in.readString();
        this.seattleTimeDistanceDesc = in.readString();
        this.orderPackageActInfo = in.readParcelable(VancouverLawInfoBean.class.getClassLoader());
    }

    /**
     * DispatchPackageBean passes this CREATOR to createTypedArrayList to rebuild each element of
     * its data list.
     */
    public static final Parcelable.Creator<DispatchSinglePackageBean> CREATOR = new Parcelable.Creator<DispatchSinglePackageBean>() {
        @Override
        public DispatchSinglePackageBean createFromParcel(Parcel source) {
            return new DispatchSinglePackageBean(source);
        }

        @Override
        public DispatchSinglePackageBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new DispatchSinglePackageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    //Parcelable的实现----结束
}
