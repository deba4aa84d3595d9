package com.jalrebex.waimai.staffnew.ui.other.planning.main.entity.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *  调度排班顶部提示
 */
@Parcelize
class DispatchPlanningTopTipsViewModel : Parcelable
