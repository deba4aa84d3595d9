/*
 * Root of view parameter objects: writeToParcel writes nothing and describeContents reports no
 * special contents.
 */
package com.valdavel.framework.base.entity.params;

import android.os.Parcel;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

/**
 * <p>
 * 描述：view参数基类
 */
public abstract class BaseViewParams extends BaseParcelableModel {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

}
