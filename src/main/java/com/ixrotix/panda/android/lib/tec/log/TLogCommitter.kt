/*
 * Writes each log record to Logcat as one bracketed block, skipping records whose keyword is in
 * the ignore set, which holds only NetworkTimingData. Keyword and content come first, then every
 * other key=value pair in the map's own order. ERROR records are written at error level and all
 * other records at info level.
 */
package com.ixrotix.panda.android.lib.tec.log

import android.util.Log

/**
 * 将日志输出到Logcat的日志上报器
 */
internal class TLogCommitter : LogCommitter {
    private val ignoredKeywords by lazy {
        LinkedHashSet<String>().also {
            it.add("NetworkTimingData")
        }
    }

    override fun commit(logs: Map<String, String?>) {
        // A record without pd_keyword looks up null, which is not in the set, so it is still
        // printed.
        if (ignoredKeywords.contains(logs["pd_keyword"])) {
            return
        }
        val separator = System.getProperty("line.separator")
        val sb = StringBuffer()
        sb.append("[-------------------------------------------------------------------------------")
        sb.append(separator)
        sb.append("【keyword】:" + logs["pd_keyword"])
        sb.append(", ")
        sb.append("【content】:" + logs["pd_content"])
        sb.append(separator)
        // TLog builds records as LinkedHashMaps, so pairs print in insertion order, each followed
        // by ", ".
        for ((key, value) in logs) {
            if ("pd_keyword" == key || "pd_content" == key) {
                continue
            }
            sb.append(key)
            sb.append("=")
            sb.append(value)
            sb.append(", ")
        }
        sb.append(separator)
        sb.append("--------------------------------------------------------------------------------------------------------------------------------------------]")
        val msg = sb.toString()
        when (logs["pd_log_type"]) {
            "ERROR" -> {
            Log.e("TLog", msg)
        }
            else -> {
                Log.i("TLog", msg)
            }
        }
    }
}
