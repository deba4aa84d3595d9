/*
 * One entry in a certification table: a request value string, a title, an icon string and an
 * optional list of CertificationSubModuleDetailBean children. Together with
 * CertificationSubModuleDetailBean it forms a recursive tree. It parcels as three strings followed
 * by the typed child list.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class CertificationTableModuleBean extends BaseParcelableBean {

    // 提交后端服务器的标识
    private String moduleRequestValue;
    // 列表模块标题
    private String moduleTitle;
    // 二级标签图标地址
    private String moduleIcon;
    private List<CertificationSubModuleDetailBean> modules;

    /**
     * CertificationSubModuleDetailBean uses this creator to rebuild its nested list, and
     * Parcelable requires it to be public and static.
     */
    public static final Parcelable.Creator<CertificationTableModuleBean> CREATOR = new Parcelable.Creator<CertificationTableModuleBean>() {
        @Override
        public CertificationTableModuleBean createFromParcel(Parcel in) {
            return new CertificationTableModuleBean(in);
        }

        @Override
        public CertificationTableModuleBean[] newArray(int size) {
            return new CertificationTableModuleBean[size];
        }
    };

    protected CertificationTableModuleBean(Parcel in) {
        this.moduleRequestValue = in.readString();
        this.moduleTitle = in.readString();
        this.moduleIcon = in.readString();
        // Reading the children recurses into CertificationSubModuleDetailBean, whose own lists
        // point back here, so the read goes as deep as the tree.
        this.modules = in.createTypedArrayList(CertificationSubModuleDetailBean.CREATOR);
    }

    public CertificationTableModuleBean() {
    }

    public String getModuleIcon() {
        return moduleIcon;
    }

    public String getModuleRequestValue() {
        return moduleRequestValue;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    /**
     * Callers must handle null, both after the no-arg constructor and after a parcel where the
     * list was written as null.
     */
    @Nullable
    public List<CertificationSubModuleDetailBean> getModules() {
        return modules;
    }

    public void setModuleIcon(String moduleIcon) {
        this.moduleIcon = moduleIcon;
    }

    public void setModuleRequestValue(String moduleRequestValue) {
        this.moduleRequestValue = moduleRequestValue;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public void setModules(List<CertificationSubModuleDetailBean> modules) {
        this.modules = modules;
    }

    /**
     * Same order as the constructor and writeToParcel: request value, title, icon, then children.
     */
    public void readFromParcel(Parcel in) {
        this.moduleRequestValue = in.readString();
        this.moduleTitle = in.readString();
        this.moduleIcon = in.readString();
        this.modules = in.createTypedArrayList(CertificationSubModuleDetailBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.moduleRequestValue);
        dest.writeString(this.moduleTitle);
        dest.writeString(this.moduleIcon);
        // Written last, so the three strings are read before the recursive list.
        dest.writeTypedList(this.modules);
    }
}
