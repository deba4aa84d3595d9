/*
 * Wraps a list of step strings as parcelable view parameters. writeToParcel writes the
 * BaseViewParams state and then the list. CREATOR builds instances through the protected Parcel
 * constructor, and readFromParcel refills an existing instance.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

import java.util.List;

public class RegisterSuccessViewParams extends BaseViewParams {

    private List<String> operationSteps;

    /**
     * Keeps the caller's list reference as it is, with no copy, so later changes to that list show
     * through getOperationSteps.
     */
    public RegisterSuccessViewParams(List<String> strList) {
        this.operationSteps = strList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getOperationSteps() {
        return operationSteps;
    }

    public void readFromParcel(Parcel source) {
        this.operationSteps = source.createStringArrayList();
    }

    public void setOperationSteps(List<String> operationSteps) {
        this.operationSteps = operationSteps;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeStringList pairs with createStringArrayList: a null list comes back as null and an
        // empty list as an empty ArrayList.
        dest.writeStringList(this.operationSteps);
    }

    public RegisterSuccessViewParams() {
    }

    protected RegisterSuccessViewParams(Parcel in) {
        this.operationSteps = in.createStringArrayList();
    }

    public static final Parcelable.Creator<RegisterSuccessViewParams> CREATOR = new Parcelable.Creator<RegisterSuccessViewParams>() {
        @Override
        public RegisterSuccessViewParams createFromParcel(Parcel source) {
            return new RegisterSuccessViewParams(source);
        }

        @Override
        public RegisterSuccessViewParams[] newArray(int size) {
            return new RegisterSuccessViewParams[size];
        }
    };
}
