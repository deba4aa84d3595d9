package com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 待确认下个计划列表
 * @param deadline 距离下个计划提交截止时间
 */
@Parcelize
data class WaitingForConfirmationItemModel(val deadline: String) : Parcelable
