/*
 * Describes one order package label: a label name, an explain title, and a label explain title and
 * description. It carries all four through a Parcel in one order: labelName, explainTitle,
 * labelExplainTitle, labelExplainDesc. DispatchSinglePackageBean keeps a list of these and
 * rebuilds that list through this class's CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.order.dispatch.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

/**
 * @description 订单标签列表
 */

public class OrderPackageLabelBean extends BaseParcelableBean {
    /**
     * 标签名
     */
    private String labelName;
    /**
     * explainTitle takes the second Parcel slot, between labelName and labelExplainTitle. It is a
     * separate string from labelExplainTitle, and nothing here copies one into the other.
     */
    private String explainTitle;
    /**
     * 标签说明 标题
     */
    private String labelExplainTitle;
    /**
     * 标签说明 说明内容
     */
    private String labelExplainDesc;

    public String getLabelName() {
        return labelName;
    }

    public String getExplainTitle() {
        return explainTitle;
    }

    public String getLabelExplainTitle() {
        return labelExplainTitle;
    }

    public String getLabelExplainDesc() {
        return labelExplainDesc;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setExplainTitle(String explainTitle) {
        this.explainTitle = explainTitle;
    }

    public void setLabelExplainTitle(String labelExplainTitle) {
        this.labelExplainTitle = labelExplainTitle;
    }

    public void setLabelExplainDesc(String labelExplainDesc) {
        this.labelExplainDesc = labelExplainDesc;
    }

    //Parcelable的实现----开始
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written with a null marker and read back as null, so unset labels stay
        // null rather than becoming empty strings.
        dest.writeString(this.labelName);
        dest.writeString(this.explainTitle);
        dest.writeString(this.labelExplainTitle);
        dest.writeString(this.labelExplainDesc);
    }

    /**
     * Reads into an existing instance in write order. Because all four fields are Strings, a
     * misordered read would swap values silently.
     */
    public void readFromParcel(Parcel source) {
        this.labelName = source.readString();
        this.explainTitle = source.readString();
        this.labelExplainTitle = source.readString();
        this.labelExplainDesc = source.readString();
    }

    public OrderPackageLabelBean() {}

    /**
     * Repeats readFromParcel's four reads in the same order, so the two sequences have to change
     * together.
     */
    protected OrderPackageLabelBean(Parcel in) {
        this.labelName = in.readString();
        this.explainTitle = in.readString();
        this.labelExplainTitle = in.readString();
        this.labelExplainDesc = in.readString();
    }

    /**
     * When a typed list of labels is rebuilt, createFromParcel is called once for each element.
     */
    public static final Parcelable.Creator<OrderPackageLabelBean> CREATOR = new Parcelable.Creator<OrderPackageLabelBean>() {
        @Override
        public OrderPackageLabelBean createFromParcel(Parcel source) {
            return new OrderPackageLabelBean(source);
        }

        @Override
        public OrderPackageLabelBean[] newArray(int size) {
            return new OrderPackageLabelBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }
    //Parcelable的实现----结束
}
