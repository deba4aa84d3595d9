/*
 * Backs the payment-receipt upload screen by editing a photo list in place, loading the advance
 * amount, and submitting the receipt followed by a delivered status update. The list holds photo
 * items plus one add-button item marked by isAddImageFlag. That item stays last while there are
 * fewer than four photos and is dropped at four. submitReceipt sends only the photo URLs with
 * viewParams.orderSn, and only its success path calls markOrderDelivered, whose outcome arrives
 * through updateStatusLiveData.
 */
package com.jalrebex.waimai.staffnew.ui.order.receipt

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.delivery2.DeliveryApi
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.tool.SpannableTextUtils
import com.jalrebex.waimai.staffnew.ui.order.common.business.DeliveryOrderActions
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.UpdateOrderStatusBean
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.OrderDeliveredModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.model.UpdateOrderStatusResultModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.delivering.entity.request.UpdateOrderStatusRequestParams
import com.jalrebex.waimai.staffnew.ui.order.receipt.entity.AdvanceAmountInfoBean
import com.jalrebex.waimai.staffnew.ui.order.receipt.entity.UploadPaymentReceiptViewParams
import com.jalrebex.waimai.staffnew.ui.order.receipt.entity.UploadReceiptRequestParams
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.observer.LoadingObserver
import com.valdavel.framework.base.BaseView
class UploadPaymentReceiptViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<UploadPaymentReceiptViewParams>(savedStateHandle) {

    /**
     * Set from loadAdvanceAmount's success callback through postValue, so the update may come from
     * any thread.
     */
    val advanceAmountLiveData: MutableLiveData<AdvanceAmountInfoBean> by lazy {
        MutableLiveData()
    }

    /**
     * Given to DeliveryOrderActions.requestOrderStatusUpdate as the holder for the status update
     * result.
     */
    val updateStatusLiveData: MutableLiveData<UpdateOrderStatusResultModel> by lazy {
        MutableLiveData()
    }

    var imageUri: Uri? = null

    /**
     * 添加了新的图片后，图片数量达到了上限则需要刷新图片列表
     *
     * @param receiptPhotoList  图片列表
     * @param imagePath 图片地址
     */
    fun addPhotoUrl(receiptPhotoList: MutableList<ReceiptPhotoModel>, imagePath: String?): MutableList<ReceiptPhotoModel> {
        if (StringUtils.isBlank(imagePath)) return receiptPhotoList
        //添加了最后一张图片后，则不再显示添加图片按钮
        if (countPhotos(receiptPhotoList) == 3) {
            receiptPhotoList.removeAt(receiptPhotoList.size - 1)
            receiptPhotoList.add(ReceiptPhotoModel().apply {
                imageUrl = imagePath
            })
        } else {
            //插入到倒数第二个位置
            if (receiptPhotoList.size - 1 >= 0) {
                receiptPhotoList.add(receiptPhotoList.size - 1, ReceiptPhotoModel().apply {
                    imageUrl = imagePath
                })
            }
        }

        return receiptPhotoList
    }

    /**
     * 删除某张图片，图片数量达到了上限则需要刷新图片列表
     */
    fun removePhotoAt(receiptPhotoList: MutableList<ReceiptPhotoModel>, position: Int): MutableList<ReceiptPhotoModel> {
        // Positions at or past the list size leave the list untouched.
        if (ListUtils.sizeOf(receiptPhotoList) > position) {
            // Four photos means the add item was dropped, so it is appended again after the
            // removal: removing B from [A,B,C,D] gives [A,C,D,add].
            if (countPhotos(receiptPhotoList) == 4) {
                //原本添加图片按钮被隐藏，需要添加到最后
                receiptPhotoList.removeAt(position)
                receiptPhotoList.add(ReceiptPhotoModel().apply {
                    isAddImageFlag = true
                })
            } else {
                receiptPhotoList.removeAt(position)
            }
        }

        return receiptPhotoList
    }

    /**
     * 获取垫付总金额
     */
    fun loadAdvanceAmount(orderSn: String) {
        sendRequest(DeliveryApi.fetchInsteadOrderAmount(orderSn))
            .subscribe(object : LoadingObserver<AdvanceAmountInfoBean>(this) {
                override fun onSuccess(advanceAmountInfoBean: AdvanceAmountInfoBean) {
                    advanceAmountLiveData.postValue(advanceAmountInfoBean)
                }
            })
    }

    /**
     * Keeps list order.
     */
    fun getImageUrls(receiptPhotoList: List<ReceiptPhotoModel>): List<String> {
        return receiptPhotoList.filter {
            !it.isAddImageFlag
        }.map {
            it.imageUrl
        }
    }

    /**
     * Null and empty input both read as "0" and never reach SpannableTextUtils.getMoney.
     */
    fun formatAmount(amount: String?): String {
        amount ?: return "0"
        if (amount.isEmpty()) return "0"
        return SpannableTextUtils.getMoney(amount)
    }

    /**
     * The add item is not counted, so this is the value that addPhotoUrl compares with 3 and
     * removePhotoAt compares with 4.
     */
    fun countPhotos(receiptPhotoList: List<ReceiptPhotoModel>): Int {
        return receiptPhotoList.count {
            !it.isAddImageFlag
        }
    }

    /**
     * Contains only the add item, so the first photo added is inserted before it.
     */
    fun createEmptyPhotoList(): MutableList<ReceiptPhotoModel> {
        return mutableListOf<ReceiptPhotoModel>().apply {
            add(ReceiptPhotoModel().apply {
                isAddImageFlag = true
            })
        }
    }

    fun submitReceipt(receiptPhotoList: List<ReceiptPhotoModel>, commitAmount: String) {
        val params = UploadReceiptRequestParams().apply {
            billList = getImageUrls(receiptPhotoList)
            orderSn = viewParams.orderSn
            this.commitAmount = commitAmount
        }

        sendRequest(DeliveryApi.uploadInsteadOrderBill(params))
            .subscribe(object : LoadingObserver<UpdateOrderStatusBean>(this, true) {
                override fun onSuccess(t: UpdateOrderStatusBean) {
                    markOrderDelivered(viewParams.orderSn)
                }

            })
    }

    /**
     * Wraps the single orderSn in a list with status value 3; the update runs only inside
     * callView, which supplies the view needed by DeliveryOrderActions.
     */
    fun markOrderDelivered(orderSn: String) {
        val request = UpdateOrderStatusRequestParams(mutableListOf(orderSn), 3)
        callView {
            submitDelivered(request, this@UploadPaymentReceiptViewModel, it)
        }
    }

    private fun submitDelivered(
        request: UpdateOrderStatusRequestParams,
        vm: UploadPaymentReceiptViewModel,
        baseView: BaseView<*>
    ) {
        DeliveryOrderActions.requestOrderStatusUpdate(
            baseView,
            request,
            OrderDeliveredModel(),
            vm.updateStatusLiveData
        )
    }

}
