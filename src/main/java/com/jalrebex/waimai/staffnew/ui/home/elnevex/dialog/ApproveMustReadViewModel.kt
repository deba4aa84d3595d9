/*
 * Fetches the certification explanation data and flattens it into display models for the must-read
 * dialog. requestMaterialList starts the request and returns a fresh LiveData, which receives the
 * flattened list on success. loadingState is set to true when the request finishes, whether or not
 * it succeeded. buildItems emits, for each module, a title model followed by one model for each of
 * its sub-modules.
 */
package com.jalrebex.waimai.staffnew.ui.home.elnevex.dialog

import androidx.lifecycle.MutableLiveData
import app.driver.DriverRequests
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.CertificationInfoExplainBean
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.ExplainMultiImageModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.ExplainSingleImageModel
import com.jalrebex.waimai.staffnew.ui.home.elnevex.entity.model.ExplainTitleModel
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.net.observer.BaseObserver

class ApproveMustReadViewModel : BaseFragmentViewModel<BaseViewParams>() {
    val loadingState by lazy { MutableLiveData<Boolean>() }

    private fun buildItems(data: CertificationInfoExplainBean): List<Any> {
        val items = mutableListOf<Any>()
        // Null modules give an empty list, and output order keeps each module's title directly
        // before its own sub-module models.
        data.modules?.forEach { module ->
            items.add(ExplainTitleModel(module.moduleTitle, module.moduleSubTitle))
            val detailModels = module.subModules.map { bean ->
                if (bean.pictureUrl.size > 1) {
                    ExplainMultiImageModel(bean.pictureProportion, bean.moduleTitle, bean.pictureUrl)
                } else {
                    ExplainSingleImageModel(
                        bean.pictureProportion,
                        bean.moduleTitle,
                        bean.pictureUrl[0]
                    )
                }
            }
            items.addAll(detailModels)
        }
        return items
    }

    fun requestMaterialList(): MutableLiveData<List<Any>> {
        return MutableLiveData<List<Any>>().also { liveData ->
            sendRequest(DriverRequests.certificationInfoExplain()).subscribe(object : BaseObserver<CertificationInfoExplainBean>(this) {
                override fun onLastCall(
                    isSuccess: Boolean,
                    data: CertificationInfoExplainBean?,
                    throwable: Throwable?
                ) {
                    // Set in the final callback, so the dialog hides its loading view after
                    // success and failure alike. The dialog never reads the true value itself.
                    loadingState.value = true
                }

                override fun onSuccess(data: CertificationInfoExplainBean) {
                    // Only success fills the list, so on failure the returned LiveData never emits
                    // and the adapter stays empty.
                    liveData.value = buildItems(data)
                }
            })
        }
    }
}
