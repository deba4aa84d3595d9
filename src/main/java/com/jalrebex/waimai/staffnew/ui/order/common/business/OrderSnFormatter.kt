/*
 * Chooses an order's tag text: shortSn when it has content, otherwise '#' plus the last eight
 * characters of a fullSn longer than eight, falling back to shortSn or an empty string.
 */
package com.jalrebex.waimai.staffnew.ui.order.common.business

import com.ixrotix.panda.android.lib.tool.StringUtils

class OrderSnFormatter {
    companion object {
        /**
         * 短号为空时，取完整订单号后8位作为标识
         */
        fun formatOrderTag(shortSn: String?, fullSn: String?): String {
            if (shortSn == null && fullSn == null) return ""
            if (StringUtils.isBlank(shortSn)) {
                return runCatching {
                    fullSn?.let { sn -> if (sn.length>8) "#${sn.substring(sn.length-8,sn.length)}" else shortSn }?:shortSn?:""
                }.getOrElse {
                    shortSn?:""
                }
            }else return shortSn?:""
        }
    }
}
