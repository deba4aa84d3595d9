/*
 * Hides the middle of a string behind asterisks and keeps the outer characters.
 */
package com.jalrebex.waimai.staffnew.common.business

class MaskHelper {
    companion object {
        /** Replaces [maskCount] characters in the middle of [str] with '*'. */
        fun mask(maskCount: Int, str: String?): String {
            if (str == null || str.isEmpty()) return ""
            if (maskCount <= 0) return str
            if (maskCount >= str.length) return "*".repeat(str.length)

            // The odd character goes to the right: "abcdef" with 3 masked keeps 1 left and 2
            // right, giving "a***ef".
            val leftCount = (str.length - maskCount) / 2
            val rightCount = str.length - maskCount - leftCount

            return str.take(leftCount) + "*".repeat(maskCount) + str.takeLast(rightCount)
        }
    }
}
