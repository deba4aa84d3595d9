/*
 * Passes a TokenInfoBean between screens as parcelable view parameters. writeToParcel writes the
 * BaseViewParams state and then the token bean as a nested Parcelable. CREATOR rebuilds an
 * instance through the protected Parcel constructor, and readFromParcel refills an existing one.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.params.BaseViewParams;
import com.valdavel.framework.common.entity.TokenInfoBean;

public class CreateAccountInfoViewParams extends BaseViewParams {

    private TokenInfoBean tokenInfoBean;

    public CreateAccountInfoViewParams(TokenInfoBean tokenInfoBean) {
        this.tokenInfoBean = tokenInfoBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TokenInfoBean getTokenInfoBean() {
        return tokenInfoBean;
    }

    public void readFromParcel(Parcel source) {
        // TokenInfoBean's class loader lets the class name stored by writeParcelable resolve to
        // the app's class. A token written as null reads back as null.
        this.tokenInfoBean = source.readParcelable(TokenInfoBean.class.getClassLoader());
    }

    public void setTokenInfoBean(TokenInfoBean tokenInfoBean) {
        this.tokenInfoBean = tokenInfoBean;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Passing flags on gives the nested bean the same write context as this object.
        dest.writeParcelable(this.tokenInfoBean, flags);
    }

    public CreateAccountInfoViewParams() {
    }

    protected CreateAccountInfoViewParams(Parcel in) {
        this.tokenInfoBean = in.readParcelable(TokenInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CreateAccountInfoViewParams> CREATOR = new Parcelable.Creator<CreateAccountInfoViewParams>() {
        @Override
        public CreateAccountInfoViewParams createFromParcel(Parcel source) {
            return new CreateAccountInfoViewParams(source);
        }

        @Override
        public CreateAccountInfoViewParams[] newArray(int size) {
            return new CreateAccountInfoViewParams[size];
        }
    };
}
