/*
 * Maps a language tag to the raw sound resource for each order notification. Tags must match
 * exactly. In every method that takes a language, default shares the "en-US" branch, so any
 * unmatched tag, such as "de-DE" or "zh-TW", gets the English clip.
 */
package com.jalrebex.waimai.staffnew.common.tool;

import app.res.RawRes;

public class OrderNoticeResMapper {
    public static int getOrderCancelRes(String lang) {
        // A null lang throws NullPointerException, because a switch on a String calls hashCode.
        switch (lang) {
            default:
            case "en-US":
                return RawRes.raw_order_cancel_en;
            case "zh-CN":
                return RawRes.raw_order_cancel_cn;
        }
    }

    public static int getDriverPickupTimeoutRes(String lang) {
        switch (lang) {
            default:
            case "en-US":
                return RawRes.raw_driver_pick_up_exceeded_estimtated_time_en;
            case "zh-CN":
                return RawRes.raw_driver_pick_up_exceeded_estimtated_time_cn;
        }
    }

    public static int getCustomerMessageRes(String lang) {
        switch (lang) {
            default:
            case "en-US":
                return RawRes.raw_customer_message_en;
            case "zh-CN":
                return RawRes.raw_customer_message_cn;
        }
    }

    public static int getMerchantMealReadyRes(String lang) {
        // Only the meal-ready notice has French, Italian, Korean and Japanese clips; the other
        // notices give English for those tags.
        switch (lang) {
            default:
            case "en-US":
                return RawRes.raw_merchant_meal_ready_en;
            case "zh-CN":
                return RawRes.raw_merchant_meal_ready_cn;
            case "fr-FR":
                return RawRes.raw_merchant_meal_ready_fr;
            case "it-IT":
                return RawRes.raw_merchant_meal_ready_it;
            case "ko-KR":
                return RawRes.raw_merchant_meal_ready_ko;
            case "ja-JP":
                return RawRes.raw_merchant_meal_ready_jp;
        }
    }

    public static int getMerchantOutMealRevokeRes(String lang) {
        switch (lang) {
            default:
            case "en-US":
                return RawRes.raw_merchant_already_out_meal_otherwise_revoke_en;
            case "zh-CN":
                return RawRes.raw_merchant_already_out_meal_otherwise_revoke_cn;
        }
    }

    /**
     * The dispatch and new-order sounds take no language and are the same for every locale.
     */
    public static int getDispatchOrderRes() {
        return RawRes.raw_dispatch_order;
    }

    public static int getNewOrderRes() {
        return RawRes.raw_new_order;
    }

    /**
     * Same pattern: "zh-CN" picks the Chinese clip, and every other tag picks the English one.
     */
    public static int getAcceptedOrderRes(String lang) {
        switch (lang) {
            default:
            case "en-US":
                return RawRes.raw_auto_accepted_en;
            case "zh-CN":
                return RawRes.raw_auto_accepted_cn;
        }
    }
}
