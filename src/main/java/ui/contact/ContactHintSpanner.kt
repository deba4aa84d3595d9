/*
 * Builds an add-contact hint that embeds the official contact name and colors that name. It is
 * exposed through one shared instance.
 */
package ui.contact

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.res.ColorRes2
import app.res.StringResources

/**
 * Builds the add-contact hint with the official contact name highlighted.
 */
class ContactHintSpanner  private constructor(){
    fun buildContactHint(context:Context):SpannableString{
        // The name is read first because it serves as both the format argument and the text
        // searched for.
        val officialContactName= context.getString(StringResources.panda_official_contact)
        val rawHint=context.getString(StringResources.add_contact_hint, officialContactName)
        val spannableString= SpannableString(rawHint)
        // Only the first occurrence is colored. For example, a name at index 5 with length 4 spans
        // characters 5 through 8.
        val nameIndex=spannableString.indexOf(officialContactName)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context,ColorRes2.c_F0840A)
            ),
            nameIndex,nameIndex+officialContactName.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
    companion object{
        val instance: ContactHintSpanner= ContactHintSpanner()
    }

}
