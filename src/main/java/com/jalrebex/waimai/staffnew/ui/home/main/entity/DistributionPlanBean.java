/*
 * A network data bean for a distribution plan that adds no fields of its own. Its parceling only
 * passes through to the parent: writeToParcel delegates to super, and the Parcel constructor calls
 * super(in). CREATOR rebuilds instances from that parent-only data.
 */
package com.jalrebex.waimai.staffnew.ui.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavel.framework.net.entity.data.BaseDataBean;

/**
 * 配送计划
 */
public class DistributionPlanBean extends BaseDataBean {


    public DistributionPlanBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the parent's fields are written. Any field added here later would need a matching
        // write here and a matching read in the Parcel constructor.
        super.writeToParcel(dest, flags);
    }

    protected DistributionPlanBean(Parcel in) {
        // This reads back exactly what super.writeToParcel wrote, keeping both sides in step.
        super(in);
    }

    public static final Parcelable.Creator<DistributionPlanBean> CREATOR = new Parcelable.Creator<DistributionPlanBean>() {
        @Override
        public DistributionPlanBean createFromParcel(Parcel source) {
            return new DistributionPlanBean(source);
        }

        @Override
        public DistributionPlanBean[] newArray(int size) {
            return new DistributionPlanBean[size];
        }
    };
}
