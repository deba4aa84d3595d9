/*
 * Turns the timing data of a delivery order into one status line on a TextView: the time until or
 * past delivery, shop arrival, meal readiness or pick-up. Each public entry point takes either a
 * list-item bean or a detail-header model, uses the bean when both are present, and does nothing
 * when both are null. On every call it reads a global config flag. When the flag is on, a private
 * render method builds the text from the OrderPerformanceBean in deliveryTimeTipResp. When it is
 * off, the call goes to OrderTextBinder with the older fields. The render methods share one
 * sequence: reset drawables, branch on order type and on the current clock against a timestamp,
 * then show or hide the view depending on whether text ended up empty.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.common.config.GlobalConfigStore
import com.jalrebex.waimai.staffnew.common.tool.SpanTextUtils
import com.jalrebex.waimai.staffnew.ui.order.main.detail.entity.model.NewOrderDetailTopOrderStatusBinderModel
import com.jalrebex.waimai.staffnew.ui.order.main.list.base.entity.bean.BaseDeliveryOrderItemBean
import com.jalrebex.waimai.staffnew.ui.order.main.list.grab.entity.OrderPerformanceBean

import app.order.text.OrderTextBinder
import app.res.ColorRes2
import app.res.DrawableIds
import app.res.StringResources

/**
 * Holds no state of its own; everything lives in the companion object, so callers never create an
 * instance.
 */
class DeliveryStatusTextBinder {

    companion object {

        // ==================== 新版状态渲染 ====================

        private fun minutesSince(future: Long, past: Long): String {
            // The difference is in milliseconds. Callers pass the later time first, so diff is
            // normally positive.
            val diff = future - past
            // This rounds up to whole minutes, but tolerates up to 1200 ms past a minute boundary.
            // Example: diff 120000 gives 118800/60000 = 1, plus 1, so 2. Diff 120600 also gives 2.
            // Diff 121200 gives 120000/60000 = 2, plus 1, so 3. Diff 60000 gives 1.
            val minutes = (diff - 1200) / 60000 + 1
            // This caps the value at a minimum of 1. Diff 0 gives (-1200)/60000 = 0, plus 1, so 1.
            // Diff -100000 gives -101200/60000 = -1, plus 1, so 0, which becomes "1". The result
            // is therefore never "0" or negative.
            return if (minutes <= 0) "1" else minutes.toString()
        }

        private fun formatHourMinute(timestamp: Long): String {
            // A zero timestamp means the time is not set. It yields an empty string instead of the
            // formatted epoch time.
            if (timestamp == 0L) return ""
            // A new formatter is built on each call, using the device's default locale and time
            // zone. The value shown is local wall-clock hours and minutes, for example "09:05".
            val sdf = java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault())
            return sdf.format(timestamp)
        }

        /**
         * 渲染待配送/预计配送时刻（orderType=预约单显示预约时间，其他显示超时状态）
         */
        private fun renderPreOrderOrEstimate(
            tv: TextView,
            orderType: Int,
            perfBean: OrderPerformanceBean?
        ) {
            // Drawables are cleared first so that a flag icon left from an earlier bind of a
            // reused view does not stay on a non-type-1 order.
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // With no performance data, this method hides the view outright. The sibling render
            // methods only blank the text in this case.
            if (perfBean == null) {
                tv.text = ""
                ViewUtils.setGone(tv)
                return
            }
            val ctx = AppBusinessHelper.getContext()
            // Order type 1 shows the server-provided estimateOrderTimeStr as-is, with a left flag
            // icon, colour c_07BF88 and size 15. No clock comparison is made for it.
            if (orderType == 1) {
                // 预约单
                tv.text = perfBean.estimateOrderTimeStr
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableIds.ic_pre_order_flag_green, 0, 0, 0
                )
                ViewUtils.setTextColors(ctx, ColorRes2.c_07BF88, tv)
                tv.textSize = 15f
            } else {
                val now = System.currentTimeMillis()
                // The size 16 set here is always replaced by 13 in both branches below. The
                // highlighted minute span is drawn at 16 by buildHighlightedText.
                tv.textSize = 16f
                // A time equal to deliveryTime counts as overdue, because only a strictly earlier
                // now takes the remaining-time branch.
                if (now < perfBean.deliveryTime) {
                    // 未超时：待配送 xx
                    val minStr = minutesSince(perfBean.deliveryTime, now)
                    val rawText = ctx.getString(StringResources.adjust_order_list_arrived_min, ctx.getString(StringResources.min_label, minStr))
                    ViewUtils.setTextColors(ctx, ColorRes2.c_6E6E78, tv)
                    tv.textSize = 13f
                    // The min_label string is built twice with the same argument. The second copy
                    // is the substring that buildHighlightedText colours c_1a1a1a at size 16
                    // inside rawText.
                    tv.text = SpanTextUtils.buildHighlightedText(rawText, ctx.getString(StringResources.min_label, minStr), ColorRes2.c_1a1a1a, 16)
                } else {
                    // 已超时
                    val minStr = minutesSince(now, perfBean.deliveryTime)
                    val rawText = ctx.getString(StringResources.order_delivery_over_min, ctx.getString(StringResources.min_label, minStr))
                    tv.textSize = 13f
                    ViewUtils.setTextColors(ctx, ColorRes2.c_FF3030, tv)
                    tv.text = SpanTextUtils.buildHighlightedText(rawText, ctx.getString(StringResources.min_label, minStr), ColorRes2.c_FF3030, 16)
                }
            }
            // Every non-null path ends here, so visibility follows the final text. An empty
            // estimateOrderTimeStr on a type-1 order hides the view.
            if (tv.text.isNullOrEmpty()) {
                ViewUtils.setGone(tv)
            } else {
                ViewUtils.setVisible(tv)
            }
        }

        /**
         * 清除文字
         */
        private fun clearText(tv: TextView) {
            tv.text = ""
            // The text was just set to empty, so the view always ends up hidden.
            if (tv.text.isNullOrEmpty()) {
                ViewUtils.setGone(tv)
            } else {
                ViewUtils.setVisible(tv)
            }
        }

        /**
         * 渲染超时时刻状态
         */
        private fun renderTimeoutStatus(
            tv: TextView,
            orderType: Int,
            timeoutType: Int,
            perfBean: OrderPerformanceBean?
        ) {
            // The timeoutType parameter is accepted but the rendering below depends only on
            // orderType and the clock.
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // Unlike renderPreOrderOrEstimate, a null bean returns before the visibility check.
            // The view keeps whatever visibility it had, showing no text.
            if (perfBean == null) {
                tv.text = ""
                return
            }
            val ctx = AppBusinessHelper.getContext()
            val now = System.currentTimeMillis()
            // This type-1 branch is identical to the one in renderPreOrderOrEstimate: the
            // reservation string with the flag icon.
            if (orderType == 1) {
                // 预约单
                tv.text = perfBean.estimateOrderTimeStr
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableIds.ic_pre_order_flag_green, 0, 0, 0
                )
                ViewUtils.setTextColors(ctx, ColorRes2.c_07BF88, tv)
                tv.textSize = 15f
            } else {
                // Before the deadline it shows the remaining minutes using the arrived_time
                // string, in grey with a highlighted minute span.
                if (now < perfBean.deliveryTime) {
                    val minStr = minutesSince(perfBean.deliveryTime, now)
                    val rawText = ctx.getString(StringResources.adjust_order_list_arrived_time, ctx.getString(StringResources.min_label, minStr))
                    ViewUtils.setTextColors(ctx, ColorRes2.c_6E6E78, tv)
                    tv.textSize = 13f
                    tv.text = SpanTextUtils.buildHighlightedText(rawText, ctx.getString(StringResources.min_label, minStr), ColorRes2.c_1a1a1a, 16)
                } else {
                    // Once the deadline has passed, the text is emptied, so the visibility check
                    // below hides the view. No overdue text is shown here.
                    tv.text = ""
                }
            }
            if (tv.text.isNullOrEmpty()) {
                ViewUtils.setGone(tv)
            } else {
                ViewUtils.setVisible(tv)
            }
        }

        /**
         * 渲染出餐时刻
         */
        private fun renderMealTime(
            tv: TextView,
            perfBean: OrderPerformanceBean?,
            useEstimateIfUnfinished: Boolean
        ) {
            // This method never resets compound drawables, so any icon set earlier on the view
            // stays next to the meal text.
            if (perfBean == null) {
                tv.text = ""
                return
            }
            val ctx = AppBusinessHelper.getContext()
            // 判断出餐是否完成
            if (perfBean.outMealTimeType == 0) {
                // outMealTimeType 0 is the not-yet-out branch. Any other value, not only 1, goes
                // to the else branch and is treated as meal out.
                val now = System.currentTimeMillis()
                // Before the estimated out-meal time, it shows the clock time (HH:mm) of the
                // estimate, highlighted in c_202030 at size 16. Once that time is reached or
                // passed, it shows a fixed prompt instead.
                if (now < perfBean.estimateOutMealTime) {
                    tv.setTextColor(ContextCompat.getColor(ctx, ColorRes2.c_6E6E78))
                    tv.textSize = 13f
                    val rawText = ctx.getString(
                        StringResources.delivery_order_list_label_meal_time,
                        formatHourMinute(perfBean.estimateOutMealTime)
                    )
                    // If estimateOutMealTime is 0, formatHourMinute returns "", so the highlight
                    // target is empty and only rawText's surrounding text appears.
                    tv.text = SpanTextUtils.buildHighlightedText(rawText, formatHourMinute(perfBean.estimateOutMealTime), ColorRes2.c_202030, 16)
                } else {
                    // 超过预估出餐时间
                    tv.text = ctx.getString(StringResources.come_to_merchant_pick_up_meal_soon)
                    ViewUtils.setTextColors(ctx, ColorRes2.c_6E6E78, tv)
                    tv.textSize = 13f
                }
            } else {
                // When true (the renderDeliveryTime and renderDeliveryOverdue paths), it shows how
                // many minutes have passed since actualOutMealTime. When false (bindOutMealTip),
                // it shows a fixed meal-done string with no minutes.
                if (useEstimateIfUnfinished) {
                    // Here the bare minute number goes into the format string directly, not
                    // wrapped in min_label, and no highlight span is built.
                    val minStr = minutesSince(System.currentTimeMillis(), perfBean.actualOutMealTime)
                    tv.text = ctx.getString(StringResources.order_ready_out_meal_with_time, minStr)
                } else {
                    tv.text = ctx.getString(StringResources.order_detail_have_eaten)
                }
                ViewUtils.setTextColors(ctx, ColorRes2.c_6E6E78, tv)
                tv.textSize = 13f
            }
            if (tv.text.isNullOrEmpty()) {
                ViewUtils.setGone(tv)
            } else {
                ViewUtils.setVisible(tv)
            }
        }

        /**
         * 渲染到店时刻
         */
        private fun renderShopArrival(
            tv: TextView,
            orderType: Int,
            perfBean: OrderPerformanceBean?
        ) {
            // This clears any flag icon before the type check so that only type-1 orders carry it.
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            if (perfBean == null) {
                tv.text = ""
                return
            }
            val ctx = AppBusinessHelper.getContext()
            // Type 1 returns the same reservation display as the other render methods, without
            // looking at meal or shop times.
            if (orderType == 1) {
                tv.text = perfBean.estimateOrderTimeStr
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableIds.ic_pre_order_flag_green, 0, 0, 0
                )
                ViewUtils.setTextColors(ctx, ColorRes2.c_07BF88, tv)
                tv.textSize = 15f
            } else {
                val now = System.currentTimeMillis()
                tv.textSize = 13f
                // It branches on meal state first. Once outMealTimeType is 1, the arrival estimate
                // is ignored, and the text counts minutes since the actual out-meal time.
                if (perfBean.outMealTimeType == 1) {
                    // 已出餐
                    val minStr = minutesSince(now, perfBean.actualOutMealTime)
                    val rawText = ctx.getString(StringResources.order_already_out_meal_min_please_arrive_shop, ctx.getString(StringResources.min_label, minStr))
                    ViewUtils.setTextColors(ctx, ColorRes2.c_6E6E78, tv)
                    tv.textSize = 13f
                    tv.text = SpanTextUtils.buildHighlightedText(rawText, ctx.getString(StringResources.min_label, minStr), ColorRes2.c_1a1a1a, 16)
                } else {
                    // If the meal is not out, the estimated on-shop time decides among three
                    // texts: a fixed "about to be out" prompt within 5 minutes, a countdown beyond
                    // that, or an overdue count.
                    if (now < perfBean.estimateOnShopTime) {
                        // 未超时到店
                        val diff = perfBean.estimateOnShopTime - now
                        // This is a strict less-than on 300000 ms. A diff of 299999 shows the
                        // fixed prompt. A diff of exactly 300000 falls to the countdown, which
                        // minutesSince renders as (298800)/60000 = 4, plus 1, so "5".
                        if (diff < 5 * 60 * 1000) {
                            // 预估到店时间在5分钟内
                            tv.setText(StringResources.order_be_about_to_out_meal_please_arrive_shop)
                            ViewUtils.setTextColors(ctx, ColorRes2.c_6E6E78, tv)
                            tv.textSize = 13f
                        } else {
                            val minStr = minutesSince(perfBean.estimateOnShopTime, now)
                            val rawText = ctx.getString(StringResources.adjust_order_list_arrive_shop_time, ctx.getString(StringResources.min_label, minStr))
                            ViewUtils.setTextColors(ctx, ColorRes2.c_6E6E78, tv)
                            tv.textSize = 13f
                            tv.text = SpanTextUtils.buildHighlightedText(rawText, ctx.getString(StringResources.min_label, minStr), ColorRes2.c_1a1a1a, 16)
                        }
                    } else {
                        // 已超时到店
                        val minStr = minutesSince(now, perfBean.estimateOnShopTime)
                        // Overdue arrival uses c_FF3030 for both the whole text and the
                        // highlighted minute span.
                        val rawText = ctx.getString(StringResources.order_over_out_meal_min_please_arrive_shop, ctx.getString(StringResources.min_label, minStr))
                        ViewUtils.setTextColors(ctx, ColorRes2.c_FF3030, tv)
                        tv.textSize = 13f
                        tv.text = SpanTextUtils.buildHighlightedText(rawText, ctx.getString(StringResources.min_label, minStr), ColorRes2.c_FF3030, 16)
                    }
                }
            }
            if (tv.text.isNullOrEmpty()) {
                ViewUtils.setGone(tv)
            } else {
                ViewUtils.setVisible(tv)
            }
        }

        /**
         * 渲染送达时刻
         */
        private fun renderDeliveryTime(
            tv: TextView,
            orderType: Int,
            perfBean: OrderPerformanceBean?
        ) {
            // Like the other helpers except renderPreOrderOrEstimate, a null bean blanks the text
            // but leaves visibility untouched.
            if (perfBean == null) {
                tv.text = ""
                return
            }
            val ctx = AppBusinessHelper.getContext()
            // Type 1 hands off to renderMealTime with the minutes-since-out wording.
            // renderMealTime sets visibility itself, and the check at the end of this method then
            // repeats the same decision.
            if (orderType == 1) {
                // 预约单显示出餐状态
                renderMealTime(tv, perfBean, true)
            } else {
                val now = System.currentTimeMillis()
                // Non-type-1 orders follow the same countdown and overdue rules as
                // renderPreOrderOrEstimate, but use the arrived_time string for the countdown.
                if (now < perfBean.deliveryTime) {
                    // 未超时
                    val minStr = minutesSince(perfBean.deliveryTime, now)
                    val rawText = ctx.getString(StringResources.adjust_order_list_arrived_time, ctx.getString(StringResources.min_label, minStr))
                    ViewUtils.setTextColors(ctx, ColorRes2.c_6E6E78, tv)
                    tv.textSize = 13f
                    tv.text = SpanTextUtils.buildHighlightedText(rawText, ctx.getString(StringResources.min_label, minStr), ColorRes2.c_1a1a1a, 16)
                } else {
                    // 已超时
                    val minStr = minutesSince(now, perfBean.deliveryTime)
                    val rawText = ctx.getString(StringResources.order_delivery_over_min, ctx.getString(StringResources.min_label, minStr))
                    tv.textSize = 13f
                    ViewUtils.setTextColors(ctx, ColorRes2.c_FF3030, tv)
                    tv.text = SpanTextUtils.buildHighlightedText(rawText, ctx.getString(StringResources.min_label, minStr), ColorRes2.c_FF3030, 16)
                }
            }
            // This visibility check runs for both branches, including after the renderMealTime
            // delegation.
            if (tv.text.isNullOrEmpty()) {
                ViewUtils.setGone(tv)
            } else {
                ViewUtils.setVisible(tv)
            }
        }

        /**
         * 渲染取餐时刻
         */
        private fun renderPickUp(
            tv: TextView,
            orderType: Int,
            perfBean: OrderPerformanceBean?
        ) {
            // Drawables are reset here but not in renderDeliveryTime or renderDeliveryOverdue, so
            // only this group of renderers can remove a stale flag icon.
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            if (perfBean == null) {
                tv.text = ""
                return
            }
            val ctx = AppBusinessHelper.getContext()
            if (orderType == 1) {
                // 预约单
                tv.text = perfBean.estimateOrderTimeStr
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableIds.ic_pre_order_flag_green, 0, 0, 0
                )
                ViewUtils.setTextColors(ctx, ColorRes2.c_07BF88, tv)
                tv.textSize = 15f
            } else {
                val now = System.currentTimeMillis()
                tv.textSize = 13f
                // This mirrors renderShopArrival, but the wait is measured against
                // estimateOutMealTime rather than estimateOnShopTime, and there is no 5-minute
                // special case.
                if (perfBean.outMealTimeType == 1) {
                    // 已出餐
                    val minStr = minutesSince(now, perfBean.actualOutMealTime)
                    // minStr is already a String, so the toString() calls leave it unchanged.
                    val rawText = ctx.getString(StringResources.order_already_out_meal_min_please_pick_up, ctx.getString(StringResources.min_label, minStr.toString()))
                    ViewUtils.setTextColors(ctx, ColorRes2.c_6E6E78, tv)
                    tv.textSize = 13f
                    tv.text = SpanTextUtils.buildHighlightedText(rawText, ctx.getString(StringResources.min_label, minStr.toString()), ColorRes2.c_1a1a1a, 16)
                } else {
                    // Before the estimated out-meal time, it counts down minutes to pick-up. At or
                    // after it, it shows a fixed overdue reminder in c_FF3030 with no minute
                    // count.
                    if (now < perfBean.estimateOutMealTime) {
                        val minStr = minutesSince(perfBean.estimateOutMealTime, now)
                        val rawText = ctx.getString(StringResources.adjust_order_list_pick_up_time, ctx.getString(StringResources.min_label, minStr))
                        ViewUtils.setTextColors(ctx, ColorRes2.c_6E6E78, tv)
                        tv.textSize = 13f
                        tv.text = SpanTextUtils.buildHighlightedText(rawText, ctx.getString(StringResources.min_label, minStr), ColorRes2.c_1a1a1a, 16)
                    } else {
                        tv.setText(StringResources.order_out_meal_over_time_reminder_shop)
                        ViewUtils.setTextColors(ctx, ColorRes2.c_FF3030, tv)
                        tv.textSize = 13f
                    }
                }
            }
            if (tv.text.isNullOrEmpty()) {
                ViewUtils.setGone(tv)
            } else {
                ViewUtils.setVisible(tv)
            }
        }

        /**
         * 渲染送达时刻（未超时时显示具体时刻）
         */
        private fun renderDeliveryOverdue(
            tv: TextView,
            orderType: Int,
            perfBean: OrderPerformanceBean?
        ) {
            // This differs from renderDeliveryTime only in the on-time case, which shows the
            // deadline's clock time rather than the minutes remaining.
            if (perfBean == null) {
                tv.text = ""
                return
            }
            val ctx = AppBusinessHelper.getContext()
            if (orderType == 1) {
                // 预约单显示出餐状态
                renderMealTime(tv, perfBean, true)
            } else {
                val now = System.currentTimeMillis()
                // Example: with deliveryTime at 14:30 local time and now earlier, the text carries
                // "14:30" highlighted, whatever the current minute is.
                if (now < perfBean.deliveryTime) {
                    val rawText = ctx.getString(
                        StringResources.adjust_order_list_arrived_time,
                        formatHourMinute(perfBean.deliveryTime)
                    )
                    ViewUtils.setTextColors(ctx, ColorRes2.c_6E6E78, tv)
                    tv.textSize = 13f
                    tv.text = SpanTextUtils.buildHighlightedText(rawText, formatHourMinute(perfBean.deliveryTime), ColorRes2.c_1a1a1a, 16)
                } else {
                    // The overdue case matches renderDeliveryTime: minutes since deliveryTime, in
                    // c_FF3030.
                    val minStr = minutesSince(now, perfBean.deliveryTime)
                    val rawText = ctx.getString(StringResources.order_delivery_over_min, ctx.getString(StringResources.min_label, minStr))
                    tv.textSize = 13f
                    ViewUtils.setTextColors(ctx, ColorRes2.c_FF3030, tv)
                    tv.text = SpanTextUtils.buildHighlightedText(rawText, ctx.getString(StringResources.min_label, minStr), ColorRes2.c_FF3030, 16)
                }
            }
            if (tv.text.isNullOrEmpty()) {
                ViewUtils.setGone(tv)
            } else {
                ViewUtils.setVisible(tv)
            }
        }

        /**
         * Each public binder calls this per bind rather than caching the value, so a config change
         * applies at the next bind of any view.
         */
        fun useNewStatusStyle(): Boolean {
            return GlobalConfigStore.instance.isOpenPerformance
        }

        /**
         * 待配送/预计配送时刻
         */
        @JvmStatic
        fun bindDeliveryStatus(
            tvContent: TextView,
            bean: BaseDeliveryOrderItemBean?,
            model: NewOrderDetailTopOrderStatusBinderModel?
        ) {
            // Bean first, then model. When the flag is on, both carry orderType and
            // deliveryTimeTipResp, so list and detail screens render identically.
            if (useNewStatusStyle()) {
                if (bean != null) {
                    renderPreOrderOrEstimate(
                        tvContent,
                        bean.orderType,
                        bean.deliveryTimeTipResp
                    )
                } else if (model != null) {
                    renderPreOrderOrEstimate(
                        tvContent,
                        model.orderType,
                        model.deliveryTimeTipResp
                    )
                }
            } else {
                // The legacy path uses server-side status fields (timeoutType, deliveryStatusDesk,
                // deliveryTimeDiff) instead of computing from timestamps.
                if (bean != null) {
                    OrderTextBinder.setDeliveryStatusText(tvContent, bean.orderType, bean.timeoutType, bean.deliveryStatusDesk, bean.deliveryTimeDiff)
                } else if (model != null) {
                    OrderTextBinder.setDeliveryStatusText(tvContent, model.orderType, model.timeoutType, model.deliveryStatusDesk, model.deliveryTimeDiff)
                }
            }
        }

        /**
         * 新版清空文字，旧版交给旧逻辑处理。
         */
        @JvmStatic
        fun bindStatusOrClear(
            tvContent: TextView,
            bean: BaseDeliveryOrderItemBean?,
            model: NewOrderDetailTopOrderStatusBinderModel?
        ) {
            // With the new style the view is always blanked and hidden. The legacy path calls
            // OrderTextBinder.setArriveText, which receives only the view.
            if (useNewStatusStyle()) {
                clearText(tvContent)
            } else {
                OrderTextBinder.setArriveText(tvContent)
            }
        }

        /**
         * 超时时刻状态
         */
        @JvmStatic
        fun bindTimeoutTip(
            tvContent: TextView,
            bean: BaseDeliveryOrderItemBean?,
            model: NewOrderDetailTopOrderStatusBinderModel?
        ) {
            // The new-style branch goes to renderTimeoutStatus, which shows only a countdown and
            // leaves the view blank once the deadline passes.
            if (useNewStatusStyle()) {
                if (bean != null) {
                    renderTimeoutStatus(
                        tvContent,
                        bean.orderType,
                        bean.timeoutType,
                        bean.deliveryTimeTipResp
                    )
                } else if (model != null) {
                    renderTimeoutStatus(
                        tvContent,
                        model.orderType,
                        model.timeoutType,
                        model.deliveryTimeTipResp
                    )
                }
            } else {
                if (bean != null) {
                    OrderTextBinder.setDeliveryText(tvContent, bean.orderType, bean.timeoutType, bean.deliveryTimeDiff)
                } else if (model != null) {
                    OrderTextBinder.setDeliveryText(tvContent, model.orderType, model.timeoutType, model.deliveryTimeDiff)
                }
            }
        }

        /**
         * 出餐时刻
         */
        @JvmStatic
        fun bindOutMealTip(
            tvContent: TextView,
            bean: BaseDeliveryOrderItemBean?,
            model: NewOrderDetailTopOrderStatusBinderModel?
        ) {
            if (useNewStatusStyle()) {
                if (bean != null) {
                    // The false flag selects the fixed meal-done string once the meal is out,
                    // rather than the elapsed-minute text.
                    renderMealTime(tvContent, bean.deliveryTimeTipResp, false)
                } else if (model != null) {
                    renderMealTime(tvContent, model.deliveryTimeTipResp, false)
                }
            } else {
                if (bean != null) {
                    OrderTextBinder.setMealTimeText(tvContent, bean.outMealType, bean.outMealTime, false)
                } else if (model != null) {
                    OrderTextBinder.setMealTimeText(tvContent, model.outMealType, model.outMealTime, false)
                }
            }
        }

        /**
         * 清除状态文字
         */
        @JvmStatic
        fun clearTextStatus(tvContent: TextView) {
            // Both branches call OrderTextBinder.clearText.
            if (useNewStatusStyle()) {
                OrderTextBinder.clearText(tvContent)
            } else {
                OrderTextBinder.clearText(tvContent)
            }
        }

        /**
         * This binder does not check useNewStatusStyle. It always uses the legacy timeoutType and
         * deliveryTimeDiff, with the bean preferred over the model.
         */
        @JvmStatic
        fun bindTimeoutDiff(tvContent: TextView, bean: BaseDeliveryOrderItemBean?, model: NewOrderDetailTopOrderStatusBinderModel?) {
            if (bean != null) {
                OrderTextBinder.setOverTimeText(tvContent, bean.timeoutType, bean.deliveryTimeDiff)
            } else if (model != null) {
                OrderTextBinder.setOverTimeText(tvContent, model.timeoutType, model.deliveryTimeDiff)
            }
        }

        /**
         * 到店时刻
         */
        @JvmStatic
        fun bindShopArrivalTip(
            tvContent: TextView,
            bean: BaseDeliveryOrderItemBean?,
            model: NewOrderDetailTopOrderStatusBinderModel?
        ) {
            // In legacy mode this shows the same delivery status text as bindDeliveryStatus. Only
            // the new style renders arrival-specific content.
            if (useNewStatusStyle()) {
                if (bean != null) {
                    renderShopArrival(tvContent, bean.orderType, bean.deliveryTimeTipResp)
                } else if (model != null) {
                    renderShopArrival(tvContent, model.orderType, model.deliveryTimeTipResp)
                }
            } else {
                if (bean != null) {
                    OrderTextBinder.setDeliveryStatusText(tvContent, bean.orderType, bean.timeoutType, bean.deliveryStatusDesk, bean.deliveryTimeDiff)
                } else if (model != null) {
                    OrderTextBinder.setDeliveryStatusText(tvContent, model.orderType, model.timeoutType, model.deliveryStatusDesk, model.deliveryTimeDiff)
                }
            }
        }

        /**
         * 送达时刻
         */
        @JvmStatic
        fun bindOutMealTypeTip(
            tvContent: TextView,
            bean: BaseDeliveryOrderItemBean?,
            model: NewOrderDetailTopOrderStatusBinderModel?
        ) {
            // The new style renders delivery time (or, for type 1, meal state with elapsed
            // minutes). The legacy path shows meal time from outMealType and outMealTime.
            if (useNewStatusStyle()) {
                if (bean != null) {
                    renderDeliveryTime(tvContent, bean.orderType, bean.deliveryTimeTipResp)
                } else if (model != null) {
                    renderDeliveryTime(tvContent, model.orderType, model.deliveryTimeTipResp)
                }
            } else {
                if (bean != null) {
                    OrderTextBinder.setMealTimeText(tvContent, bean.outMealType, bean.outMealTime, false)
                } else if (model != null) {
                    OrderTextBinder.setMealTimeText(tvContent, model.outMealType, model.outMealTime, false)
                }
            }
        }

        /**
         * 取餐时刻
         */
        @JvmStatic
        fun bindPickUpTip(
            tvContent: TextView,
            bean: BaseDeliveryOrderItemBean?,
            model: NewOrderDetailTopOrderStatusBinderModel?
        ) {
            // New style: pick-up countdown or meal state. Legacy mode falls back to the shared
            // delivery status text, the same as bindDeliveryStatus and bindShopArrivalTip.
            if (useNewStatusStyle()) {
                if (bean != null) {
                    renderPickUp(tvContent, bean.orderType, bean.deliveryTimeTipResp)
                } else if (model != null) {
                    renderPickUp(tvContent, model.orderType, model.deliveryTimeTipResp)
                }
            } else {
                if (bean != null) {
                    OrderTextBinder.setDeliveryStatusText(tvContent, bean.orderType, bean.timeoutType, bean.deliveryStatusDesk, bean.deliveryTimeDiff)
                } else if (model != null) {
                    OrderTextBinder.setDeliveryStatusText(tvContent, model.orderType, model.timeoutType, model.deliveryStatusDesk, model.deliveryTimeDiff)
                }
            }
        }

        /**
         * 送达时刻（新版显示具体时刻）
         */
        @JvmStatic
        fun bindOutMealTimeTip(
            tvContent: TextView,
            bean: BaseDeliveryOrderItemBean?,
            model: NewOrderDetailTopOrderStatusBinderModel?
        ) {
            // The new style uses renderDeliveryOverdue, which shows a clock time before the
            // deadline and overdue minutes after it. The legacy path matches bindOutMealTypeTip.
            if (useNewStatusStyle()) {
                if (bean != null) {
                    renderDeliveryOverdue(tvContent, bean.orderType, bean.deliveryTimeTipResp)
                } else if (model != null) {
                    renderDeliveryOverdue(tvContent, model.orderType, model.deliveryTimeTipResp)
                }
            } else {
                if (bean != null) {
                    OrderTextBinder.setMealTimeText(tvContent, bean.outMealType, bean.outMealTime, false)
                } else if (model != null) {
                    OrderTextBinder.setMealTimeText(tvContent, model.outMealType, model.outMealTime, false)
                }
            }
        }
    }
}
