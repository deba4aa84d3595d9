/*
 * Describes one certification item: titles, a type code, hint, raw and shown values, a request
 * key, a rejection reason, background and question-mark text, a single-choice int, and an optional
 * list of CertificationTableModuleBean children. Those children hold lists of this class in turn,
 * so the two types form a recursive tree that writeTypedList parcels depth-first. The parcel
 * layout is twelve values in a fixed order. writeToParcel, the Parcel constructor and
 * readFromParcel each repeat that order by hand.
 */
package com.jalrebex.waimai.staffnew.ui.account.certificationinfo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class CertificationSubModuleDetailBean extends BaseParcelableBean {

    private String moduleTitle;
    private String moduleSubTitle;
    /**
     * Type code kept as an int; this class stores and parcels it without interpreting it.
     */
    private int moduleType;
    private String moduleHint;
    private String moduleValue;
    private String moduleShowValue;
    private String moduleRequestKey;

    private String informationRejectReason;


    /**
     * Nested table modules; each may again contain detail beans, so deeper nesting means a
     * matching depth of parcel reads and writes.
     */
    private List<CertificationTableModuleBean> modules;

    // 背景图
    private String backgroundMap;


    // 问号弹窗的说明文字
    private String moduleQuestionMark;

    /**
     * An int rather than a boolean, copied unchanged through the parcel.
     */
    private int singleChoice;




    protected CertificationSubModuleDetailBean(Parcel in) {
        this.moduleTitle = in.readString();
        this.moduleSubTitle = in.readString();
        this.moduleType = in.readInt();
        this.moduleHint = in.readString();
        this.moduleValue = in.readString();
        this.moduleShowValue = in.readString();
        this.moduleRequestKey = in.readString();
        this.informationRejectReason = in.readString();
        // Children are rebuilt through CertificationTableModuleBean.CREATOR, which calls back into
        // this class's CREATOR for their own lists; a list written as null stays null.
        this.modules = in.createTypedArrayList(CertificationTableModuleBean.CREATOR);
        // Background and question-mark text come after the list, so they are only reached once the
        // whole nested list has been consumed.
        this.backgroundMap = in.readString();
        this.moduleQuestionMark = in.readString();
        this.singleChoice = in.readInt();
    }

    public CertificationSubModuleDetailBean() {
    }

    public static final Parcelable.Creator<CertificationSubModuleDetailBean> CREATOR = new Parcelable.Creator<CertificationSubModuleDetailBean>() {
        @Override
        public CertificationSubModuleDetailBean createFromParcel(Parcel in) {
            return new CertificationSubModuleDetailBean(in);
        }

        @Override
        public CertificationSubModuleDetailBean[] newArray(int size) {
            return new CertificationSubModuleDetailBean[size];
        }
    };

    public String getModuleTitle() {
        return moduleTitle;
    }

    public String getModuleSubTitle() {
        return moduleSubTitle;
    }

    public int getModuleType() {
        return moduleType;
    }

    public String getModuleHint() {
        return moduleHint;
    }

    public String getModuleValue() {
        return moduleValue;
    }

    public String getModuleShowValue() {
        return moduleShowValue;
    }

    public String getModuleRequestKey() {
        return moduleRequestKey;
    }

    public String getInformationRejectReason() {
        return informationRejectReason;
    }

    public List<CertificationTableModuleBean> getModules() {
        return modules;
    }


    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public void setModuleSubTitle(String moduleSubTitle) {
        this.moduleSubTitle = moduleSubTitle;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void setModuleHint(String moduleHint) {
        this.moduleHint = moduleHint;
    }

    public void setModuleValue(String moduleValue) {
        this.moduleValue = moduleValue;
    }

    public void setModuleShowValue(String moduleShowValue) {
        this.moduleShowValue = moduleShowValue;
    }

    public void setModuleRequestKey(String moduleRequestKey) {
        this.moduleRequestKey = moduleRequestKey;
    }

    public void setInformationRejectReason(String informationRejectReason) {
        this.informationRejectReason = informationRejectReason;
    }

    public void setModules(List<CertificationTableModuleBean> modules) {
        this.modules = modules;
    }

    public String getBackgroundMap() {
        return backgroundMap;
    }

    public void setBackgroundMap(String backgroundMap) {
        this.backgroundMap = backgroundMap;
    }

    public String getModuleQuestionMark() {
        return moduleQuestionMark;
    }

    public void setModuleQuestionMark(String moduleQuestionMark) {
        this.moduleQuestionMark = moduleQuestionMark;
    }

    public int getSingleChoice() {
        return singleChoice;
    }

    public void setSingleChoice(int singleChoice) {
        this.singleChoice = singleChoice;
    }

    /**
     * Duplicates the constructor's twelve reads. A new field must go at the same position here, in
     * the constructor and in writeToParcel, or every later value shifts.
     */
    public void readFromParcel(Parcel in) {
        this.moduleTitle = in.readString();
        this.moduleSubTitle = in.readString();
        this.moduleType = in.readInt();
        this.moduleHint = in.readString();
        this.moduleValue = in.readString();
        this.moduleShowValue = in.readString();
        this.moduleRequestKey = in.readString();
        this.informationRejectReason = in.readString();
        this.modules = in.createTypedArrayList(CertificationTableModuleBean.CREATOR);
        this.backgroundMap = in.readString();
        this.moduleQuestionMark = in.readString();
        this.singleChoice = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.moduleTitle);
        dest.writeString(this.moduleSubTitle);
        dest.writeInt(this.moduleType);
        dest.writeString(this.moduleHint);
        dest.writeString(this.moduleValue);
        dest.writeString(this.moduleShowValue);
        dest.writeString(this.moduleRequestKey);
        dest.writeString(this.informationRejectReason);
        // Sits in the middle of the layout; an empty list and a null list are written differently
        // and come back as empty and as null respectively.
        dest.writeTypedList(this.modules);
        dest.writeString(this.backgroundMap);
        dest.writeString(this.moduleQuestionMark);
        // No base-class data is written, matching both readers, which start straight at
        // moduleTitle.
        dest.writeInt(this.singleChoice);
    }
}
