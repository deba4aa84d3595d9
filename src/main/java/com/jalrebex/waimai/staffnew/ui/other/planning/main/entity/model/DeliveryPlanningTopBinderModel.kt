package com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 配送专员计划顶部
 * @param deadline 截止时间
 */
@Parcelize
data class DeliveryPlanningTopBinderModel(val deadline: String) : Parcelable
