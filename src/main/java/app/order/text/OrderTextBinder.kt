/*
 * Writes order timing and status text into a TextView, choosing the string resource, text colour
 * and size from integer state flags. Every method fetches its Context from AppBusinessHelper, so
 * callers pass only the view and the flags. Most branches set text, colour and size together, so
 * binding a view with a new state overwrites the old one; the exceptions are noted where they
 * occur.
 */
package app.order.text

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res.ColorRes2
import app.res.StringResources
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper

class OrderTextBinder {
    companion object {
        fun clearText(tvContent: TextView) {
            tvContent.setText("")
        }


        /**
         * 设置送达时效文案
         */
        fun setDeliveryText(
            tvContent: TextView,
            warnState: Int,
            orderStatus: Int,
            contentOvertime: String?
        ) {
            val mContext = AppBusinessHelper.getContext()
            val tvContentColor: Int
            val currentCalcTime: String?

            when {
                // warnState is checked before orderStatus, so warnState 1 wins even when
                // orderStatus is 2. In that case the raw contentOvertime is shown in green, with
                // null turned into an empty string.
                warnState == 1 -> {
                    tvContentColor = ContextCompat.getColor(mContext, ColorRes2.c_00CA9D)
                    //提前送达
                    currentCalcTime = contentOvertime ?: ""
                }

                // The over-time and normal branches differ only in string resource and colour: red
                // for orderStatus 2 and yellow for every other status.
                orderStatus == 2 -> {
                    tvContentColor = ContextCompat.getColor(mContext, ColorRes2.c_FF3030)
                    //超时
                    currentCalcTime = mContext.getString(
                        StringResources.delivery_order_list_over_time,
                        contentOvertime
                    )
                }

                else -> {
                    tvContentColor = ContextCompat.getColor(mContext, ColorRes2.c_ffd000)
                    //正常
                    currentCalcTime = mContext.getString(
                        StringResources.delivery_order_list_arrived_time,
                        contentOvertime
                    )
                }

            }
            tvContent.text = currentCalcTime
            tvContent.setTextColor(tvContentColor)
            tvContent.textSize = 16f
        }

        /**
         * 设置送达时效文案
         */
        fun setArriveText(tvContent: TextView) {
            val mContext = AppBusinessHelper.getContext()
            //正常
            tvContent.text = mContext.getString(StringResources.str_order_arrive)
            tvContent.setTextColor(ContextCompat.getColor(mContext, ColorRes2.c_202030))
            tvContent.textSize = 16f
        }


        /**
         * 设置超时文案
         */
        fun setOverTimeText(
            tvContent: TextView,
            state: Int,
            contentOvertime: String?
        ) {
            val mContext = AppBusinessHelper.getContext()
            // Only state 2 produces text. Any other state clears the text but leaves whatever
            // colour was set earlier.
            if (state == 2) {
                //超时
                tvContent.text = mContext.getString(
                    StringResources.delivery_order_list_over_time,
                    contentOvertime
                )
                // The red colour here is applied through ViewUtils.setTextColors with the colour
                // resource and context, instead of being resolved with ContextCompat.
                ViewUtils.setTextColors(
                    mContext,
                    ColorRes2.c_FF3030,
                    tvContent
                )
            } else {
                tvContent.text = ""
            }
            tvContent.textSize = 16f
        }


        /**
         * 设置饭点时效文案
         * orderStatus=1 已出餐
         */
        fun setMealTimeText(
            tvContent: TextView,
            orderStatus: Int,
            mealTimeStr: String?,
            supportFlag: Boolean
        ) {
            val mContext = AppBusinessHelper.getContext()
            // Status 1 shows the served label in orange at 16sp. When supportFlag is set, the
            // label is replaced by a variant that embeds mealTimeStr.
            if (orderStatus == 1) {
                var mealTimeStrText = mContext.getString(StringResources.order_detail_have_eaten)
                if (supportFlag) {
                    mealTimeStrText = mContext.getString(
                        StringResources.order_ready_out_meal_with_time,
                        mealTimeStr
                    );
                }
                tvContent.text = mealTimeStrText
                tvContent.setTextColor(ContextCompat.getColor(mContext, ColorRes2.c_FF6430))
                tvContent.textSize = 16f
            } else {
                // Outside status 1, a null or empty meal time hides the view and returns early,
                // skipping the setVisible at the end.
                if (mealTimeStr.isNullOrEmpty()) {
                    ViewUtils.setGone(tvContent)
                    return
                }
                tvContent.setTextColor(ContextCompat.getColor(mContext, ColorRes2.c_6E6E78))
                tvContent.textSize = 12f
                // The base text is grey at 12sp, and spans enlarge and darken only the embedded
                // meal time.
                val mealTimeStrChPre =
                    mContext.getString(StringResources.delivery_order_list_label_meal_time, mealTimeStr)
                val mSpannableString = SpannableString(mealTimeStrChPre)
                // The span bounds come from a case-sensitive search for mealTimeStr in the
                // formatted label. For example, if "12:30" starts at index 5, startIndex is 5 and
                // endIndex is 10, so characters 5 through 9 get a 16dp size and the dark colour.
                val startIndex = mealTimeStrChPre.indexOf(mealTimeStr, 0, false)
                val endIndex = startIndex + mealTimeStr.length
                mSpannableString.setSpan(
                    AbsoluteSizeSpan(16, true),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ///设置颜色
                mSpannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(mContext, ColorRes2.c_202030)),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                tvContent.text = mSpannableString
            }
            // Both branches that reach this line make the view visible, which undoes a hide left
            // by an earlier bind with an empty meal time.
            ViewUtils.setVisible(tvContent)
        }

        /**
         * 设置配送状态文案
         */
        fun setDeliveryStatusText(
            tvContent: TextView,
            allowAdvanceDelivery: Int,
            warnState: Int,
            customerReminderMsg: Int,
            contentOvertime: String?
        ) {
            val mContext = AppBusinessHelper.getContext()
            val currentCalcTime: String
            val tvContentColor: Int
            // A null or empty contentOvertime clears the text and returns before setVisible, so
            // colour and visibility stay as they were.
            if (contentOvertime.isNullOrEmpty()) {
                tvContent.text = ""
                return
            }
            // allowAdvanceDelivery 1 overrides warnState and shows contentOvertime unformatted in
            // green.
            if (allowAdvanceDelivery == 1) {
                tvContentColor = ContextCompat.getColor(mContext, ColorRes2.c_00CA9D)
                //提前送达
                currentCalcTime = contentOvertime
            } else {
                // With warnState 1 the text is yellow: customerReminderMsg 1 picks the plain
                // arrived-time string, and any other value picks the with_min variant. Every other
                // warnState is formatted as over time in red.
                if (warnState == 1) {
                    currentCalcTime = mContext.getString(
                        if (customerReminderMsg == 1) StringResources.delivery_order_list_arrived_time
                        else StringResources.delivery_order_list_arrived_time_with_min, contentOvertime
                    )
                    //正常
                    tvContentColor = ContextCompat.getColor(mContext, ColorRes2.c_ffd000)
                } else {
                    //超时
                    currentCalcTime = mContext.getString(
                        StringResources.delivery_order_list_over_time,
                        contentOvertime
                    )
                    tvContentColor = ContextCompat.getColor(mContext, ColorRes2.c_FF3030)
                }
            }
            tvContent.text = currentCalcTime
            tvContent.setTextColor(tvContentColor)
            tvContent.textSize = 16f
            ViewUtils.setVisible(tvContent)
        }
    }
}
