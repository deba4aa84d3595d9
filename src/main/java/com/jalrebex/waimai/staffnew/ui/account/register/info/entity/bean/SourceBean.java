/*
 * Holds a titled list of SourceSubBean entries and carries them across an Android Parcel. Writing
 * and reading follow the same fixed order, the title string first and then the typed list, and the
 * two ends must keep that order for the data to come back intact.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

import java.util.List;

public class SourceBean extends BaseDataBean {

    private String moduleTitle;
    private List<SourceSubBean> modules;


    public String getModuleTitle() {
        return moduleTitle;
    }

    public List<SourceSubBean> getModules() {
        return modules;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public void setModules(List<SourceSubBean> modules) {
        this.modules = modules;
    }



    /**
     * Refills an existing instance from a parcel. It reads in the same order that writeToParcel
     * writes. The list is rebuilt through SourceSubBean.CREATOR, so a list that was written as
     * null comes back as null.
     */
    @Override
    public void readFromParcel(Parcel in) {
        moduleTitle = in.readString();
        modules = in.createTypedArrayList(SourceSubBean.CREATOR);
    }

    public SourceBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes only each element's own fields and no class name. That is why the
     * reading side must name SourceSubBean.CREATOR to rebuild them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.moduleTitle);
        dest.writeTypedList(this.modules);
    }

    /**
     * Used by CREATOR. It repeats the read order of readFromParcel, so a change to the written
     * fields has to be made in both places.
     */
    protected SourceBean(Parcel in) {
        this.moduleTitle = in.readString();
        this.modules = in.createTypedArrayList(SourceSubBean.CREATOR);
    }

    public static final Parcelable.Creator<SourceBean> CREATOR = new Parcelable.Creator<SourceBean>() {
        @Override
        public SourceBean createFromParcel(Parcel source) {
            return new SourceBean(source);
        }

        @Override
        public SourceBean[] newArray(int size) {
            return new SourceBean[size];
        }
    };
}
