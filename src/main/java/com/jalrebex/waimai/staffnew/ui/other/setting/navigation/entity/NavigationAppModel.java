/*
 * Holds one navigation app as a package-name and display-name pair and flattens it into a Parcel
 * so it can move between Android components. writeToParcel, the Parcel constructor and
 * readFromParcel all use the same field order: package first, then name.
 */
package com.jalrebex.waimai.staffnew.ui.other.setting.navigation.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * Represents a navigation application model with package and name information
 */
public class NavigationAppModel extends BaseParcelableModel {

    private String appPackage;
    private String appName;

    public NavigationAppModel(String appPackage, String appName) {
        this.appPackage = appPackage;
        this.appName = appName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPackage() {
        return appPackage;
    }

    /**
     * Refills an existing instance in place. It must read the strings in the order writeToParcel
     * wrote them, or the package and the name swap.
     */
    public void readFromParcel(Parcel source) {
        appPackage = source.readString();
        appName = source.readString();
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appPackage);
        dest.writeString(appName);
    }

    /**
     * Parcel uses this creator to rebuild instances; createFromParcel goes through the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<NavigationAppModel> CREATOR = new Parcelable.Creator<NavigationAppModel>() {
        @Override
        public NavigationAppModel createFromParcel(Parcel in) {
            return new NavigationAppModel(in);
        }

        @Override
        public NavigationAppModel[] newArray(int size) {
            return new NavigationAppModel[size];
        }
    };

    protected NavigationAppModel(Parcel in) {
        appPackage = in.readString();
        appName = in.readString();
    }
}
