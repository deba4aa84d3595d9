/*
 * Keeps the state of a certification screen: the delivery options, the ID card image slots and the
 * chosen option, and it publishes server and upload results through LiveData. loadCertification
 * posts the fetched record to certificationLiveData. parseImages rebuilds the image slots from a
 * comma-separated URL string, and replaceImage and addImageSlot edit those slots in place.
 * joinImageUrls turns the slots back into a comma-separated string, and submitCertification sets
 * submitLiveData to true on success. handleImageUri compresses and uploads a picked image, then
 * posts the returned URL together with its Uri to imageUriLiveData.
 */
package com.jalrebex.waimai.staffnew.ui.account.certification

import android.net.Uri
import android.text.TextUtils
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.ContactApi
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.tool.ImageUploader
import com.jalrebex.waimai.staffnew.ui.account.certification.entity.CertificationBean
import com.jalrebex.waimai.staffnew.ui.account.certification.entity.CertificationViewParams
import com.jalrebex.waimai.staffnew.ui.account.certification.entity.OptionModel
import com.valdavel.framework.base.viewmodel.base.BaseActivityViewModel
import com.valdavel.framework.net.entity.data.DefaultDataBean
import com.valdavel.framework.net.observer.LoadingObserver
import app.res.StringResources

class CertificationViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<CertificationViewParams>(handle) {

    //用户选中的配送方式
    var selectedOption: OptionModel? = null
        private set

    val certificationLiveData by lazy { MutableLiveData<CertificationBean>() }
    val submitLiveData by lazy { MutableLiveData<Boolean>() }
    val imageUriLiveData by lazy { MutableLiveData<Pair<String, Uri>>() }

    val options = mutableListOf<OptionModel>()
    /**
     * The image slot list is shared by parseImages, replaceImage, addImageSlot and joinImageUrls,
     * and a slot with an empty path has no image yet.
     */
    val images = mutableListOf<IDCardImageAdapter.IdCardImageItem>()

    fun getOptionValues(): List<String> = options.map { it.value }

    /**
     * Adds two empty image slots and three options with keys 0, 1 and 2. A second call adds all of
     * them again, so it should run once.
     */
    fun initDefaultData() {
        images.add(IDCardImageAdapter.IdCardImageItem("", null))
        images.add(IDCardImageAdapter.IdCardImageItem("", null))
        options.apply {
            add(OptionModel(0, AppBusinessHelper.getString(StringResources.string_delivery_moto)))
            add(OptionModel(1, AppBusinessHelper.getString(StringResources.string_delivery_car)))
            add(OptionModel(2, AppBusinessHelper.getString(StringResources.string_delivery_bike)))
        }
    }

    fun updateSelectedOption(option: OptionModel) {
        selectedOption = option
    }

    fun loadCertification() {
        sendRequest(ContactApi.getCertificationInfo())
            .subscribe(object : LoadingObserver<CertificationBean>(this) {
                override fun onSuccess(certificationBean: CertificationBean) {
                    certificationLiveData.value = certificationBean
                }

            })
    }

    /**
     * Searches the options by key. An unknown key such as 5 returns a new default OptionModel
     * instead of null.
     */
    fun findOption(key: Int): OptionModel {
        options.forEach {
            if (it.key == key) {
                return it
            }
        }
        return OptionModel()
    }

    fun parseImages(url: String?, showDelete: Boolean): List<IDCardImageAdapter.IdCardImageItem> {
        // A null url leaves the current slots as they are and returns them.
        url ?: return images
        images.clear()
        // Empty segments are skipped, so "a,,b" gives two images.
        StringUtils.split(url, ",")?.forEach {
            if (StringUtils.isNotEmpty(it)) {
                images.add(
                    IDCardImageAdapter.IdCardImageItem(it, null).apply {
                        deletable = showDelete
                    }
                )
            }
        }
        // Pads the list to at least two slots, so a single URL gives one image plus one empty
        // slot.
        while (images.size < 2) {
            images.add(IDCardImageAdapter.IdCardImageItem("", null).apply {
                deletable = showDelete
            })
        }
        // Returns the shared list itself, not a copy, so later changes from replaceImage also show
        // through this reference.
        return images
    }


    /**
     * Empty slots still add an empty path, so two empty slots join to ",".
     */
    fun joinImageUrls(): String {
        return TextUtils.join(",", images.map { it.path })
    }

    fun submitCertification(params: Map<String, Any>) {
        sendRequest(ContactApi.submitCertificationInfo(params))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(t: DefaultDataBean) {
                    submitLiveData.value = true
                }

            })
    }

    fun replaceImage(imageUrl: String, imageUri: Uri, position: Int) {
        val newItem = IDCardImageAdapter.IdCardImageItem(imageUrl, imageUri)
        // A position past the end is ignored and nothing is written.
        if (position < images.size) {
            images[position] = newItem
        }
    }

    fun addImageSlot() {
        val imagesSize = images.size
        // Adds slots only up to a total of four.
        if (imagesSize < 4) {
            images.add(IDCardImageAdapter.IdCardImageItem("", null))
        }
    }

    fun handleImageUri(imgUri: Uri) {
        ImageUploader.instance.compressAndUploadWithViewModel(imgUri, this@CertificationViewModel
        ) { imgUrl ->
            if (StringUtils.isNotEmpty(imgUrl)) {
                imageUriLiveData.value = Pair(imgUrl, imgUri)
            }
        }
    }
}
