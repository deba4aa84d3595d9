package com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.model

import android.os.Parcelable
import com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.PlanningListBean
import kotlinx.android.parcel.Parcelize

/**
 * 配送专员计划列表
 */
@Parcelize
data class DeliveryPlanningListBinderModel(val plannings: PlanningListBean) : Parcelable
