/*
 * View parameters for the route-plan feedback screen, carrying the single linkOrderSns string. The
 * string is set through the constructor or the setter. It is parcelled as one string after the
 * base data that the superclass writes.
 */
package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity;

import android.os.Parcel;

import com.valdavel.framework.base.entity.params.BaseViewParams;

public class RoutePlanFeedbackViewParams extends BaseViewParams {

    /**
     * 关联订单号
     */
    private String linkOrderSns;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLinkOrderSns() {
        return linkOrderSns;
    }

    public void setLinkOrderSns(String linkOrderSns) {
        this.linkOrderSns = linkOrderSns;
    }

    public void readFromParcel(Parcel in) {
        // Only the string is restored here; a null value written by writeString reads back as
        // null.
        this.linkOrderSns = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.linkOrderSns);
    }

    public RoutePlanFeedbackViewParams() {
    }

    /**
     * Sets the string at construction, so no setter call is needed before parcelling.
     */
    public RoutePlanFeedbackViewParams(String linkOrderSns) {
        this.linkOrderSns = linkOrderSns;
    }

    protected RoutePlanFeedbackViewParams(Parcel in) {
        this.linkOrderSns = in.readString();
    }

    public static final Creator<RoutePlanFeedbackViewParams> CREATOR = new Creator<RoutePlanFeedbackViewParams>() {
        @Override
        public RoutePlanFeedbackViewParams createFromParcel(Parcel source) {
            return new RoutePlanFeedbackViewParams(source);
        }

        @Override
        public RoutePlanFeedbackViewParams[] newArray(int size) {
            return new RoutePlanFeedbackViewParams[size];
        }
    };
}
