/*
 * Wraps one SharedPreferences file: reads go straight to it, while chained putString calls wait
 * for apply.
 */
package com.ixrotix.panda.android.lib.unique.token.helper

import android.content.Context

internal class PrefsStore(context: Context, fileName: String, mode: Int) {

    private val sharedPref = context.getSharedPreferences(fileName, mode)
    /**
     * One editor is reused for every put, so all pending puts go out on the next apply.
     */
    private val editor = sharedPref.edit()

    fun apply() {
        editor.apply()
    }

    fun getString(key: String, defaultValue: String): String {
        return sharedPref.getString(key, defaultValue)!!
    }

    fun putString(key: String, value: String): PrefsStore {
        editor.putString(key, value)
        return this
    }

}
