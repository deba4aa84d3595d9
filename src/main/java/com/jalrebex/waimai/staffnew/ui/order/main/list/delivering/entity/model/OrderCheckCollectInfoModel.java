/*
 * Parcelable model with no fields of its own; writeToParcel writes nothing, so an instance carries
 * no data through a Parcel.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model;

import android.annotation.SuppressLint;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.valdavel.framework.base.entity.model.BaseParcelableModel;

@SuppressLint("ParcelCreator")
public class OrderCheckCollectInfoModel extends BaseParcelableModel {

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
    }
}
