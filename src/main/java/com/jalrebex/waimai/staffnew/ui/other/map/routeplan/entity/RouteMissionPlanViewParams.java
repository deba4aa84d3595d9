package com.jalrebex.waimai.staffnew.ui.other.map.routeplan.entity;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.valdavel.framework.base.entity.params.BaseViewParams;

/**
 * View parameters for the route-plan screen: a flag for showing the self-planning option and an
 * optional guide bean. The flag is true unless the one-argument constructor or the setter changes
 * it, and the guide info starts as null. Parcelling writes the base data, then the flag as one
 * byte, then the guide bean together with its class name.
 */
public class RouteMissionPlanViewParams extends BaseViewParams {
    /**
     * Defaults to true, so the no-argument constructor leaves the option shown.
     */
    private boolean showUseSelfPlanning = true;
    @Nullable
    private RouteGuideInfoBean navigationGuideInfo;

    @Nullable
    public RouteGuideInfoBean getNavigationGuideInfo() {
        return navigationGuideInfo;
    }

    public void setNavigationGuideInfo(@Nullable RouteGuideInfoBean navigationGuideInfo) {
        this.navigationGuideInfo = navigationGuideInfo;
    }

    public boolean isShowUseSelfPlanning() {
        return showUseSelfPlanning;
    }

    public void setShowUseSelfPlanning(boolean showUseSelfPlanning) {
        this.showUseSelfPlanning = showUseSelfPlanning;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.showUseSelfPlanning = in.readByte() != 0;
        // Returns null when a null guide bean was written, which matches the @Nullable field.
        this.navigationGuideInfo = in.readParcelable(RouteGuideInfoBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.showUseSelfPlanning ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.navigationGuideInfo, flags);
    }

    public RouteMissionPlanViewParams() {
    }

    public RouteMissionPlanViewParams(boolean showUseSelfPlanning) {
        this.showUseSelfPlanning = showUseSelfPlanning;
    }

    protected RouteMissionPlanViewParams(Parcel in) {
        this.showUseSelfPlanning = in.readByte() != 0;
        this.navigationGuideInfo = in.readParcelable(RouteGuideInfoBean.class.getClassLoader());
    }

    public static final Creator<RouteMissionPlanViewParams> CREATOR = new Creator<RouteMissionPlanViewParams>() {
        @Override
        public RouteMissionPlanViewParams createFromParcel(Parcel source) {
            return new RouteMissionPlanViewParams(source);
        }

        @Override
        public RouteMissionPlanViewParams[] newArray(int size) {
            return new RouteMissionPlanViewParams[size];
        }
    };
}
