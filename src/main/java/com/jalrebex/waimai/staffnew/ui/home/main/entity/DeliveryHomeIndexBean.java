/*
 * Holds the home-page index data for a delivery rider: online state, reward lines, message counts
 * for several channels, a new-order count, order package status and a nested map-note
 * configuration. HomeIndexLoader passes it to its callbacks. In a Parcel the base-class data comes
 * first, then eleven fields in declaration order; the Parcel constructor and readFromParcel read
 * them back in that order, so all three methods must change together.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.other.mapnote.main.entity.MapNoteConfigBean;
import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 外卖配送首页数据实体类
 */
public class DeliveryHomeIndexBean extends BaseDataBean {
    /**
     * Rebuilds instances through the protected Parcel constructor, which reads the full
     * base-plus-eleven-field layout.
     */
    public static final Parcelable.Creator<DeliveryHomeIndexBean> CREATOR = new Parcelable.Creator<DeliveryHomeIndexBean>() {
        @Override
        public DeliveryHomeIndexBean createFromParcel(Parcel source) {
            return new DeliveryHomeIndexBean(source);
        }

        @Override
        public DeliveryHomeIndexBean[] newArray(int size) {
            return new DeliveryHomeIndexBean[size];
        }
    };

    /**
     * 配送员是否在线接单
     **/
    private int isOnline;
    /**
     * 奖励排行数据
     **/
    private List<String> rewardContentList;
    /**
     * udesk信息总数
     **/
    private int udeskMessageNum;
    /**
     * udesk是否在聊天
     **/
    private int udeskTalking;
    /**
     * 消息消息总数
     **/
    private int msgNum;
    /**
     * 新订单总数
     **/
    private long newOrderNum;
    /**
     * 活动消息消息总数（包含未读）
     **/
    private int activityMessageNum;
    /**
     * 公告消息消息总数（包含未读）
     **/
    private int announcementMessageNum;
    /**
     * 学习消息消息总数（包含未读）
     **/
    private int studyMessageNum;
    /**订单包状态**/
    private int orderPackageStatus;
    /**
     * Written last with writeParcelable, so a null here comes back from the Parcel as null.
     */
    private MapNoteConfigBean mapNoteConfig;

    public int getActivityMessageNum() {
        return activityMessageNum;
    }

    public int getAnnouncementMessageNum() {
        return announcementMessageNum;
    }

    /**
     * Returned as the raw int flag; this class gives no meaning to specific values.
     */
    public int getIsOnline() {
        return isOnline;
    }

    public MapNoteConfigBean getMapNoteConfig() {
        return mapNoteConfig;
    }

    public int getMsgNum() {
        return msgNum;
    }

    /**
     * newOrderNum is the only count held as a long and goes through writeLong and readLong.
     * Changing it to an int would need all three Parcel methods changed, or every later field
     * would be misread.
     */
    public long getNewOrderNum() {
        return newOrderNum;
    }

    public int getOrderPackageStatus() {
        return orderPackageStatus;
    }

    /**
     * May be null, both when never set and after reading a null list from a Parcel, since
     * createStringArrayList returns null in that case.
     */
    public List<String> getRewardContentList() {
        return rewardContentList;
    }

    public int getStudyMessageNum() {
        return studyMessageNum;
    }

    public int getUdeskMessageNum() {
        return udeskMessageNum;
    }

    public int getUdeskTalking() {
        return udeskTalking;
    }

    public void setActivityMessageNum(int activityMessageNum) {
        this.activityMessageNum = activityMessageNum;
    }

    public void setAnnouncementMessageNum(int announcementMessageNum) {
        this.announcementMessageNum = announcementMessageNum;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setMapNoteConfig(MapNoteConfigBean mapNoteConfig) {
        this.mapNoteConfig = mapNoteConfig;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public void setNewOrderNum(long newOrderNum) {
        this.newOrderNum = newOrderNum;
    }

    public void setOrderPackageStatus(int orderPackageStatus) {
        this.orderPackageStatus = orderPackageStatus;
    }

    public void setRewardContentList(List<String> rewardContentList) {
        this.rewardContentList = rewardContentList;
    }

    public void setStudyMessageNum(int studyMessageNum) {
        this.studyMessageNum = studyMessageNum;
    }

    public void setUdeskMessageNum(int udeskMessageNum) {
        this.udeskMessageNum = udeskMessageNum;
    }

    public void setUdeskTalking(int udeskTalking) {
        this.udeskTalking = udeskTalking;
    }

    public DeliveryHomeIndexBean() {
    }

    protected DeliveryHomeIndexBean(Parcel in) {
        super(in);
        this.isOnline = in.readInt();
        // The string list is read right after isOnline, the same position writeStringList takes in
        // writeToParcel.
        this.rewardContentList = in.createStringArrayList();
        this.udeskMessageNum = in.readInt();
        this.udeskTalking = in.readInt();
        this.msgNum = in.readInt();
        this.newOrderNum = in.readLong();
        this.activityMessageNum = in.readInt();
        this.announcementMessageNum = in.readInt();
        this.studyMessageNum = in.readInt();
        this.orderPackageStatus = in.readInt();
        // The class loader lets readParcelable find the CREATOR of MapNoteConfigBean, which lives
        // in another package.
        this.mapNoteConfig = in.readParcelable(MapNoteConfigBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isOnline);
        dest.writeStringList(this.rewardContentList);
        dest.writeInt(this.udeskMessageNum);
        dest.writeInt(this.udeskTalking);
        dest.writeInt(this.msgNum);
        dest.writeLong(this.newOrderNum);
        dest.writeInt(this.activityMessageNum);
        dest.writeInt(this.announcementMessageNum);
        dest.writeInt(this.studyMessageNum);
        dest.writeInt(this.orderPackageStatus);
        // flags are forwarded so the nested bean is written in the same context as this one.
        dest.writeParcelable(this.mapNoteConfig, flags);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Refills an existing instance with the same sequence of reads as the Parcel constructor;
        // keep the two sequences identical.
        super.readFromParcel(source);
        this.isOnline = source.readInt();
        this.rewardContentList = source.createStringArrayList();
        this.udeskMessageNum = source.readInt();
        this.udeskTalking = source.readInt();
        this.msgNum = source.readInt();
        this.newOrderNum = source.readLong();
        this.activityMessageNum = source.readInt();
        this.announcementMessageNum = source.readInt();
        this.studyMessageNum = source.readInt();
        this.orderPackageStatus = source.readInt();
        this.mapNoteConfig = source.readParcelable(MapNoteConfigBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
