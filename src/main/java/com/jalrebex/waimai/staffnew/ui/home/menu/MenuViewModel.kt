/*
 * Loads the menu screen's data and turns it into display models. Two requests post their
 * successful results into LiveData fields that the fragment observes. buildInviteList converts a
 * MenuCenterInfoBean into at most two invite cards, a driver card first and then a customer card,
 * each gated by a status field. Banner clicks are tracked every time, while banner exposures are
 * tracked once per banner id for the lifetime of this ViewModel through exposedBannerIds. The
 * config getters read URLs straight from GlobalConfigStore.
 */
package com.jalrebex.waimai.staffnew.ui.home.menu

import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.analytics.SafeJsonObject
import api.ContactApi
import app.res.ColorRes2
import app.res.DrawableIds
import app.res.StringResources
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.common.tool.SpannableTextUtils
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.InviteDriverRespBean
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.InviteUserRespBean
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.LeftMenuViewParams
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.MenuBannerBean
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.MenuCenterInfoBean
import com.jalrebex.waimai.staffnew.ui.home.menu.entity.MenuInviteModel
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import com.valdavel.framework.common.config.country.CountryConfig
import com.valdavel.framework.common.entity.PersonCenterNewBean
import com.valdavel.framework.net.observer.BaseObserver

/**
 * Menu 页面 ViewModel。
 */
class MenuViewModel : BaseFragmentViewModel<LeftMenuViewParams>() {
    // 个人中心信息。
    val personCenterLiveData: MutableLiveData<PersonCenterNewBean> by lazy { MutableLiveData<PersonCenterNewBean>() }
    // 菜单中心信息。
    val centerInfoLiveData: MutableLiveData<MenuCenterInfoBean> by lazy { MutableLiveData<MenuCenterInfoBean>() }
    // 已曝光过的 banner id，用于避免重复上报。
    private val exposedBannerIds = mutableSetOf<Long>()

    // 构建客户拉新邀请卡数据模型，说明文案随服务端返回的状态变化。
    private fun buildCustomerInvite(inviteUserRespBean: InviteUserRespBean): MenuInviteModel {
        // The description comes from buildCustomerInviteDesc, so it can be empty even when the
        // card itself is shown.
        return MenuInviteModel().apply {
            inviteTitle = AppBusinessHelper.getString(StringResources.menu_invite_customer)
            setInviteUrl(inviteUserRespBean.driverPullingUserUrl)
            setInviteDesc(buildCustomerInviteDesc(inviteUserRespBean))
            imageRes = DrawableIds.ic_menu_invite_customer
        }
    }

    // 构建司机分享邀请卡数据模型（按当前国家区分标题文案）。
    private fun buildDriverInvite(inviteDriverRespBean: InviteDriverRespBean): MenuInviteModel {
        return MenuInviteModel().apply {
            // Unlike the customer card, no description is set, so it keeps whatever default
            // MenuInviteModel has.
            inviteTitle = getDriverInviteTitle()
            setInviteUrl(inviteDriverRespBean.inviteDriverUrl)
            imageRes = DrawableIds.ic_menu_invite_driver
        }
    }

    // 根据 driverPullingUserState 构建客户邀请说明文案。
    private fun buildCustomerInviteDesc(inviteUserRespBean: InviteUserRespBean): SpannableStringBuilder {
        val context = AppBusinessHelper.getContext()
        // An empty amount yields empty text for every state, including states 1 and 2. For
        // example, amount "" with state 1 gives "".
        return if (StringUtils.isEmpty(inviteUserRespBean.driverPullingUserAmount)) {
            SpannableStringBuilder("")
        } else {
            when (inviteUserRespBean.driverPullingUserState) {
                // The amount is formatted into the reward string and then those same characters
                // are coloured. For example, amount "5" is inserted into the text and the "5" is
                // highlighted.
                1 -> SpannableTextUtils.highlightText(
                    context.getString(
                        StringResources.menu_invite_customer_reward_desc,
                        inviteUserRespBean.driverPullingUserAmount
                    ),
                    inviteUserRespBean.driverPullingUserAmount,
                    ColorRes2.c_F0840A
                )
                // State 2 does not use the amount, but it still needs a non-empty amount because
                // of the outer check.
                2 ->
                    SpannableStringBuilder(context.getString(StringResources.menu_invite_customer_coming_soon))
                else -> SpannableStringBuilder("")
            }
        }
    }

    // 根据当前国家选择司机邀请标题文案。
    private fun getDriverInviteTitle(): String {
        val context = AppBusinessHelper.getContext()
        // Any code not listed falls into else, which returns the same string as 1, 3, 6 and 11.
        return when (CountryConfig.countryCode) {
            1, 3, 6, 11 -> context.getString(StringResources.menu_invite_driver_eu_uk)

            2, 4 -> context.getString(StringResources.menu_invite_driver_au_nz)

            5 -> context.getString(StringResources.menu_invite_driver_us)

            7, 8, 9, 10 -> context.getString(StringResources.menu_invite_driver_asia_ca)

            else -> context.getString(StringResources.menu_invite_driver_eu_uk)
        }
    }

    // 填充 banner 点击上报参数。
    private fun fillBannerClickParams(bean: MenuBannerBean, json: SafeJsonObject) {
        // Click parameters use the same keys and fields as the exposure parameters below.
        json.put("banner_url", bean.linked)
        json.put("banner_id", bean.centerId)
    }

    // 填充 banner 曝光上报参数。
    private fun fillBannerExposureParams(bean: MenuBannerBean, json: SafeJsonObject) {
        json.put("banner_url", bean.linked)
        json.put("banner_id", bean.centerId)
    }

    // 请求配送员中心信息
    fun requestMenuCenterInfo() {
        // Only a success updates centerInfoLiveData; on failure the previous value stays and error
        // handling is left to BaseObserver.
        sendRequest(ContactApi.getMenuCenterInfo())
            .subscribe(object : BaseObserver<MenuCenterInfoBean>(this) {
                override fun onSuccess(menuCenterInfoBean: MenuCenterInfoBean) {
                    centerInfoLiveData.value = menuCenterInfoBean
                }
            })
    }

    // 获取主入口配置值。
    fun getPrimaryConfigValue(): String? {
        // Can be null; hasMenuConfigValue relies on this getter.
        return GlobalConfigStore.instance.activityUrl
    }

    // 获取次入口配置值。
    fun getSecondaryConfigValue(): String? {
        // Returned as stored, with no emptiness check.
        return GlobalConfigStore.instance.feedbackUrl
    }

    // 请求个人中心数据。
    fun requestPersonCenter() {
        sendRequest(ContactApi.getPersonCenterInfo())
            .subscribe(object : BaseObserver<PersonCenterNewBean>(this) {
                override fun onSuccess(personCenterNewBean: PersonCenterNewBean) {
                    // Observers of personCenterLiveData are notified only on success.
                    personCenterLiveData.value = personCenterNewBean
                }
            })
    }

    // 判断是否存在可展示的主入口配置。
    fun hasMenuConfigValue(): Boolean {
        // TextUtils.isEmpty treats both null and "" as absent.
        return !TextUtils.isEmpty(getPrimaryConfigValue())
    }

    // Banner 点击后上报埋点，无数据时直接跳过。
    fun onBannerClick(bean: MenuBannerBean?) {
        // A null bean produces no event.
        if (bean == null) {
            return
        }
        AnalyticsTracker.getInstance().track("delivery_center_banner_click") { json ->
            fillBannerClickParams(
                bean,
                json
            )
        }
    }

    // Banner 首次曝光后上报，内部通过 exposedBannerIds 做去重。
    fun onBannerExposed(bean: MenuBannerBean?) {
        if (bean == null) {
            return
        }
        // The dedupe check runs before tracking. For example, two exposures of centerId 7 send one
        // event.
        if (exposedBannerIds.contains(bean.centerId)) {
            return
        }
        AnalyticsTracker.getInstance().track("delivery_center_banner_exposure") { json ->
            fillBannerExposureParams(
                bean,
                json
            )
        }
        // The id is recorded only after the track call, so a bean that returned early above is
        // never added.
        exposedBannerIds.add(bean.centerId)
    }

    // 根据返回字段构建“司机分享 + 客户邀请”卡片列表。
    fun buildInviteList(menuCenterInfoBean: MenuCenterInfoBean): MutableList<MenuInviteModel> {
        // A fresh list is built on each call; the order puts the driver card first and the
        // customer card second.
        val dataList = mutableListOf<MenuInviteModel>()
        menuCenterInfoBean.inviteDriverResp?.let {
            // Only status 1 shows the driver card; a missing inviteDriverResp or any other status
            // leaves it out.
            if (it.inviteDriverStatus == 1) {
                dataList.add(buildDriverInvite(it))
            }
        }
        menuCenterInfoBean.inviteUserResp?.let {
            // Only states 1 and 2 add the card, matching the two states that
            // buildCustomerInviteDesc can describe.
            if (it.driverPullingUserState == 1 || it.driverPullingUserState == 2) {
                dataList.add(buildCustomerInvite(it))
            }
        }
        return dataList
    }

}
