/*
 * Keeps id strings by key in a memory map backed by one private preferences file. Reads try memory
 * first, then disk; writes go to memory and, when a context is given, to disk too.
 */
package com.ixrotix.panda.android.lib.unique.token.helper

import android.content.Context

/**
 * UniqueId 缓存存储操作类
 */
internal class UniqueIdCache {

    companion object

    private val idsMap by lazy { HashMap<String, String>() }

    /**
     * Built on the first getPrefs call under a lock, then reused.
     */
    private var prefs: PrefsStore? = null

    private fun getPrefs(context: Context): PrefsStore {
        return synchronized(this) {
            prefs ?: PrefsStore(context.applicationContext, "hp_lib_unique_id", Context.MODE_PRIVATE).apply {
                prefs = this
            }
        }
    }

    fun getId(context: Context, idKey: String): String? {
        var id = idsMap[idKey]
        // A missing or empty memory entry falls back to disk, which returns "" when absent; an
        // empty result is not cached, so each such call reads disk again.
        if (id.isNullOrEmpty()) {
            id = getPrefs(context.applicationContext).getString(idKey, "")
            if (id.isNotEmpty()) {
                idsMap[idKey] = id
            }
        }
        return id
    }

    /** 仅获取缓存内的 id */
    fun getCachedId(idKey: String): String {
        return idsMap[idKey].orEmpty()
    }

    /**
     * 保存 id 值
     *
     * @param idKey 要保存的键名
     * @param value 键值
     * @param context 为空，则保存到内存中，否则保存到内存、磁盘
     */
    fun saveId(context: Context?, idKey: String, value: String) {
        // Blank values such as "  " are ignored, so saving one never clears a stored id.
        if (value.trim().isNotEmpty()) {
            idsMap[idKey] = value
            context?.apply {
                getPrefs(this).putString(idKey, value)
                    .apply()
            }
        }
    }

}
