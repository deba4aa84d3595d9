/*
 * Holds the response of a delivery-area list request: a list of DeliveryAreaBean entries plus four
 * strings (an illustration URL, content, a driver picture and a driver name), layered on whatever
 * BaseDataBean carries. Its Parcel code handles the superclass part first and then its own five
 * values. That order differs from the field declarations and must be kept identical in
 * writeToParcel, readFromParcel and the Parcel constructor.
 */
package com.jalrebex.waimai.staffnew.ui.home.heatmap.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 配送区域列表接口响应对象
 *
 */
public class DeliveryAreaListRespBean extends BaseDataBean {

    private List<DeliveryAreaBean> dataList;
    private String illustrateUrl;
    private String content;
    private String driverPic;
    private String driverName;

    /**
     * Leaves dataList and the four strings null until they are set.
     */
    public DeliveryAreaListRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public List<DeliveryAreaBean> getDataList() {
        return dataList;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPic() {
        return driverPic;
    }

    public String getIllustrateUrl() {
        return illustrateUrl;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The superclass's values were written first, so they must be consumed first; reading this
        // class's values before this call would misalign the whole Parcel.
        super.readFromParcel(in);
        // Each area is rebuilt through DeliveryAreaBean.CREATOR; a list written as null comes back
        // as null, and an empty one comes back as an empty list.
        this.dataList = in.createTypedArrayList(DeliveryAreaBean.CREATOR);
        this.content = in.readString();
        this.driverName = in.readString();
        this.driverPic = in.readString();
        this.illustrateUrl = in.readString();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataList(List<DeliveryAreaBean> dataList) {
        this.dataList = dataList;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPic(String driverPic) {
        this.driverPic = driverPic;
    }

    public void setIllustrateUrl(String illustrateUrl) {
        this.illustrateUrl = illustrateUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order here is list, content, driverName, driverPic, illustrateUrl, not the
        // declaration order, and both readers follow this sequence.
        dest.writeTypedList(this.dataList);
        dest.writeString(this.content);
        dest.writeString(this.driverName);
        dest.writeString(this.driverPic);
        dest.writeString(this.illustrateUrl);
    }

    protected DeliveryAreaListRespBean(Parcel in) {
        // The superclass constructor reads its own values before this class reads its own,
        // mirroring writeToParcel.
        super(in);
        this.dataList = in.createTypedArrayList(DeliveryAreaBean.CREATOR);
        this.content = in.readString();
        this.driverName = in.readString();
        this.driverPic = in.readString();
        this.illustrateUrl = in.readString();
    }

    public static final Parcelable.Creator<DeliveryAreaListRespBean> CREATOR = new Parcelable.Creator<DeliveryAreaListRespBean>() {
        @Override
        public DeliveryAreaListRespBean createFromParcel(Parcel source) {
            return new DeliveryAreaListRespBean(source);
        }

        @Override
        public DeliveryAreaListRespBean[] newArray(int size) {
            return new DeliveryAreaListRespBean[size];
        }
    };
}
