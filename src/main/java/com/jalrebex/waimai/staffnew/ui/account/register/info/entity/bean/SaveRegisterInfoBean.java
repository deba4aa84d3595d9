/*
 * Holds a list of operation step strings and parcels it after the BaseDataBean state.
 * readFromParcel refills an existing instance, and the protected constructor used by CREATOR
 * builds a new one. Both read the parent state first, then the list.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class SaveRegisterInfoBean extends BaseDataBean {

    /**
     * Same List<String> type as RegisterSuccessViewParams' operationSteps, so the list can be
     * passed to that class's constructor as it is.
     */
    private List<String> operationSteps;

    public SaveRegisterInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getOperationSteps() {
        return operationSteps;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.operationSteps = source.createStringArrayList();
    }

    public void setOperationSteps(List<String> operationSteps) {
        this.operationSteps = operationSteps;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Through createStringArrayList, a null list comes back as null and an empty one as an
        // empty ArrayList.
        dest.writeStringList(this.operationSteps);
    }

    protected SaveRegisterInfoBean(Parcel in) {
        super(in);
        this.operationSteps = in.createStringArrayList();
    }

    public static final Parcelable.Creator<SaveRegisterInfoBean> CREATOR = new Parcelable.Creator<SaveRegisterInfoBean>() {
        @Override
        public SaveRegisterInfoBean createFromParcel(Parcel source) {
            return new SaveRegisterInfoBean(source);
        }

        @Override
        public SaveRegisterInfoBean[] newArray(int size) {
            return new SaveRegisterInfoBean[size];
        }
    };
}
