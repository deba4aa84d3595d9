/*
 * Backs the evaluation dialog by turning tag beans into selectable item models and reporting
 * whether any of them is selected. It also submits the selected tags' comment values together with
 * the order's comment type and order number. The submit result comes back through a LiveData that
 * is created fresh for each call.
 */
package com.jalrebex.waimai.staffnew.ui.order.main.detail.dialog.evaluation

import androidx.lifecycle.MutableLiveData
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderCommentDialogViewParams
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderCommentItemModel
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.OrderCommentTagItemBean
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.requestparams.OrderCommentRequestParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver
import app.api.delivery2.DeliveryApi

class OrderCommentViewModel :
    BaseFragmentViewModel<OrderCommentDialogViewParams>() {

    fun hasSelection(commentList: List<OrderCommentItemModel>): Boolean {
        return commentList.any {
            it.isSelected
        }
    }

    fun toItemModels(list: List<OrderCommentTagItemBean>?): List<OrderCommentItemModel> {
        // A null list yields an empty list rather than an error.
        if (list == null) return emptyList()
        return list.map { bean ->
            OrderCommentItemModel().apply {
                this.orderCommentTag = bean
            }
        }
    }

    /**
     * The LiveData receives a value only from onSuccess, so on a failed request its observers get
     * nothing.
     */
    fun submitComment(commentList: List<OrderCommentItemModel>): MutableLiveData<DefaultDataBean> {
        val liveData = MutableLiveData<DefaultDataBean>()

        val params = OrderCommentRequestParams().apply {
            commentType = viewParams.commentType
            orderSn = viewParams.orderSn

            // Only selected items are sent, in list order: with tags A, B and C where B and C are
            // selected, commentTarget becomes [B.comment, C.comment].
            this.commentTarget = commentList.filter { it.isSelected }.map { it.orderCommentTag.comment }
        }

        sendRequest(DeliveryApi.submitTakeMealComment(params)
        ).subscribe(object : LoadingObserver<DefaultDataBean>(this) {
            override fun onSuccess(t: DefaultDataBean) {
                // postValue hands the value to observers on the main thread, whichever thread the
                // callback runs on.
                liveData.postValue(t)
            }
        })
        return liveData
    }
}
