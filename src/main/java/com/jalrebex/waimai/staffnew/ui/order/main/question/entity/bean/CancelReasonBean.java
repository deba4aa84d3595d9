/*
 * Describes the cancellation reasons offered for an order and flattens them to an Android Parcel.
 * It holds a config ID, several int flags, a count, a time interval and a list of ReasonItemBean
 * entries. writeToParcel, readFromParcel and the Parcel constructor each handle the superclass
 * portion first, then eight fields in declaration order. A field that is added or moved must
 * change in all three. CancellationRespBean nests one instance of this bean through
 * writeParcelable.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.question.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 取消原因 实体
 */

public class CancelReasonBean extends BaseDataBean {

    private long cancellationConfigId;
    private int inShopFlag;
    private int outMealFlag;
    /**
     * A null list comes back null after a Parcel round trip, while an empty list comes back as an
     * empty ArrayList.
     */
    private List<ReasonItemBean> reasonList;
    private int num;
    /**
     * picOutMealFag and picOtherFag are plain ints; the code gives them no range or meaning beyond
     * being stored and parcelled.
     */
    private int picOutMealFag;
    private int picOtherFag;
    private long outMealTimeInterval;

    public CancelReasonBean() {
    }

    public long getCancellationConfigId() {
        return cancellationConfigId;
    }

    public void setCancellationConfigId(long cancellationConfigId) {
        this.cancellationConfigId = cancellationConfigId;
    }

    public int getInShopFlag() {
        return inShopFlag;
    }

    public void setInShopFlag(int inShopFlag) {
        this.inShopFlag = inShopFlag;
    }

    public int getOutMealFlag() {
        return outMealFlag;
    }

    public void setOutMealFlag(int outMealFlag) {
        this.outMealFlag = outMealFlag;
    }

    public List<ReasonItemBean> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<ReasonItemBean> reasonList) {
        this.reasonList = reasonList;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPicOutMealFag() {
        return picOutMealFag;
    }

    public void setPicOutMealFag(int picOutMealFag) {
        this.picOutMealFag = picOutMealFag;
    }

    public int getPicOtherFag() {
        return picOtherFag;
    }

    public void setPicOtherFag(int picOtherFag) {
        this.picOtherFag = picOtherFag;
    }

    public long getOutMealTimeInterval() {
        return outMealTimeInterval;
    }

    public void setOutMealTimeInterval(long outMealTimeInterval) {
        this.outMealTimeInterval = outMealTimeInterval;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.cancellationConfigId);
        dest.writeInt(this.inShopFlag);
        dest.writeInt(this.outMealFlag);
        // Elements are written without class names, so the read side must use
        // ReasonItemBean.CREATOR; a null list is written as a length of -1.
        dest.writeTypedList(this.reasonList);
        dest.writeInt(this.num);
        dest.writeInt(this.picOutMealFag);
        dest.writeInt(this.picOtherFag);
        dest.writeLong(this.outMealTimeInterval);
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads in exactly the write order: long, int, int, list, int, int, int, long; reading a
        // long where an int was written would shift every later field.
        super.readFromParcel(in);
        this.cancellationConfigId = in.readLong();
        this.inShopFlag = in.readInt();
        this.outMealFlag = in.readInt();
        this.reasonList = in.createTypedArrayList(ReasonItemBean.CREATOR);
        this.num = in.readInt();
        this.picOutMealFag = in.readInt();
        this.picOtherFag = in.readInt();
        this.outMealTimeInterval = in.readLong();
    }

    /**
     * Called by CREATOR to build a new instance; follows the same sequence as readFromParcel.
     */
    protected CancelReasonBean(Parcel in) {
        super(in);
        this.cancellationConfigId = in.readLong();
        this.inShopFlag = in.readInt();
        this.outMealFlag = in.readInt();
        this.reasonList = in.createTypedArrayList(ReasonItemBean.CREATOR);
        this.num = in.readInt();
        this.picOutMealFag = in.readInt();
        this.picOtherFag = in.readInt();
        this.outMealTimeInterval = in.readLong();
    }

    /**
     * Android looks up this public static field to rebuild instances; it is also what
     * readParcelable finds when CancellationRespBean restores its nested reason bean.
     */
    public static final Parcelable.Creator<CancelReasonBean> CREATOR = new Parcelable.Creator<CancelReasonBean>() {
        @Override
        public CancelReasonBean createFromParcel(Parcel source) {
            return new CancelReasonBean(source);
        }

        @Override
        public CancelReasonBean[] newArray(int size) {
            return new CancelReasonBean[size];
        }
    };
}
