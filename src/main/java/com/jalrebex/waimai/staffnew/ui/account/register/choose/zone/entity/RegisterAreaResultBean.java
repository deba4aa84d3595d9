/*
 * Holds a server response whose payload is a list of AreaVOBean records. It extends OldRemoteBean,
 * so the base response fields are parcelled along with the list.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.choose.zone.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.common.entity.AreaVOBean;
import com.valdavel.framework.net.entity.remote.old.OldRemoteBean;

import java.util.List;

public class RegisterAreaResultBean extends OldRemoteBean {

    private List<AreaVOBean> result;

    public List<AreaVOBean> getResult() {
        return result;
    }

    public void setResult(List<AreaVOBean> result) {
        this.result = result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go before the list, which matches the Parcel constructor: it calls
        // super(in) before reading the list. writeTypedList writes the item count ahead of the
        // items, or -1 for a null list.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.result);
    }

    public RegisterAreaResultBean() {
    }

    protected RegisterAreaResultBean(Parcel in) {
        super(in);
        // Each element is rebuilt through AreaVOBean.CREATOR. A list that was null when written
        // comes back as null, not as an empty list.
        this.result = in.createTypedArrayList(AreaVOBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RegisterAreaResultBean> CREATOR = new Parcelable.Creator<RegisterAreaResultBean>() {
        @Override
        public RegisterAreaResultBean createFromParcel(Parcel source) {
            return new RegisterAreaResultBean(source);
        }

        @Override
        public RegisterAreaResultBean[] newArray(int size) {
            return new RegisterAreaResultBean[size];
        }
    };
}
