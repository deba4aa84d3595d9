/*
 * Holds the header item of the dispatch order list: price, delivery time and extra income text, a
 * focus flag, a time and an order count, display flags, fee text, order labels, package labels and
 * region-specific notices. Callers fill it with setters and read it with getters, and no field
 * depends on another. It moves between Android components through Parcel. writeToParcel, the
 * protected Parcel constructor and readFromParcel each handle the same seventeen fields in the
 * same order. The no-argument constructor leaves every field at its Java default until set.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.OrderPackageLabelBean;
import com.jalrebex.waimai.staffnew.ui.order.dispatch.entity.VancouverLawInfoBean;
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.OrderLabelInfoBean;

import java.util.List;

/**
 *
 * 待接订单头部item类
 */
public class DispatchOrderHeadModel extends BaseDispatchOrderModel {

    /**
     * Android uses this to rebuild single headers and arrays of them; single headers are read
     * through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<DispatchOrderHeadModel> CREATOR = new Parcelable.Creator<DispatchOrderHeadModel>() {
        @Override
        public DispatchOrderHeadModel createFromParcel(Parcel source) {
            return new DispatchOrderHeadModel(source);
        }

        @Override
        public DispatchOrderHeadModel[] newArray(int size) {
            return new DispatchOrderHeadModel[size];
        }
    };

    /**
     * Price, delivery time and extra income are kept as strings; this class does no parsing or
     * arithmetic on them.
     */
    private String price;
    private String deliveryTime;
    private String addIncome;
    /**
     * 盘子的聚焦状态
     * 聚焦、散单
     */
    private boolean focusDispatch;
    /**
     * 时间
     */
    private int countTime;
    /**
     * 接单个数
     */
    private int orderCount;
    /**
     * 额外收入是否展示
     */
    private boolean addIncomeFlag;
    /**
     * 加冕弹窗提示
     */
    private boolean tipsShow;
    /**
     * 费用弹窗
     */
    private String feeInfoText;
    /**
     * 是否是代点单
     */
    private int insteadOrder;
    /**
     * The amount is kept as text beside the int insteadOrder code, and the two are parceled next
     * to each other.
     */
    private String insteadOrderAmount;
    /**
     * 合单订单标签
     */
    private List<OrderLabelInfoBean> totalLabelInfoList;

    /**
     * 包裹标签列表
     */
    @Nullable
    private List<OrderPackageLabelBean> orderPackageLabelList;

    /**
     * 多任务标签
     */
    private int additionalBusiness;

    /**
     * Both descriptions are plain strings, and writeString accepts null, so an unset value comes
     * back from a parcel as null.
     */
    private String seattleMinimumWageDesc;

    private String seattleTimeDistanceDesc;

    /**
     * 温哥华法案提示语
     */
    private VancouverLawInfoBean orderPackageActInfo;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getAddIncome() {
        return addIncome;
    }

    public void setAddIncome(String addIncome) {
        this.addIncome = addIncome;
    }

    public boolean isFocusDispatch() {
        return focusDispatch;
    }

    public void setFocusDispatch(boolean focusDispatch) {
        this.focusDispatch = focusDispatch;
    }

    public int getCountTime() {
        return countTime;
    }

    public void setCountTime(int countTime) {
        this.countTime = countTime;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public boolean isAddIncomeFlag() {
        return addIncomeFlag;
    }

    public void setAddIncomeFlag(boolean addIncomeFlag) {
        this.addIncomeFlag = addIncomeFlag;
    }

    public boolean isTipsShow() {
        return tipsShow;
    }

    public void setTipsShow(boolean tipsShow) {
        this.tipsShow = tipsShow;
    }

    public String getFeeInfoText() {
        return feeInfoText;
    }

    public void setFeeInfoText(String feeInfoText) {
        this.feeInfoText = feeInfoText;
    }

    /**
     * Every field starts at its default: false for flags, 0 for ints, null for strings, lists and
     * the notice bean.
     */
    public DispatchOrderHeadModel() {


    }

    public int getInsteadOrder() {
        return insteadOrder;
    }

    public void setInsteadOrder(int insteadOrder) {
        this.insteadOrder = insteadOrder;
    }

    public String getInsteadOrderAmount() {
        return insteadOrderAmount;
    }

    public void setInsteadOrderAmount(String insteadOrderAmount) {
        this.insteadOrderAmount = insteadOrderAmount;
    }

    public List<OrderLabelInfoBean> getTotalLabelInfoList() {
        return totalLabelInfoList;
    }

    public void setTotalLabelInfoList(List<OrderLabelInfoBean> totalLabelInfoList) {
        this.totalLabelInfoList = totalLabelInfoList;
    }

    /**
     * This can return null both when the list was never set and when a null list was parceled,
     * because createTypedArrayList gives back null for a list written as null.
     */
    @Nullable
    public List<OrderPackageLabelBean> getOrderPackageLabelList() {
        return orderPackageLabelList;
    }

    public void setOrderPackageLabelList(@Nullable List<OrderPackageLabelBean> orderPackageLabelList) {
        this.orderPackageLabelList = orderPackageLabelList;
    }

    public int getAdditionalBusiness() {
        return additionalBusiness;
    }

    public void setAdditionalBusiness(int additionalBusiness) {
        this.additionalBusiness = additionalBusiness;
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

    /**
     * Returning 0 declares that the parceled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance and must read in exactly writeToParcel's order. A swap of
     * countTime and orderCount would pass unnoticed, since both are ints, while a string read
     * where an int was written shifts and corrupts every later field.
     */
    public void readFromParcel(Parcel source) {
        price = source.readString();
        deliveryTime = source.readString();
        addIncome = source.readString();
        // Booleans travel as one byte, and any nonzero byte reads back as true.
        focusDispatch = source.readByte() != 0;
        countTime = source.readInt();
        orderCount = source.readInt();
        addIncomeFlag = source.readByte() != 0;
        tipsShow = source.readByte() != 0;
        feeInfoText = source.readString();
        insteadOrder = source.readInt();
        insteadOrderAmount = source.readString();
        // Each element is rebuilt through its type's CREATOR into a new ArrayList. An empty list
        // comes back empty and a null list comes back null.
        totalLabelInfoList = source.createTypedArrayList(OrderLabelInfoBean.CREATOR);
        orderPackageLabelList = source.createTypedArrayList(OrderPackageLabelBean.CREATOR);
        additionalBusiness = source.readInt();
        seattleMinimumWageDesc = source.readString();
        seattleTimeDistanceDesc = source.readString();
        // The notice bean's class loader lets the parcel create the nested object.
        orderPackageActInfo = source.readParcelable(VancouverLawInfoBean.class.getClassLoader());
    }

    /**
     * Writes all seventeen fields. A new field needs a matching read at the same position in both
     * the Parcel constructor and readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.price);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.addIncome);
        // True is written as 1 and false as 0, matching the != 0 test on read.
        dest.writeByte(this.focusDispatch ? (byte) 1 : (byte) 0);
        dest.writeInt(this.countTime);
        dest.writeInt(this.orderCount);
        dest.writeByte(this.addIncomeFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.tipsShow ? (byte) 1 : (byte) 0);
        dest.writeString(this.feeInfoText);
        dest.writeInt(this.insteadOrder);
        dest.writeString(this.insteadOrderAmount);
        // writeTypedList writes a marker for a null list, so the reader can return null instead of
        // failing.
        dest.writeTypedList(this.totalLabelInfoList);
        dest.writeTypedList(this.orderPackageLabelList);
        dest.writeInt(this.additionalBusiness);
        dest.writeString(this.seattleMinimumWageDesc);
        dest.writeString(this.seattleTimeDistanceDesc);
        // The caller's flags are passed on to the nested bean's own writeToParcel.
        dest.writeParcelable(this.orderPackageActInfo, flags);
    }

    /**
     * Same read sequence as readFromParcel; if one of the two is changed, the other must be
     * changed the same way.
     */
    protected DispatchOrderHeadModel(Parcel in) {
        this.price = in.readString();
        this.deliveryTime = in.readString();
        this.addIncome = in.readString();
        this.focusDispatch = in.readByte() != 0;
        this.countTime = in.readInt();
        this.orderCount = in.readInt();
        this.addIncomeFlag = in.readByte() != 0;
        this.tipsShow = in.readByte() != 0;
        this.feeInfoText = in.readString();
        this.insteadOrder = in.readInt();
        this.insteadOrderAmount = in.readString();
        this.totalLabelInfoList = in.createTypedArrayList(OrderLabelInfoBean.CREATOR);
        this.orderPackageLabelList = in.createTypedArrayList(OrderPackageLabelBean.CREATOR);
        this.additionalBusiness = in.readInt();
        this.seattleMinimumWageDesc = in.readString();
        this.seattleTimeDistanceDesc = in.readString();
        this.orderPackageActInfo = in.readParcelable(VancouverLawInfoBean.class.getClassLoader());
    }

}
