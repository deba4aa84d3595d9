/*
 * Builds the message-center conversation list from the Hyphenate chat client's locally held
 * conversations. loadConversations drops stale conversations, turns each remaining one into a
 * MessageContentModel, picks a peer user id (the conversation key for one-to-one chats, a group
 * member for group chats) and sorts the list newest first. It then copies profile fields from the
 * caller's previous list; if any item still has no icon, a user-info fetch runs before
 * contentLiveData is posted, otherwise the list is posted at once. Group peers not known locally
 * are fetched from the server and saved to ChatGroupMemberDb for a later load, and a failed fetch
 * posts false with the model to resultLiveData.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.main

import androidx.lifecycle.MutableLiveData
import app.chat.badge.UnreadBadge
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.IMUserInfoParamsModel
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.model.LocalGroupMemberModel
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.model.MessageContentModel
import com.jalrebex.waimai.staffnew.ui.other.message.chat.helper.ChatGroupMemberDb
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.ChatRoomManager
import com.jalrebex.waimai.staffnew.ui.other.message.chat.manager.EaseImManager
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroup
import com.valdavel.framework.base.entity.params.BaseViewParams
import com.valdavel.framework.base.viewmodel.base.BaseFragmentViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class MessageCenterViewModel : BaseFragmentViewModel<BaseViewParams>() {

    val contentLiveData: MutableLiveData<List<MessageContentModel>> by lazy { MutableLiveData() }
    private val userInfoLiveData: MutableLiveData<Pair<String, IMUserInfoParamsModel>> by lazy { MutableLiveData() }
    val resultLiveData: MutableLiveData<Pair<Boolean, MessageContentModel>> by lazy { MutableLiveData() }

    private val timeFormat: SimpleDateFormat by lazy { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    private val dateTimeFormat: SimpleDateFormat by lazy { SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()) }

    fun loadConversations(originalMessageList: List<MessageContentModel>) {
        // Posting an empty list gives observers a value even when the chat SDK cannot be queried.
        if (ChatRoomManager.isSdkNotInited()) {
            contentLiveData.postValue(ArrayList())
            return
        }
        val resultList = ArrayList<MessageContentModel>()
        val messageMap = EMClient.getInstance().chatManager()?.allConversations
        val currentTime = System.currentTimeMillis()
        // Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
        val sevenDaysMillis = 7L * 24L * 60L * 60L * 1000L
        messageMap?.let {
            // Only conversations whose last message is less than seven days old are shown
            val filtered = LinkedHashMap<String, EMConversation>()
            for ((key, _) in it) {
                val conversation = it[key]
                // A conversation with no last message gets time 0, so its age is the whole current
                // epoch time and it is always filtered out.
                val messageTime = conversation!!.lastMessage?.msgTime ?: 0L
                // The test is strict, so a last message exactly seven days old is excluded.
                if ((currentTime - messageTime) < sevenDaysMillis) {
                    filtered[key] = conversation
                }
            }
            for ((key, value) in filtered) {
                val model = buildConversationModel(value)
                // Conversation types other than Chat and GroupChat map to null and are skipped.
                val parsed = when (value.type) {
                    EMConversation.EMConversationType.Chat -> {
                        model.userId = key
                        model
                    }
                    EMConversation.EMConversationType.GroupChat -> {
                        // This may be null when no other group member can be found.
                        model.userId = findGroupPeerUserId(model)
                        model
                    }
                    else -> null
                }
                if (parsed != null) resultList.add(parsed)
            }
        }
        // The list is kept mutable because fetchUserInfoAndPost fills its items in place after the
        // async lookup.
        val orderedList = resultList.sortedWith(MsgTimeComparator()).toMutableList()
        val needFetchUser = mergeUserInfoAndFilter(originalMessageList, orderedList)
        if (ListUtils.isEmpty(needFetchUser)) {
            contentLiveData.postValue(orderedList)
        } else {
            fetchUserInfoAndPost(orderedList, needFetchUser)
        }
    }

    /**
     * Conversations reaching here passed the age filter, which rules out a missing last message.
     * The local time is used both as the display text and as the sort key.
     */
    private fun buildConversationModel(conversation: EMConversation): MessageContentModel {
        val lastMessage = conversation.lastMessage
        return MessageContentModel(
            UnreadBadge.formatBody(lastMessage.body),
            formatMessageTime(lastMessage.localTime()),
            conversation.type,
            conversation.conversationId(),
            conversation.unreadMsgCount,
            lastMessage.localTime()
        )
    }

    /**
     * Same-day times show only hours and minutes, for example 09:05; earlier days add the month
     * and day in MM-dd HH:mm form.
     */
    private fun formatMessageTime(time: Long): String {
        return if (DateUtils.isSameDay(time, System.currentTimeMillis())) {
            timeFormat.format(time)
        } else {
            dateTimeFormat.format(time)
        }
    }

    private fun findUserById(list: List<MessageContentModel>, userId: String?): MessageContentModel? {
        // Items with a null or empty userId never match, so they get no copied profile data.
        return list.firstOrNull { StringUtils.hasContent(it.userId) && it.userId == userId }
    }

    /**
     * Copies known user info into [source] and returns the items that still have no icon.
     */
    private fun mergeUserInfoAndFilter(
        originalList: List<MessageContentModel>,
        source: List<MessageContentModel>
    ): List<MessageContentModel> {
        for (item in source) {
            findUserById(originalList, item.userId)?.let {
                item.iconUrl = it.iconUrl
                item.nickName = it.nickName
                item.phoneNumber = it.phoneNumber
                item.isGroupClosed = it.isGroupClosed
                item.userId = it.userId
            }
        }
        // An item keeps its place in this result if it matched an old entry whose iconUrl was also
        // empty.
        return source.filter { it.iconUrl.isNullOrEmpty() }.toMutableList()
    }

    /**
     * Takes the admin list first, followed by the member list. With fewer than two ids, a locally
     * cached peer wins. If none is cached, a server fetch starts and fills the cache for a later
     * load, while this call still returns the first id that is not the current user, or null.
     */
    private fun findGroupPeerUserId(model: MessageContentModel): String? {
        val group = EMClient.getInstance().groupManager()?.getGroup(model.conversationId)
        val admins = ArrayList<String>()
        if (group != null) {
            if (ListUtils.hasElements(group.adminList)) {
                admins.addAll(group.adminList)
            }
            if (ListUtils.hasElements(group.members)) {
                admins.addAll(group.members)
            }
        }
        // Fewer than two ids means that at most one id, possibly the current user, is known
        // locally, so the cached peer is tried first.
        if (ListUtils.sizeOf(admins) < 2) {
            ChatGroupMemberDb.getChatGroupMember(model.conversationId)?.let {
                return it.userId
            }
            // The fetch is asynchronous; its result reaches only the database, not the value
            // returned below.
            fetchGroupFromServer(model)
        }
        // This returns null when the group is unknown or every listed id is the current user.
        return admins.firstOrNull { it != EMClient.getInstance().currentUser }
    }

    private fun fetchGroupFromServer(model: MessageContentModel) {
        EMClient.getInstance().groupManager()?.asyncGetGroupFromServer(
            model.conversationId,
            object : EMValueCallBack<EMGroup> {
                override fun onSuccess(group: EMGroup) {
                    // orEmpty treats a null admin or member list as empty before the two lists are
                    // joined.
                    cacheGroupPeer(model.conversationId, group.adminList.orEmpty() + group.members.orEmpty())
                }

                override fun onError(code: Int, errorMsg: String) {
                    // Only failure posts to resultLiveData; success reports nothing beyond the
                    // cache write.
                    resultLiveData.postValue(Pair(false, model))
                }
            }
        )
    }

    private fun cacheGroupPeer(groupId: String, memberIds: List<String>) {
        // If every id is the current user, nothing is saved.
        val peer = memberIds.firstOrNull { it != EMClient.getInstance().currentUser } ?: return
        val member = LocalGroupMemberModel().apply {
            this.groupId = groupId
            userId = peer
        }
        ChatGroupMemberDb.saveGroupMember(member)
    }

    private fun fetchUserInfoAndPost(
        list: MutableList<MessageContentModel>,
        needFetch: List<MessageContentModel>
    ) {
        // Ids that are null or empty are removed before the lookup.
        val userIds = needFetch
            .filter { StringUtils.hasContent(it.userId) }
            .mapNotNull { it.userId }
            .toTypedArray<String?>()
        // The callback updates every item in the full list whose userId matches a returned user,
        // then posts the list even if some users were not returned.
        EaseImManager.fetchUserInfoByIds(userIds) { userInfos ->
            for (item in list) {
                userInfos.firstOrNull { user -> user.userId == item.userId }?.let {
                    item.nickName = it.nickName
                    item.phoneNumber = it.phoneNumber
                    item.iconUrl = it.iconUrl
                }
            }
            contentLiveData.postValue(list)
        }
    }
}
