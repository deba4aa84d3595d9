/*
 * Parameter object with no fields of its own, plus the bundle keys under which view parameters,
 * the launch page and the launcher view code are passed.
 */
package com.valdavel.framework.base.entity.params;

import android.os.Parcel;

public class DefaultViewParams extends BaseViewParams {

    public static final String KEY_VIEW_PARAMS = "key_view_params";

    public static final String KEY_LAUNCH_PAGE = "key_launch_page";

    public static final String KEY_LAUNCHER_VIEW_CODE = "launcher_view_code";

    public DefaultViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Reads nothing, matching writeToParcel, which adds nothing to the empty base, so a parcel
     * round trip yields a new empty instance.
     */
    protected DefaultViewParams(Parcel in) {
    }

    public static final Creator<DefaultViewParams> CREATOR = new Creator<DefaultViewParams>() {
        @Override
        public DefaultViewParams createFromParcel(Parcel source) {
            return new DefaultViewParams(source);
        }

        @Override
        public DefaultViewParams[] newArray(int size) {
            return new DefaultViewParams[size];
        }
    };
}
