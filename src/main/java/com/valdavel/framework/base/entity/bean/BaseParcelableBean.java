package com.valdavel.framework.base.entity.bean;

import android.os.Parcelable;

/**
 * The type Base parcelable bean.
 * <p>描述：需要实现Parcelable的数据bean，继承此bean</p>
 */
public abstract class BaseParcelableBean implements Parcelable {
}
