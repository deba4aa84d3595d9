/*
 * Pairs a title with a list of DeliveryToolBean options and parcels them after the BaseDataBean
 * state. The list goes before the title, and both readFromParcel and the protected Parcel
 * constructor follow that order. CreateAccountDataBean carries one of these as its runTypeResp.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class DeliveryToolResultBean extends BaseDataBean {

    /**
     * Null and empty stay distinct. A null list written by writeTypedList is read back as null by
     * createTypedArrayList, while an empty list comes back as an empty ArrayList.
     */
    private List<DeliveryToolBean> configDTO;
    private String title;

    public DeliveryToolResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<DeliveryToolBean> getConfigDTO() {
        return configDTO;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The parent's state is read before the list so the read position lines up with what
        // writeToParcel wrote.
        super.readFromParcel(source);
        this.configDTO = source.createTypedArrayList(DeliveryToolBean.CREATOR);
        this.title = source.readString();
    }

    public void setConfigDTO(List<DeliveryToolBean> configDTO) {
        this.configDTO = configDTO;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.configDTO);
        dest.writeString(this.title);
    }

    protected DeliveryToolResultBean(Parcel in) {
        super(in);
        this.configDTO = in.createTypedArrayList(DeliveryToolBean.CREATOR);
        this.title = in.readString();
    }

    public static final Parcelable.Creator<DeliveryToolResultBean> CREATOR = new Parcelable.Creator<DeliveryToolResultBean>() {
        @Override
        public DeliveryToolResultBean createFromParcel(Parcel source) {
            return new DeliveryToolResultBean(source);
        }

        @Override
        public DeliveryToolResultBean[] newArray(int size) {
            return new DeliveryToolResultBean[size];
        }
    };
}
