/*
 * Bottom dialog, reached by its route path, that shows the invite content from viewParams over a
 * background picked by the app language. It cannot be cancelled, so only its two buttons close it.
 * The go-schedule button opens the schedule main screen with the same selectWeekType and then
 * dismisses. The binding supplies the content view.
 */
package com.jalrebex.waimai.staffnew.ui.other.schedule.main.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.DrawableIds
import app.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.dialog.entity.InviteBookScheduleSelfViewParams
import com.jalrebex.waimai.staffnew.ui.other.schedule.main.entity.ScheduleMainViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.valdavel.framework.common.manager.LanguageManager
import java.util.Locale

/**
 *desc:我发起的邀约行程弹框 in:InviteBookScheduleSelfViewParams
 */
@Route(path = "/app/ui/other/schedule/main/dialog/InviteBookScheduleSelfDialog")
class InviteBookScheduleSelfDialog : BaseBottomDialogFragment<InviteBookScheduleSelfViewParams, InviteBookScheduleSelfViewModel>() {
    override fun initView(argsBundle: Bundle) {
        // Back presses and outside touches are ignored, so the close and go-schedule buttons are
        // the only ways out.
        isCancelable = false
        val backgroundRes = getBackgroundRes()
        binding.ivInviteBg.setImageResource(backgroundRes)
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(ViewIds.iv_close, ViewIds.tv_go_schedule)
    }

    override fun bindData(argsBundle: Bundle) {
        binding.run {
            tvInviteScheduleContent.text = viewParams.content
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.iv_close -> {
                dismiss()
            }
            ViewIds.tv_go_schedule -> {
                val params = ScheduleMainViewParams().apply {
                    selectWeekType = viewParams.selectWeekType
                }
                // CLEAR_TOP with SINGLE_TOP drops screens above an existing ScheduleMainActivity,
                // which then receives the new params instead of a second copy being made.
                getNavi().navigateWithCallback("/app/ui/other/schedule/main/ScheduleMainActivity", params) {
                    it.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                dismiss()
            }
        }
    }

    private fun getBackgroundRes(): Int {
        //当前语言
        val currentLocale = LanguageManager.getInstance().currentLocale
        val currentLanguage = currentLocale.language
        // Only the language code is compared, so region is ignored: a zh_TW locale matches "zh"
        // and gets the cn image. Unlisted languages fall back to English.
        return when (currentLanguage) {
            Locale.SIMPLIFIED_CHINESE.language -> DrawableIds.bg_invite_schedule_self_cn
            Locale.FRENCH.language -> DrawableIds.bg_invite_schedule_self_fr
            Locale.ITALIAN.language -> DrawableIds.bg_invite_schedule_self_it
            Locale.JAPANESE.language -> DrawableIds.bg_invite_schedule_self_jp
            Locale.ENGLISH.language -> DrawableIds.bg_invite_schedule_self_en
            Locale.KOREAN.language -> DrawableIds.bg_invite_schedule_self_kr
            else -> DrawableIds.bg_invite_schedule_self_en
        }
    }


    companion object {}

    override fun getViewModelClass(): Class<InviteBookScheduleSelfViewModel> = InviteBookScheduleSelfViewModel::class.java

    /**
     * The dialog content is the binding root, so binding must inflate before the base class needs
     * the view.
     */
    override fun createContentView(): ConstraintLayout = binding.root
}
