/*
 * Fetches a courier's evaluation detail and reshapes it into a fixed list of labelled rows for the
 * detail screen. requestEvaluateDetail sends the call, and on success buildEvaluateItems maps the
 * response fields to rows, which are published through evaluateLiveData. Each row's label and
 * description come from string resources, and each row carries the matching value from the
 * response plus a unit text.
 */
package com.jalrebex.waimai.staffnew.ui.earning.avaluation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import earnings2.EarningsApi
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.earning.avaluation.entity.EvaluateDetailBean
import com.jalrebex.waimai.staffnew.ui.earning.avaluation.entity.EvaluateItemModel
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.BaseObserver
import app.camera.AppHelper
class DeliveryEvaluateDetailViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<BaseViewParams>(savedStateHandle) {

    /**
     * Created on first access and holds only the latest built list, which an observer receives
     * when it starts observing.
     */
    val evaluateLiveData by lazy { MutableLiveData<List<EvaluateItemModel>>() }

    fun requestEvaluateDetail() {

        sendRequest(EarningsApi.getEvaluateDetail())
            .subscribe(object : BaseObserver<EvaluateDetailBean>(this) {
                override fun onSuccess(t: EvaluateDetailBean) {

                    // Only onSuccess is overridden here, so this observer publishes nothing when
                    // the call fails and the earlier list stays.
                    evaluateLiveData.value = buildEvaluateItems(t)
                }
            })

    }

    fun buildEvaluateItems(evaluateDetailBean: EvaluateDetailBean): MutableList<EvaluateItemModel> {

        val itemList = arrayListOf<EvaluateItemModel>()
        // Strings are resolved from the application context when this runs, so labels follow the
        // app's locale at that moment.
        val context: Context = AppHelper.getAppContext()
        itemList.add(
            EvaluateItemModel(
                context.getString(R.string.evaluate_total_count),
                context.getString(R.string.evaluate_total_count_desc),
                evaluateDetailBean.totalOrder,
                ""
            )
        )
        // The order count row above has no unit text. This row and the next three are rates, shown
        // with "%" after the value.
        itemList.add(
            EvaluateItemModel(
                context.getString(R.string.evaluate_on_time_rate),
                context.getString(R.string.evaluate_on_time_rate_desc),
                evaluateDetailBean.punctually,
                "%"
            )
        )
        itemList.add(
            EvaluateItemModel(
                context.getString(R.string.evaluate_acceptance_rate),
                context.getString(R.string.evaluate_acceptance_rate_desc),
                evaluateDetailBean.acceptance,
                "%"
            )
        )
        itemList.add(
            EvaluateItemModel(
                context.getString(R.string.evaluate_attendance_rate),
                context.getString(R.string.evaluate_attendance_rate_desc),
                evaluateDetailBean.attendance,
                "%"
            )
        )
        itemList.add(
            EvaluateItemModel(
                context.getString(R.string.evaluate_good_review_rate),
                context.getString(R.string.evaluate_good_review_rate_desc),
                evaluateDetailBean.goodReview,
                "%"
            )
        )

        return itemList
    }
}
