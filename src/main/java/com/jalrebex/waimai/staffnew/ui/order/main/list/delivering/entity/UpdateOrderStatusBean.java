/*
 * Holds the data for an order status update and carries it through an Android Parcel. The data
 * covers income, activity rewards, a merchant meal-estimate record, three first-order flags, an
 * exception title and detail, extra-business info, combined-order numbers, display text, an
 * operation code, route guidance and an offline code. writeToParcel, readFromParcel and the
 * protected Parcel constructor each call the base class first and then handle the eighteen fields
 * in one sequence, which starts with driverOffline instead of following declaration order. Nested
 * objects travel through their own Parcelable implementations, so a change to their format shifts
 * every value read after them.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.other.activitys.dialog.entity.ActivityRewardBean;
import com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity.RouteGuideInfoBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.ArrayList;

public class UpdateOrderStatusBean extends BaseDataBean {

    /**
     * 收入，单位元
     */
    private String income;

    /**
     * Written with writeTypedList and read back with createTypedArrayList, so a null list stays
     * null and each element is rebuilt through ActivityRewardBean.CREATOR.
     */
    private ArrayList<ActivityRewardBean> activityRewardList;

    /**
     * 记录配送单 参加了商家的预计出餐活动（只要为空就表示没有参加），则显示双方参加标签
     */
    private MerchantEstimateOutMealBean driverMerchantEstimateOutMealResp;
    /**
     * 首单标识 0不是首单  1首单(是首单就要播放语音，更改配送单列表顶部样式为是首单样式)
     */
    private boolean firstOrder;
    /**
     * 跑腿单-首单标识(判断更改是否首单跑腿-只有跑腿才会播放语音)
     */
    private boolean firstInsteadOrder;
    /**
     * 第一次，超时或异常单
     */
    private boolean estimateFirstOrder;
    /**
     * （配送中的）异常订单标题,例如：订单已取消,如果是非正常不传这些字段。
     * 订单状态（-1：已取消,-2：联系不上商家,-3商家不出餐自己配送,-4:配送超时）
     * 订单状态为-1不显示上传取送货拍照按钮和自动退款、补偿金额
     */

    private String driverControlTitle;
    /**
     * 异常提示详情
     */
    private String driverControlContent;
    /**
     * 当前订单是否属于额外业务：1-寄存柜，其他取默认订单业务（根据业务判断是否展示“寄件”业务标签）
     */
    private int additionalBusiness;
    /**
     * 当前订单额外业务说明(客户录入的寄件信息)：传什么展示什么
     */
    private String additionalBusinessDesc;
    /**
     * 客户勾选的预约时间（例明天14:00-18:00取送）
     */
    private String pickUpAdvanceDesc;
    /**
     * 合并单序号
     */
    private int combinedOrderIndexNum;
    /**
     * 合并单总数（包含本单）
     */
    private int combinedOrderTotalNum;
    /**
     * 飞单
     */
    private String showContent;
    /**
     * 西雅图-评论
     */
    private String seattleComment;
    /**
     * 原生操作码（用于原生判断显示哪些功能，后台判断，目前值有2、3、4、5）
     */
    private String appOperationCode;

    /**
     * 到达商家时需要打开导航 到达商家时为null
     */
    private RouteGuideInfoBean navigationGuideInfo;

    /**
     * 司机当前为离线状态：0在线，1离线(写死不传值即可)
     */
    private int driverOffline;

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<ActivityRewardBean> getActivityRewardList() {
        return activityRewardList;
    }

    public int getAdditionalBusiness() {
        return additionalBusiness;
    }

    public String getAdditionalBusinessDesc() {
        return additionalBusinessDesc;
    }

    public String getAppOperationCode() {
        return appOperationCode;
    }

    public int getCombinedOrderIndexNum() {
        return combinedOrderIndexNum;
    }

    public int getCombinedOrderTotalNum() {
        return combinedOrderTotalNum;
    }

    public String getDriverControlContent() {
        return driverControlContent;
    }

    public String getDriverControlTitle() {
        return driverControlTitle;
    }

    /**
     * A null value also round-trips as null, because writeParcelable writes a null marker for it
     * and readParcelable returns null.
     */
    public MerchantEstimateOutMealBean getDriverMerchantEstimateOutMealResp() {
        return driverMerchantEstimateOutMealResp;
    }

    /**
     * This is an int code rather than a boolean, and nothing here rejects values other than 0 and
     * 1.
     */
    public int getDriverOffline() {
        return driverOffline;
    }

    public String getIncome() {
        return income;
    }

    public RouteGuideInfoBean getNavigationGuideInfo() {
        return navigationGuideInfo;
    }

    public String getPickUpAdvanceDesc() {
        return pickUpAdvanceDesc;
    }

    public String getSeattleComment() {
        return seattleComment;
    }

    public String getShowContent() {
        return showContent;
    }

    public boolean isEstimateFirstOrder() {
        return estimateFirstOrder;
    }

    public boolean isFirstInsteadOrder() {
        return firstInsteadOrder;
    }

    /**
     * The field note speaks of 0 and 1, but the value is a boolean here and is parcelled as byte 1
     * for true and byte 0 for false.
     */
    public boolean isFirstOrder() {
        return firstOrder;
    }

    public void setActivityRewardList(ArrayList<ActivityRewardBean> activityRewardList) {
        this.activityRewardList = activityRewardList;
    }

    public void setAdditionalBusiness(int additionalBusiness) {
        this.additionalBusiness = additionalBusiness;
    }

    public void setAdditionalBusinessDesc(String additionalBusinessDesc) {
        this.additionalBusinessDesc = additionalBusinessDesc;
    }

    public void setAppOperationCode(String appOperationCode) {
        this.appOperationCode = appOperationCode;
    }

    public void setCombinedOrderIndexNum(int combinedOrderIndexNum) {
        this.combinedOrderIndexNum = combinedOrderIndexNum;
    }

    public void setCombinedOrderTotalNum(int combinedOrderTotalNum) {
        this.combinedOrderTotalNum = combinedOrderTotalNum;
    }

    public void setDriverControlContent(String driverControlContent) {
        this.driverControlContent = driverControlContent;
    }

    public void setDriverControlTitle(String driverControlTitle) {
        this.driverControlTitle = driverControlTitle;
    }

    public void setDriverMerchantEstimateOutMealResp(MerchantEstimateOutMealBean driverMerchantEstimateOutMealResp) {
        this.driverMerchantEstimateOutMealResp = driverMerchantEstimateOutMealResp;
    }

    public void setDriverOffline(int driverOffline) {
        this.driverOffline = driverOffline;
    }

    public void setEstimateFirstOrder(boolean estimateFirstOrder) {
        this.estimateFirstOrder = estimateFirstOrder;
    }

    public void setFirstInsteadOrder(boolean firstInsteadOrder) {
        this.firstInsteadOrder = firstInsteadOrder;
    }

    public void setFirstOrder(boolean firstOrder) {
        this.firstOrder = firstOrder;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setNavigationGuideInfo(RouteGuideInfoBean navigationGuideInfo) {
        this.navigationGuideInfo = navigationGuideInfo;
    }

    public void setPickUpAdvanceDesc(String pickUpAdvanceDesc) {
        this.pickUpAdvanceDesc = pickUpAdvanceDesc;
    }

    public void setSeattleComment(String seattleComment) {
        this.seattleComment = seattleComment;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    /**
     * Returning 0 means no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class data comes first, so every reader of this type must call the matching super
        // method before reading the fields below.
        super.writeToParcel(dest, flags);
        // driverOffline is written first even though it is declared last, so the parcel layout
        // cannot be inferred from the field list.
        dest.writeInt(this.driverOffline);
        dest.writeString(this.income);
        // writeTypedList writes a count, or a null marker, and then each element's own fields
        // without its class name, which is why the reader must pass ActivityRewardBean.CREATOR.
        dest.writeTypedList(this.activityRewardList);
        // writeParcelable records the class name before the object's data, so the reader needs a
        // class loader that can find MerchantEstimateOutMealBean.
        dest.writeParcelable(this.driverMerchantEstimateOutMealResp, flags);
        // Each boolean becomes one byte: true is written as 1 and false as 0.
        dest.writeByte(this.firstOrder ? (byte) 1 : (byte) 0);
        dest.writeByte(this.firstInsteadOrder ? (byte) 1 : (byte) 0);
        dest.writeByte(this.estimateFirstOrder ? (byte) 1 : (byte) 0);
        dest.writeString(this.driverControlTitle);
        dest.writeString(this.driverControlContent);
        dest.writeInt(this.additionalBusiness);
        dest.writeString(this.additionalBusinessDesc);
        dest.writeString(this.pickUpAdvanceDesc);
        dest.writeInt(this.combinedOrderIndexNum);
        dest.writeInt(this.combinedOrderTotalNum);
        dest.writeString(this.showContent);
        dest.writeString(this.seattleComment);
        dest.writeString(this.appOperationCode);
        // Route guidance is written last; a null value is written as a null marker and read back
        // as null.
        dest.writeParcelable(this.navigationGuideInfo, flags);
    }

    /**
     * Restores an existing instance in the sequence writeToParcel used: an int, a string, the
     * list, a parcelable, three bytes, then two strings, an int, two strings, two ints, three
     * strings, and finally the route parcelable.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.driverOffline = in.readInt();
        this.income = in.readString();
        this.activityRewardList = in.createTypedArrayList(ActivityRewardBean.CREATOR);
        // Uses this bean's own class loader to resolve the class name that writeParcelable stored.
        this.driverMerchantEstimateOutMealResp = in.readParcelable(MerchantEstimateOutMealBean.class.getClassLoader());
        // Any non-zero byte reads as true, so the 1 written for true restores true and the 0
        // written for false restores false.
        this.firstOrder = in.readByte() != 0;
        this.firstInsteadOrder = in.readByte() != 0;
        this.estimateFirstOrder = in.readByte() != 0;
        this.driverControlTitle = in.readString();
        this.driverControlContent = in.readString();
        this.additionalBusiness = in.readInt();
        this.additionalBusinessDesc = in.readString();
        this.pickUpAdvanceDesc = in.readString();
        this.combinedOrderIndexNum = in.readInt();
        this.combinedOrderTotalNum = in.readInt();
        this.showContent = in.readString();
        this.seattleComment = in.readString();
        this.appOperationCode = in.readString();
        this.navigationGuideInfo = in.readParcelable(RouteGuideInfoBean.class.getClassLoader());
    }

    /**
     * Leaves all references null, all ints 0 and all flags false, so driverOffline starts at 0,
     * the value the field note gives for online.
     */
    public UpdateOrderStatusBean() {
    }

    /**
     * Called by CREATOR; it performs the same reads as readFromParcel after the base constructor
     * has consumed the base-class data.
     */
    protected UpdateOrderStatusBean(Parcel in) {
        super(in);
        this.driverOffline = in.readInt();
        this.income = in.readString();
        this.activityRewardList = in.createTypedArrayList(ActivityRewardBean.CREATOR);
        this.driverMerchantEstimateOutMealResp = in.readParcelable(MerchantEstimateOutMealBean.class.getClassLoader());
        this.firstOrder = in.readByte() != 0;
        this.firstInsteadOrder = in.readByte() != 0;
        this.estimateFirstOrder = in.readByte() != 0;
        this.driverControlTitle = in.readString();
        this.driverControlContent = in.readString();
        this.additionalBusiness = in.readInt();
        this.additionalBusinessDesc = in.readString();
        this.pickUpAdvanceDesc = in.readString();
        this.combinedOrderIndexNum = in.readInt();
        this.combinedOrderTotalNum = in.readInt();
        this.showContent = in.readString();
        this.seattleComment = in.readString();
        this.appOperationCode = in.readString();
        this.navigationGuideInfo = in.readParcelable(RouteGuideInfoBean.class.getClassLoader());
    }

    /**
     * Android unmarshals this type through this creator, which delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<UpdateOrderStatusBean> CREATOR = new Parcelable.Creator<UpdateOrderStatusBean>() {
        @Override
        public UpdateOrderStatusBean createFromParcel(Parcel source) {
            return new UpdateOrderStatusBean(source);
        }

        @Override
        public UpdateOrderStatusBean[] newArray(int size) {
            return new UpdateOrderStatusBean[size];
        }
    };
}
