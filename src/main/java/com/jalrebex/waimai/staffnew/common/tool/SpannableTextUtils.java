/*
 * Display helpers for text: colouring a substring, separating an amount from its symbols, resizing
 * part of a string and trimming money values.
 */
package com.jalrebex.waimai.staffnew.common.tool;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixrotix.panda.android.lib.tool.StringUtils;

import app.camera.AppHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public interface SpannableTextUtils {
    static SpannableStringBuilder highlightText(@NonNull String fullText, @NonNull String targetText, @ColorRes int colorRes) {
        if (StringUtils.isEmpty(fullText)) {
            return new SpannableStringBuilder("");
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
        if (StringUtils.isEmpty(targetText)) {
            return builder;
        }

        // Only the first occurrence gets the colour.
        int index = fullText.indexOf(targetText);
        if (index == -1) {
            return builder;
        }

        builder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(AppHelper.getAppContext(), colorRes)),
                index,
                index + targetText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return builder;
    }

    static String stripNonNumericPrefix(@NonNull String input) {
        // removeNumbers keeps the non-numeric characters, and that many leading characters are cut
        // off. For "$12.50" it keeps "$", so the result is "12.50"; this relies on the non-numeric
        // part being a prefix.
        String numericOnly = removeNumbers(input);
        try {
            return input.substring(numericOnly.length());
        } catch (Exception ignored) {
        }
        return input;
    }

    static String removeNumbers(@NonNull String input) {
        // Removes every run of digits, dots and commas, so "$1,234.5" becomes "$".
        return input.replaceAll("[\\d.,]+", "");
    }

    static SpannableStringBuilder setNumericPartSize(String input, int size) {
        if (StringUtils.isEmpty(input)) {
            return new SpannableStringBuilder("");
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(input);
        String numericOnly = removeNumbers(input);
        // The span covers what removeNumbers leaves, found with indexOf; for "$12.50" that is "$"
        // from 0 to 1. The true argument makes size a dp value.
        int index = input.indexOf(numericOnly);

        builder.setSpan(
                new AbsoluteSizeSpan(size, true),
                index,
                index + numericOnly.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return builder;
    }

    /**
     * Formats an amount for display with at most two decimals and no trailing zeros: "12.50"
     * gives "12.5", "3.00" gives "3". Text that is not a number comes back unchanged.
     */
    static String getMoney(@NonNull String amount) {
        try {
            DecimalFormat format = new DecimalFormat("0.##");
            // BigDecimal keeps the exact decimal, so HALF_UP acts on the written digits: "2.345"
            // gives "2.35".
            format.setRoundingMode(RoundingMode.HALF_UP);
            return format.format(new BigDecimal(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
