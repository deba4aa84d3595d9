/*
 * A bottom dialog that collects a birthday and cannot be dismissed by back press or outside taps.
 * Tapping the birthday field opens a date chooser for a result, and the timestamp it returns is
 * shown as yyyy-MM-dd text. Confirming sends that text through the view model. Once the request's
 * LiveData emits, the dialog closes with result code 1008.
 */
package com.jalrebex.waimai.staffnew.ui.home.dialog.birthday

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.R
import com.jalrebex.waimai.staffnew.ui.home.dialog.birthday.entity.FillBirthdayViewParams
import com.jalrebex.waimai.staffnew.widget.dialog.BaseBottomDialogFragment
import com.jalrebex.waimai.staffnew.widget.dialog.entity.ChooseSingleDateViewParams
import java.text.SimpleDateFormat
import java.util.Locale

@Route(path = "/app/ui/home/dialog/birthday/FillBirthdayDialogFragment")
class FillBirthdayDialogFragment : BaseBottomDialogFragment<FillBirthdayViewParams, FillBirthdayViewModel>() {

    companion object

    /**
     * Locale.US keeps the digits ASCII, so the text that is sent stays in yyyy-MM-dd form whatever
     * the device locale.
     */
    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.US) }

    override fun getViewModelClass(): Class<FillBirthdayViewModel> = FillBirthdayViewModel::class.java

    override fun createContentView(): View = fillBirthdayBinding.root

    override fun initView(argsBundle: Bundle) {
        isCancelable = false
    }

    override fun initListener(argsBundle: Bundle) {
        setOnClickListener(R.id.tv_birthday, R.id.tv_positive_text, R.id.iv_close)
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.tv_birthday -> {
                navi.openDialogForResult("/app/widget/dialog/datefilter/ChooseSingleDateDialogFragment", ChooseSingleDateViewParams(0L)) { requestCode, resultCode, intent -> onDateChosen(requestCode, resultCode, intent) }
            }
            R.id.tv_positive_text -> submitBirthday()
            R.id.iv_close -> dismiss()
        }
    }

    // The date chooser reports a picked date with result code 1008
    private fun onDateChosen(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == 1008) {
            val timestamp = intent?.getLongExtra("key_choose_single_date_time", 0)
            // The Long timestamp is read as epoch milliseconds and formatted in the device time
            // zone, so 0 prints 1970-01-01 in UTC time zones.
            fillBirthdayBinding.tvBirthday.text = dateFormat.format(timestamp)
        }
    }

    private fun submitBirthday() {
        val birthdayText = fillBirthdayBinding.tvBirthday.text.toString().trim()
        // Until a date has been chosen the text is blank, so the tap is ignored and no request is
        // sent.
        if (StringUtils.isBlank(birthdayText)) {
            return
        }

        // The observer fires only when the view model posts a value, which happens only on
        // success, so a failed request leaves the dialog open.
        viewModel.requestBirthdayUpdate(birthdayText).observe(this) {
            dismissForResult(1008, null)
        }
    }

}
