package com.valdavel.framework.base.entity.model;

import android.os.Parcelable;

/**
 * The type Base parcelable model.
 * <p>描述：需要实现Parcelable的数据bean，继承此bean</p>
 */
public abstract class BaseParcelableModel implements Parcelable {

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }
}
