/*
 * Carries five integer route-guide values and moves them across Android Parcels. writeToParcel
 * lets the base bean write its own data first, then writes the five ints in a fixed order.
 * readFromParcel and the Parcel constructor both read the base data first and then the same five
 * ints in that order, and CREATOR rebuilds instances through the constructor. Any added or
 * reordered field must change all three places together, or every later value shifts.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity;

import android.os.Parcel;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class RouteGuideInfoBean extends BaseDataBean {

    /**
     * Fields that are never set stay 0, so a freshly constructed bean parcels as five zeros after
     * the base data.
     */
    private int guideFlag;
    private int firstOrderFlag;
    private int tipFlag;
    private int orderNumFlag;
    private int guideOrderNum;

    public int getGuideFlag() {
        return guideFlag;
    }

    public void setGuideFlag(int guideFlag) {
        this.guideFlag = guideFlag;
    }

    public int getFirstOrderFlag() {
        return firstOrderFlag;
    }

    public void setFirstOrderFlag(int firstOrderFlag) {
        this.firstOrderFlag = firstOrderFlag;
    }

    public int getTipFlag() {
        return tipFlag;
    }

    public void setTipFlag(int tipFlag) {
        this.tipFlag = tipFlag;
    }

    public int getOrderNumFlag() {
        return orderNumFlag;
    }

    public void setOrderNumFlag(int orderNumFlag) {
        this.orderNumFlag = orderNumFlag;
    }

    public int getGuideOrderNum() {
        return guideOrderNum;
    }

    public void setGuideOrderNum(int guideOrderNum) {
        this.guideOrderNum = guideOrderNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // Reads must follow writeToParcel exactly: guideFlag, firstOrderFlag, tipFlag,
        // orderNumFlag, guideOrderNum.
        this.guideFlag = in.readInt();
        this.firstOrderFlag = in.readInt();
        this.tipFlag = in.readInt();
        this.orderNumFlag = in.readInt();
        this.guideOrderNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.guideFlag);
        dest.writeInt(this.firstOrderFlag);
        dest.writeInt(this.tipFlag);
        dest.writeInt(this.orderNumFlag);
        dest.writeInt(this.guideOrderNum);
    }

    public RouteGuideInfoBean() {
    }

    protected RouteGuideInfoBean(Parcel in) {
        super(in);
        this.guideFlag = in.readInt();
        this.firstOrderFlag = in.readInt();
        this.tipFlag = in.readInt();
        this.orderNumFlag = in.readInt();
        this.guideOrderNum = in.readInt();
    }

    /**
     * The Parcel framework calls this when the bean is read back with readParcelable or as a typed
     * list element; newArray only allocates an array of nulls.
     */
    public static final Creator<RouteGuideInfoBean> CREATOR = new Creator<RouteGuideInfoBean>() {
        @Override
        public RouteGuideInfoBean createFromParcel(Parcel source) {
            return new RouteGuideInfoBean(source);
        }

        @Override
        public RouteGuideInfoBean[] newArray(int size) {
            return new RouteGuideInfoBean[size];
        }
    };
}
