/*
 * Builds SpannableStringBuilder text for TextViews: one highlighted substring with its own colour
 * and size, and an optional trailing icon sized from the view's line height. The icon variants
 * pass their text through appendIcon last, so an icon sits after any highlighted text.
 */
package com.jalrebex.waimai.staffnew.common.tool

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.camera.AppHelper
import com.ixrotix.panda.android.lib.tool.StringUtils

/**
 * 富文本：高亮部分文字、在文字后追加图标
 */
object SpanTextUtils {

    /**
     * 高亮 text 中第一次出现的 highlightText：颜色为 highlightColor，字号为 highlightTextSize（sp）
     */
    fun buildHighlightedText(text: String?, highlightText: String?, @ColorRes highlightColor: Int, highlightTextSize: Int): SpannableStringBuilder {
        // Null text becomes an empty builder, so callers get a non-null result.
        val builder = SpannableStringBuilder(text ?: "")
        if (StringUtils.isEmpty(text) || StringUtils.isEmpty(highlightText)) {
            return builder
        }
        val index = text!!.indexOf(highlightText!!)
        if (index == -1) {
            return builder
        }
        // For text "Total 12" and highlight "12", index is 6 and end is 8, covering exactly the
        // two digits.
        val end = index + highlightText.length
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(AppHelper.getAppContext(), highlightColor)), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The true flag reads the size as density-independent pixels.
        builder.setSpan(AbsoluteSizeSpan(highlightTextSize, true), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * 高亮后在末尾追加图标
     */
    fun buildHighlightedTextWithIcon(textView: TextView, text: String?, highlightText: String?, @ColorRes highlightColor: Int, highlightTextSize: Int, icon: Drawable?, scale: Float): SpannableStringBuilder {
        return appendIcon(textView, buildHighlightedText(text, highlightText, highlightColor, highlightTextSize), icon, scale)
    }

    /**
     * 在文字末尾追加图标
     */
    fun buildTextWithIcon(textView: TextView, text: String?, icon: Drawable?, scale: Float): SpannableStringBuilder {
        return appendIcon(textView, SpannableStringBuilder(text ?: ""), icon, scale)
    }

    /**
     * 图标高度为 textView 行高乘以 scale，宽度按图标比例
     */
    private fun appendIcon(textView: TextView, builder: SpannableStringBuilder, icon: Drawable?, scale: Float): SpannableStringBuilder {
        if (icon == null) {
            return builder
        }
        // With line height 40 and scale 0.5 the height is 20; a 48 by 24 icon then gets width 20 *
        // 48 / 24 = 40.
        val height = (textView.lineHeight * scale).toInt()
        // A drawable with no intrinsic height (zero or -1) is drawn square, avoiding a division by
        // zero.
        val width = if (icon.intrinsicHeight > 0) height * icon.intrinsicWidth / icon.intrinsicHeight else height
        icon.setBounds(0, 0, width, height)
        val start = builder.length
        // The appended space is the character the ImageSpan draws over.
        builder.append(" ")
        builder.setSpan(ImageSpan(icon, ImageSpan.ALIGN_BASELINE), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
