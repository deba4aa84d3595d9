/*
 * Wraps the result of the online pre-verification check in a Parcelable so it can travel through
 * Android intents or bundles. writeToParcel stores the single bean. The protected constructor,
 * reached through CREATOR, or readFromParcel reads it back the same way, so these readers and the
 * writer must stay in step.
 */
package com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalrebex.waimai.staffnew.ui.home.main.entity.bean.OnlinePreVerificationBean;
import com.valdavel.framework.base.entity.model.BaseParcelableModel;

public class CheckPreOnlineModel extends BaseParcelableModel {
    /**
     * Null until set; a null value comes back as null after a parcel round trip.
     */
    private OnlinePreVerificationBean onlinePreVerification;

    public OnlinePreVerificationBean getOnlinePreVerification() {
        return onlinePreVerification;
    }

    public void setOnlinePreVerification(OnlinePreVerificationBean onlinePreVerification) {
        this.onlinePreVerification = onlinePreVerification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.onlinePreVerification, flags);
    }

    public void readFromParcel(Parcel source) {
        // Uses the bean class's own loader so the class name stored in the parcel can be resolved
        // when it is read back.
        this.onlinePreVerification = source.readParcelable(OnlinePreVerificationBean.class.getClassLoader());
    }

    public CheckPreOnlineModel() {
    }

    protected CheckPreOnlineModel(Parcel in) {
        this.onlinePreVerification = in.readParcelable(OnlinePreVerificationBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckPreOnlineModel> CREATOR = new Parcelable.Creator<CheckPreOnlineModel>() {
        @Override
        public CheckPreOnlineModel createFromParcel(Parcel source) {
            return new CheckPreOnlineModel(source);
        }

        @Override
        public CheckPreOnlineModel[] newArray(int size) {
            return new CheckPreOnlineModel[size];
        }
    };
}
