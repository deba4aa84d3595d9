/*
 * Shows the courier's profile screen and sends each tappable row to its follow-up screen. initView
 * draws cached profile data from UserSession. The view model's person-center LiveData then
 * repaints the same views and writes the fresh bean back to the session. onResume asks the view
 * model to reload, so the screen refreshes whenever it comes back to the foreground. A second
 * LiveData with driver registration status toggles the ID-certification row, while avatar changes
 * go from a photo picker through onResultReceived to compression, upload and the view model.
 */
package com.jalrebex.waimai.staffnew.ui.account.main

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.common.tool.ImageUploader
import com.jalrebex.waimai.staffnew.ui.account.bank.main.entity.BankInfoViewParams
import com.jalrebex.waimai.staffnew.ui.account.login.main.entity.RegisterDriverStatusBean
import com.valdavel.framework.base.activity.base.BaseAnalyticsActivity
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.interceptor.result.entity.ActivityResultModel
import com.valdavel.framework.common.config.country.CountryConfig
import com.valdavel.framework.common.entity.PersonCenterNewBean
import com.valdavel.framework.common.function.PickerDialogHelper
import com.valdavel.framework.common.webview.entity.WebViewViewParams
import app.image.DefaultManagerProvider
import app.tracking.UserSession
import app.res.ColorRes2
import app.res.DrawableIds
import app.res.DrawableRes2
import app.res.StringResources
import app.res.ViewIds

/**
 * Registered under this route path, so other screens can open it through the router by path.
 */
@Route(path = "/app/ui/account/main/PersonCenterActivity")
class PersonCenterActivity : BaseAnalyticsActivity<BaseViewParams, PersonCenterViewModel>() {

    /**
     * Holds the URI that the picker callback hands back. The 10004 result branch carries no URI of
     * its own, so it uploads whatever this field holds at that moment.
     */
    private var photoUri: Uri? = null

    override fun getViewCode(): Int = 20095

    override fun getScreenName(): String = "个人资料页"

    override fun getViewModelClass(): Class<PersonCenterViewModel> {
        return PersonCenterViewModel::class.java
    }

    override fun createContentView(): LinearLayout {
        return binding.root
    }

    /**
     * Paints from the session cache before any network data arrives, so the avatar, name and
     * rating show at once. When the cache is null, those views stay as laid out until
     * processPersonData runs. Country config picks which contract title and ID-proof label appear.
     */
    override fun initView(argsBundle: Bundle) {
        val personInfo = UserSession.getPersonCenterInfo()
        if (personInfo != null) {
            // Loads the avatar with a default placeholder and crops it to a circle; the same
            // transform is used again after an upload.
            DefaultManagerProvider.getInstance().forFragmentActivity(this)
                .load(personInfo.userPic)
                .placeholder(DrawableIds.ic_default_avatar)
                .transform(CircleCrop())
                .into(binding.ivUserPic)
            binding.tvUserName.text = personInfo.personName
            binding.starBar.setCurProgress(personInfo.star)
        }
        binding.layoutUserContract.setTitle(if (CountryConfig.isSpecialCountry) {
            getString(StringResources.string_My_Contract_au)
        } else {
            getString(StringResources.string_My_Contract)
        })
        binding.tvIdCertification.setText(
            if (CountryConfig.isSpecialCountry) {
                StringResources.str_center_prove_au
            } else {
                StringResources.str_center_prove
            }
        )
    }

    /**
     * Both observers are bound to this activity's lifecycle, so updates reach the views only while
     * it is active.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.getPersonCenterData().observe(this) { person ->
            processPersonData(person)
        }
        viewModel.getRegisterDriverStatus().observe(this) { status ->
            showDriverCertificationInfo(status)
        }
    }

    /**
     * A null bean is ignored, which leaves whatever initView or the previous update drew.
     * Otherwise the bean replaces the session cache, which initView reads on the next launch.
     */
    private fun processPersonData(bean: PersonCenterNewBean?) {
        if (bean == null) {
            return
        }
        UserSession.setPersonCenterInfo(bean)
        binding.tvUserName.text = bean.getPersonName()
        binding.starBar.setCurProgress(bean.getStar())

        updateVehicleInfo(bean.getVehicleName(), bean.getVehiclePic())
        updateCertificationStatus(bean.getCertificationInfoStatus())
        updateContractStatus(bean.getCertificationInfoStatus(), bean.getContractInfoStatus())
        // The payment row appears only when certification and contract status are both 3. For
        // example, certification 3 with contract 1 hides it.
        ViewUtils.setVisibleOrGone(
            bean.getCertificationInfoStatus() == 3 && bean.getContractInfoStatus() == 3,
            binding.layoutPaymentInfo
        )
        // A needBankInfo of 1 shows a to-be-supplemented hint. Any other value clears the
        // description to an empty string.
        binding.layoutPaymentInfo.setDesc(if (bean.getNeedBankInfo() == 1) {
            getString(StringResources.certification_status_wait_supplemented)
        } else {
            ""
        })
        binding.layoutUserPhone.setDesc(bean.getPhoneNum())
        binding.layoutUserEmail.setDesc(bean.getEmail())
        // The credential row shows only when hasCredential is 1. Its click handler also requires a
        // non-empty credential link.
        ViewUtils.setVisibleOrGone(
            bean.getHasCredential() == 1,
            binding.rlSafetyTrainingCertificate
        )
    }

    /**
     * Maps the certification code to one color, label and badge background, then applies the color
     * and label to both the authentication row and the badge. 2 gives the in-progress blue style
     * and 3 the certified green style. 4 and any other value, such as 0 or -1, share the same
     * uncertified red styling.
     */
    private fun updateCertificationStatus(status: Int) {
        val certifiedColor: Int
        val certificationStatus: String
        when (status) {
            2 -> {
                certifiedColor = ContextCompat.getColor(activityCtx, ColorRes2.c_299AF6)
                certificationStatus = getString(StringResources.string_certifing)
                binding.tvCertifiedStatus.setBackgroundResource(DrawableIds.shape_bg_blue_trans_radius_8)
            }

            3 -> {
                certifiedColor = ContextCompat.getColor(activityCtx, ColorRes2.c_00CD98)
                certificationStatus = getString(StringResources.string_certified)
                binding.tvCertifiedStatus.setBackgroundResource(DrawableIds.shape_bg_green_trans_radius_8)
            }

            4 -> {
                certifiedColor = ContextCompat.getColor(activityCtx, ColorRes2.color_FF4A28)
                certificationStatus = getString(StringResources.string_uncertified)
                binding.tvCertifiedStatus.setBackgroundResource(DrawableIds.shape_bg_pink_trans_radius_8)
            }

            else -> {
                certifiedColor = ContextCompat.getColor(activityCtx, ColorRes2.color_FF4A28)
                certificationStatus = getString(StringResources.string_uncertified)
                binding.tvCertifiedStatus.setBackgroundResource(DrawableIds.shape_bg_pink_trans_radius_8)
            }
        }
        binding.layoutUserAuthentication.setDescColor(certifiedColor)
        binding.layoutUserAuthentication.setDesc(certificationStatus)
        binding.tvCertifiedStatus.setTextColor(certifiedColor)
        binding.tvCertifiedStatus.text = certificationStatus
    }

    private fun updateContractStatus(certificationInfoStatus: Int, contractInfoStatus: Int) {
        // The contract row is only shown once certification has passed
        if (certificationInfoStatus != 3) {
            ViewUtils.setGone(binding.layoutUserContract, binding.ivFile)
            return
        }
        ViewUtils.setVisible(binding.layoutUserContract, binding.ivFile)

        // Codes 0 and 1 both show processing, 2 shows failure and 3 shows authorised. Any other
        // value leaves the row visible with the description and icon from the previous update.
        when (contractInfoStatus) {
            0, 1 -> {
                binding.layoutUserContract.setDesc(getString(StringResources.string_contract_processing))
                binding.ivFile.setImageResource(DrawableRes2.icon_file_gray)
            }

            2 -> {
                binding.layoutUserContract.setDesc(getString(StringResources.string_contract_failure))
                binding.ivFile.setImageResource(DrawableRes2.icon_file_red)
            }

            3 -> {
                binding.layoutUserContract.setDesc(getString(StringResources.string_contract_authorised_agreement))
                binding.ivFile.setImageResource(DrawableRes2.icon_file_green)
            }
        }
    }

    /**
     * Only an orderReceiving value of 1 shows the ID-certification row and gives the
     * authentication row an arrow and an enabled state. Any other value hides the row and disables
     * the authentication row.
     */
    private fun showDriverCertificationInfo(status: RegisterDriverStatusBean) {
        val orderReceiving = status.getOrderReceiving() == 1
        ViewUtils.setVisibleOrGone(orderReceiving, binding.rlIdCertification)
        binding.layoutUserAuthentication.showRightArrow(orderReceiving)
        binding.layoutUserAuthentication.isEnabled = orderReceiving
    }

    /**
     * vehiclePic may be null. The image view is made visible either way, so it keeps its space
     * even when nothing loads.
     */
    private fun updateVehicleInfo(vehicleName: String?, vehiclePic: String?) {
        DefaultManagerProvider.getInstance().forFragmentActivity(this)
            .load(vehiclePic)
            .into(binding.ivVehicleType)
        ViewUtils.setVisible(binding.ivVehicleType)
        binding.tvVehicleTypeText.text = vehicleName
    }

    /**
     * Clicks on these ids are routed to onViewClick. A view missing from this list never reaches
     * that method, even if a branch exists for it there.
     */
    override fun initListener(argsBundle: Bundle) {
        setClickListenersById(
            ViewIds.cl_user_pic,
            ViewIds.layout_user_phone,
            ViewIds.layout_user_authentication,
            ViewIds.layout_payment_info,
            ViewIds.rl_id_certification,
            ViewIds.layout_contact_info,
            ViewIds.rl_safety_training_certificate,
            ViewIds.layout_cancel_account
        )
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.cl_user_pic -> {
                pickAvatarImage()
            }

            ViewIds.layout_user_phone -> {
                navi.navigate("/app/ui/account/changephone/ChangePhoneNumberActivity")
            }

            // A configured certificate URL takes priority and opens as a web page. Only when it is
            // empty does the view model's registration-channel check choose between the old and
            // the new certification flow.
            ViewIds.layout_user_authentication -> {
                if (StringUtils.hasContent(GlobalConfigStore.instance.driverCertificateUrl)) {
                    AppBusinessHelper.openWebPageUrl(
                        this,
                        GlobalConfigStore.instance.driverCertificateUrl
                    )
                } else {
                    if (viewModel.hasNoRegChannel()) {
                        navi.navigate("/app/ui/account/certification/OldCertificationActivity")
                    } else {
                        navi.navigate("/app/ui/account/certificationinfo/CertificationInfoActivity")
                    }
                }
            }

            ViewIds.layout_payment_info -> {
                navigateToBankInfo()
            }

            ViewIds.rl_id_certification -> {
                navi.navigate("/app/ui/account/main/DriverCertificationActivity")
            }

            ViewIds.layout_contact_info -> {
                navi.navigate("/app/ui/account/contact/add/AddContactActivity")
            }

            ViewIds.rl_safety_training_certificate -> {
                // Does nothing if person data has not loaded yet or the credential link is empty.
                // Otherwise it opens the link in the in-app web view with a localized title.
                viewModel.getPersonCenterData().value?.let {
                    if (StringUtils.hasContent(it.getDriverCredential())) {
                        navi.navigateWithParams(
                            "/app/ui/other/webview/WebViewActivity",
                            WebViewViewParams(it.getDriverCredential()).also { params ->
                                params.title = getString(StringResources.driver_safety_training_certificate)
                            }
                        )
                    }
                }
            }

            ViewIds.layout_cancel_account -> {
                navi.navigate("/app/ui/account/cancellation/AccountCancellationActivity")
            }
        }
    }

    /**
     * 10003 and 10004 are the request codes later matched in onResultReceived. The callback only
     * records the URI; the upload waits for the activity result.
     */
    private fun pickAvatarImage() {
        PickerDialogHelper.showPhotoPicker(
            this, 10003, 10004
        ) { uri ->
            photoUri = uri
        }
    }

    /**
     * A null URI is dropped. A blank URL from the uploader stops things before the view model is
     * told, so the on-screen avatar changes only after a successful upload. The new avatar is
     * drawn from the local URI, not from the returned URL.
     */
    private fun uploadAvatar(uri: Uri?) {
        if (uri == null) return

        ImageUploader.compressAndUpload(uri) { imageUrl ->
            if (StringUtils.isBlank(imageUrl)) {
                return@compressAndUpload
            }
            viewModel.updateAvatar(imageUrl!!)
            DefaultManagerProvider.getInstance().forFragmentActivity(this)
                .load(uri)
                .transform(CircleCrop())
                .into(binding.ivUserPic)
        }
    }

    /**
     * There are three outcomes. Loaded data with needBankInfo 1 opens bank info with the flag
     * true, and loaded data with any other value opens the bank card list. If no data has loaded
     * yet, bank info opens with the flag false.
     */
    private fun navigateToBankInfo() {
        val value = viewModel.getPersonCenterData().value
        if (value != null) {
            if (value.needBankInfo == 1) {
                navi.navigateWithParams(
                    "/app/ui/account/bank/main/BankInfoActivity",
                    BankInfoViewParams(0, true)
                )
            } else {
                navi.navigate("/app/ui/account/bank/card/BankCardListActivity")
            }
        } else {
            navi.navigateWithParams(
                "/app/ui/account/bank/main/BankInfoActivity",
                BankInfoViewParams(0, false)
            )
        }
    }

    /**
     * Reloads on every resume, so the certification, contract and bank statuses refresh after the
     * user returns from any screen opened here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadPersonCenter()
    }

    /**
     * Only RESULT_OK results for the two picker request codes are handled; cancelled or other
     * results are ignored. For 10003, the intent's data URI replaces photoUri before the upload,
     * and a missing intent skips the upload entirely.
     */
    override fun onResultReceived(resultModel: ActivityResultModel) {
        when {
            resultModel.isResult(
                10003,
                Activity.RESULT_OK
            ) -> {
                // 相册
                val resultIntent = resultModel.getResultIntent()
                if (resultIntent != null) {
                    photoUri = resultIntent.data
                    uploadAvatar(photoUri)
                }
            }

            resultModel.isResult(
                10004,
                Activity.RESULT_OK
            ) -> {
                // 拍照
                uploadAvatar(photoUri)
            }
        }
    }

    companion object
}
