/*
 * Holds a Parcelable model of type T for a ViewTrigger; the field is protected so subclasses can
 * fill it straight from a Parcel, and setModel replaces it.
 */
package com.valdavel.framework.base.activity.trigger;

import android.os.Parcelable;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

import trigger.ViewTrigger;

public abstract class AbsViewTrigger<T extends Parcelable> extends BaseParcelableModel implements ViewTrigger {

    public static final String KEY_VIEW_ACTION_TRIGGER = "KEY_VIEW_ACTION_TRIGGER";

    protected T model;

    public T getModel() {
        return model;
    }

    public void setModel(T model){
        this.model = model;
    }
}
