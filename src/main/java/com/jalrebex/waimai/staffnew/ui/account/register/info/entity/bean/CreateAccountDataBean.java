/*
 * Bundles the option data for account creation: a DeliveryToolResultBean, a SourceBean, and four
 * AccountModuleBean sections for work experience, date, hour and time. Each child is written as a
 * nested Parcelable after the parent BaseDataBean state, in a fixed order that readFromParcel and
 * the protected Parcel constructor both repeat. writeParcelable records each child's class name,
 * so readParcelable can rebuild the child with the loader given, and a null child comes back as
 * null.
 */
package com.jalrebex.waimai.staffnew.ui.account.register.info.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

public class CreateAccountDataBean extends BaseDataBean {

    /**
     * Typed as DeliveryToolResultBean, which holds a list of DeliveryToolBean entries and a title.
     */
    private DeliveryToolResultBean runTypeResp;

    private SourceBean sourceDriverResp;

    /**
     * The four work fields share one type, so the compiler cannot catch two of them being swapped.
     * Only their order in the read and write methods keeps workDateResp from arriving as
     * workHourResp, for example.
     */
    private AccountModuleBean workExperienceResp;
    private AccountModuleBean workDateResp;
    private AccountModuleBean workHourResp;
    private AccountModuleBean workTimeResp;


    public CreateAccountDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DeliveryToolResultBean getRunTypeResp() {
        return runTypeResp;
    }

    public SourceBean getSourceDriverResp() {
        return sourceDriverResp;
    }

    public AccountModuleBean getWorkDateResp() {
        return workDateResp;
    }

    public AccountModuleBean getWorkExperienceResp() {
        return workExperienceResp;
    }

    public AccountModuleBean getWorkHourResp() {
        return workHourResp;
    }

    public AccountModuleBean getWorkTimeResp() {
        return workTimeResp;
    }

    /**
     * Refills this instance in place and must match writeToParcel line for line: parent state,
     * runType, source, then the four work sections.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.runTypeResp = source.readParcelable(DeliveryToolResultBean.class.getClassLoader());
        this.sourceDriverResp = source.readParcelable(SourceBean.class.getClassLoader());
        this.workExperienceResp = source.readParcelable(AccountModuleBean.class.getClassLoader());
        this.workDateResp = source.readParcelable(AccountModuleBean.class.getClassLoader());
        this.workHourResp = source.readParcelable(AccountModuleBean.class.getClassLoader());
        this.workTimeResp = source.readParcelable(AccountModuleBean.class.getClassLoader());

    }

    public void setRunTypeResp(DeliveryToolResultBean runTypeResp) {
        this.runTypeResp = runTypeResp;
    }

    public void setSourceDriverResp(SourceBean sourceDriverResp) {
        this.sourceDriverResp = sourceDriverResp;
    }

    public void setWorkDateResp(AccountModuleBean workDateResp) {
        this.workDateResp = workDateResp;
    }

    public void setWorkExperienceResp(AccountModuleBean workExperienceResp) {
        this.workExperienceResp = workExperienceResp;
    }

    public void setWorkHourResp(AccountModuleBean workHourResp) {
        this.workHourResp = workHourResp;
    }

    public void setWorkTimeResp(AccountModuleBean workTimeResp) {
        this.workTimeResp = workTimeResp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state goes first because both read paths call the parent reader
        // (super.readFromParcel or super(in)) before reading the children.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.runTypeResp, flags);
        dest.writeParcelable(this.sourceDriverResp, flags);
        dest.writeParcelable(this.workExperienceResp, flags);
        dest.writeParcelable(this.workDateResp, flags);
        dest.writeParcelable(this.workHourResp, flags);
        dest.writeParcelable(this.workTimeResp, flags);

    }

    /**
     * Repeats readFromParcel's sequence instead of calling it, so any new field has to be added
     * here, in readFromParcel and in writeToParcel.
     */
    protected CreateAccountDataBean(Parcel in) {
        super(in);
        this.runTypeResp = in.readParcelable(DeliveryToolResultBean.class.getClassLoader());
        this.sourceDriverResp = in.readParcelable(SourceBean.class.getClassLoader());
        this.workExperienceResp = in.readParcelable(AccountModuleBean.class.getClassLoader());
        this.workDateResp = in.readParcelable(AccountModuleBean.class.getClassLoader());
        this.workHourResp = in.readParcelable(AccountModuleBean.class.getClassLoader());
        this.workTimeResp = in.readParcelable(AccountModuleBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CreateAccountDataBean> CREATOR = new Parcelable.Creator<CreateAccountDataBean>() {
        @Override
        public CreateAccountDataBean createFromParcel(Parcel source) {
            return new CreateAccountDataBean(source);
        }

        @Override
        public CreateAccountDataBean[] newArray(int size) {
            return new CreateAccountDataBean[size];
        }
    };
}
