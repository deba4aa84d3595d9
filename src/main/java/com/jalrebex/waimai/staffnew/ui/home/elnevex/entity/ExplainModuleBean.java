/*
 * Describes one module of the review explanation: a title, a subtitle and a list of
 * ExplainSubModuleBean entries. Instances sit inside CertificationInfoExplainBean's modules list
 * and are parceled along with it. writeToParcel writes the two strings and then the typed list,
 * and the Parcel constructor reads them back in that same order. The sub-modules are rebuilt with
 * ExplainSubModuleBean.CREATOR.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * 审核说明的一个模块
 */
public class ExplainModuleBean extends BaseParcelableBean {

    /**
     * This and the other fields stay null after the no-argument constructor until the setters fill
     * them.
     */
    private String moduleTitle;
    private String moduleSubTitle;
    private List<ExplainSubModuleBean> subModules;

    public ExplainModuleBean() {
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public String getModuleSubTitle() {
        return moduleSubTitle;
    }

    public void setModuleSubTitle(String moduleSubTitle) {
        this.moduleSubTitle = moduleSubTitle;
    }

    public List<ExplainSubModuleBean> getSubModules() {
        return subModules;
    }

    public void setSubModules(List<ExplainSubModuleBean> subModules) {
        this.subModules = subModules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.moduleTitle);
        dest.writeString(this.moduleSubTitle);
        // The list goes last, after both strings, so its element count and items follow them in
        // the Parcel. A null list is written with length -1.
        dest.writeTypedList(this.subModules);
    }

    protected ExplainModuleBean(Parcel in) {
        this.moduleTitle = in.readString();
        this.moduleSubTitle = in.readString();
        // This reads back the length written above; -1 yields null, and any other count rebuilds
        // that many sub-modules through their CREATOR.
        this.subModules = in.createTypedArrayList(ExplainSubModuleBean.CREATOR);
    }

    public static final Parcelable.Creator<ExplainModuleBean> CREATOR = new Parcelable.Creator<ExplainModuleBean>() {
        @Override
        public ExplainModuleBean createFromParcel(Parcel source) {
            return new ExplainModuleBean(source);
        }

        @Override
        public ExplainModuleBean[] newArray(int size) {
            return new ExplainModuleBean[size];
        }
    };
}
