/*
 * Turns one chosen custom HTML tag into text styles while Html parses markup. The handler is
 * called for each opening and closing tag. An opening tag records where its text starts along with
 * the attributes read from the parser, and the matching closing tag applies color, size and bold
 * spans over the text between the two.
 */
package com.jalrebex.waimai.staffnew.widget.span

import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import org.xml.sax.Attributes
import org.xml.sax.XMLReader

/**
 * Html 的自定义标签处理，如 <androidSpan color="#FF6430" size="14" style="bold">文字</androidSpan>：
 * color 为文字颜色，size 为字号（dp），style 为 bold 时加粗。其他标签不处理
 */
class SpanExtTagHandler(private val tagName: String) : Html.TagHandler {

    private val starts = ArrayDeque<Int>()
    /**
     * The two stacks are pushed and popped together, so nested tags pair innermost first. With the
     * configured tag written as t, the markup <t><t>a</t>b</t> gives an inner span over "a" and an
     * outer span over "ab".
     */
    private val attributes = ArrayDeque<Map<String, String>>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (!tag.equals(tagName, true)) return
        if (opening) {
            starts.addLast(output.length)
            attributes.addLast(readAttributes(xmlReader))
            return
        }
        // A closing tag with no recorded opening is ignored.
        val start = starts.removeLastOrNull() ?: return
        val attrs = attributes.removeLast()
        val end = output.length
        attrs["color"]?.let { color ->
            runCatching { Color.parseColor(color) }.onSuccess {
                output.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        attrs["size"]?.toIntOrNull()?.let {
            output.setSpan(AbsoluteSizeSpan(it, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (attrs["style"].equals("bold", true)) {
            output.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The handler is not given the tag's attributes, so they are read from the parser's current
     * element. A parser that does not expose them gives no attributes.
     */
    private fun readAttributes(xmlReader: XMLReader): Map<String, String> {
        return runCatching {
            // Reads private fields of the parser object by reflection; any missing field or wrong
            // type ends in the empty map.
            val element = xmlReader.javaClass.getDeclaredField("theNewElement").apply { isAccessible = true }.get(xmlReader)
            val atts = element.javaClass.getDeclaredField("theAtts").apply { isAccessible = true }.get(element) as Attributes
            (0 until atts.length).associate { atts.getLocalName(it) to atts.getValue(it) }
        }.getOrDefault(emptyMap())
    }
}
