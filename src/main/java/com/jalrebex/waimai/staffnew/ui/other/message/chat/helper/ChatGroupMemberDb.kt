/*
 * Stores one member per group as JSON in private shared preferences, keyed by group id. Saving
 * again under the same id replaces the earlier entry, and an id with nothing stored reads back as
 * null.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.helper

import android.content.Context
import app.camera.AppHelper
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.model.LocalGroupMemberModel

/**
 * 本地保存的群组成员：每个群组保存一个对方成员，key 为群组Id
 */
object ChatGroupMemberDb {

    private const val PREFS_NAME = "chat_group_member"

    private val preferences by lazy {
        AppHelper.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun saveGroupMember(member: LocalGroupMemberModel) {
        // apply() writes to disk in the background, so this returns before the write finishes.
        preferences.edit().putString(member.groupId, JsonUtils.toJson(member)).apply()
    }

    fun getChatGroupMember(groupId: String?): LocalGroupMemberModel? {
        val json = preferences.getString(groupId, null) ?: return null
        return JsonUtils.parseObject(json, LocalGroupMemberModel::class.java)
    }
}
