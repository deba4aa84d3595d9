/*
 * Formats a double to at most three decimals with no trailing zeros, so 1.23456 becomes "1.235"
 * and 2.0 becomes "2".
 */
package com.jalrebex.waimai.staffnew.common.business;

import java.text.DecimalFormat;

public interface NumberFormatUtils {
    static String formatDecimal(double value) {
        return new DecimalFormat("#.###").format(value);
    }
}
