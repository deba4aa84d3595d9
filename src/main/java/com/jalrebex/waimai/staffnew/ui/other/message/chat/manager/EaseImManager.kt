/*
 * Resolves chat profile data through the EMClient SDK for either a single user or "the other
 * member" of a group. fetchGroupMemberInfo picks one member id in this order: the
 * ChatGroupMemberDb record, then the locally cached EMGroup, then the group fetched from the
 * server through GroupMembersCallback. The chosen id goes to fetchUserInfo, which records it in
 * ChatGroupMemberDb and queries fetchUserInfoByIds. UserInfoCallback builds an
 * IMUserInfoParamsModel for each returned EMUserInfo, preferring values from its JSON ext, and
 * hands the list on through MainThreadExecutor. fetchUserInfo passes only the first model to its
 * caller.
 */
package com.jalrebex.waimai.staffnew.ui.other.message.chat.manager

import app.camera.LocaleUtils
import app.thread.MainThreadExecutor
import com.ixrotix.panda.android.lib.tool.ListUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.jalrebex.waimai.staffnew.common.business.AppBusinessHelper
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.IMUserInfoParamsModel
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.model.IMUserInfoExtModel
import com.jalrebex.waimai.staffnew.ui.other.message.chat.entity.model.LocalGroupMemberModel
import com.jalrebex.waimai.staffnew.ui.other.message.chat.helper.ChatGroupMemberDb
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMUserInfo
import com.ixrotix.panda.android.lib.tool.LogUtils
import java.util.function.Consumer

object EaseImManager {

  private const val TAG = "EaseIMManager"

  /**
   * Saves the member only when a group id is given and the user is not the logged-in user, so a
   * later fetchGroupMemberInfo for that group can skip the group lookup. successConsumer runs only
   * if the result list is non-empty. Because a failed query delivers an empty list, it is never
   * called on error.
   */
  private fun fetchUserInfo(groupId: String?, userId: String?, successConsumer: (IMUserInfoParamsModel) -> Unit) {
    if (StringUtils.isBlank(userId)) {//为空直接过滤
      return
    }
    if (StringUtils.hasContent(groupId) && userId != EMClient.getInstance().currentUser) {//如果是自己，或者不是在群组中，直接获取环信用户信息
      val localGroupMemberModel = LocalGroupMemberModel()
      localGroupMemberModel.let {
        it.groupId = groupId
        it.userId = userId
      }
      ChatGroupMemberDb.saveGroupMember(localGroupMemberModel)//保存群组成员
    }
    fetchUserInfoByIds(arrayOf(userId)) { userInfoModelList ->
      if (ListUtils.hasElements(userInfoModelList)) {
        MainThreadExecutor.getInstance().runOnMain {
          successConsumer(userInfoModelList[0])
        }
      }
    }
  }

  /**
   * Returns null only for a null model. Otherwise it starts from the cn nickname, or the fixed
   * default when that is null, and overrides it with the field matching the current language tag
   * if that nickname is non-null. Example: tag "en-US", cn "A", en null gives "A". An unlisted tag
   * keeps the cn nickname or the default.
   */
  private fun resolveNickname(model: IMUserInfoExtModel?): String? {
    if (model == null) return null
    var name = model.cn?.nickname ?: "胖哒哒"
    when (LocaleUtils.getLanguageTag()) {
      "zh-CN" -> model.cn?.nickname?.also { name = it }
      "en-US" -> model.en?.nickname?.also { name = it }
      "ko-KR" -> model.kr?.nickname?.also { name = it }
      "ja-JP" -> model.jp?.nickname?.also { name = it }
    }
    return name
  }

  fun getTag(): String = TAG

  /**
   * 获取群组中普通成员信息，如果群组数据没有这个用户位置，尝试从远程拉取群组成员信息，
   * 遵循2个原则：
   * 优先从本地群组中获取成员信息，如果本地没有，远程拉取群组的成员信息
   * 排除自己，返回其他成员信息
   * @param successConsumer 成功回调
   */
  fun fetchGroupMemberInfo(groupId: String, successConsumer: (IMUserInfoParamsModel) -> Unit) {
    // A stored record wins and its user id is used without rechecking current group membership.
    val chatGroupMember = ChatGroupMemberDb.getChatGroupMember(groupId)
    if (chatGroupMember != null && StringUtils.hasContent(chatGroupMember.userId)) {//如果数据库有群组成员信息
      fetchUserInfo(groupId, chatGroupMember.userId, successConsumer)
    } else {
      // If groupManager() returns null, group is null and the server call below is skipped by the
      // same null-safe call, so successConsumer never fires.
      val group = EMClient.getInstance().groupManager()?.getGroup(groupId)
      if (group != null) {
        val userList = ArrayList<String>()
        // Admins come first, followed by members. The first id that is not
        // the logged-in user is taken; if there is none, nothing is returned.
        if (ListUtils.hasElements(group.adminList)) {
          userList.addAll(group.adminList)
        }
        if (ListUtils.hasElements(group.members)) {
          userList.addAll(group.members)
        }
        userList.firstOrNull { it != EMClient.getInstance().currentUser }?.let {
          fetchUserInfo(groupId, it, successConsumer)
        }
      } else {
        // The fetch is asynchronous. On failure GroupMembersCallback only logs, so successConsumer
        // is not called.
        EMClient.getInstance().groupManager()?.asyncGetGroupFromServer(groupId, GroupMembersCallback(groupId, successConsumer))
      }
    }
  }


  /**
   * 查询用户信息回调
   */
  class UserInfoCallback(
    private val successConsumer: Consumer<List<IMUserInfoParamsModel>>
  ) : EMValueCallBack<Map<String, EMUserInfo>> {

    override fun onSuccess(value: Map<String, EMUserInfo>) {
      val userModelList = mutableListOf<IMUserInfoParamsModel>()
      // Map keys are user ids. One model is built per entry, in the map's iteration order.
      value.forEach { (k, v) ->
        val imUserInfoExtModelResponse = AppBusinessHelper.parseObject(v.ext, IMUserInfoExtModel::class.java)
        userModelList.add(
          IMUserInfoParamsModel().apply {
            userId = k
            // The ext avatar is used when non-blank, otherwise the SDK's own avatar. The phone
            // number below follows the same rule.
            iconUrl = if (StringUtils.isBlank(imUserInfoExtModelResponse?.avatarUrl)) v.avatarUrl else imUserInfoExtModelResponse?.avatarUrl
            // resolveNickname is non-null whenever the ext parsed, so EMUserInfo.nickname is
            // consulted only when the ext is missing or unparseable.
            nickName = v.let { resolveNickname(imUserInfoExtModelResponse) ?: it.nickname ?: "胖哒哒" }
            phoneNumber = if (StringUtils.isBlank(imUserInfoExtModelResponse?.phoneNumber)) v.phoneNumber else imUserInfoExtModelResponse?.phoneNumber
            // Defaults to role 0 when there is no ext or it has no role.
            role = imUserInfoExtModelResponse?.role ?: 0
          }
        )
      }
      MainThreadExecutor.getInstance().runOnMain { successConsumer.accept(userModelList) }
    }

    /**
     * Delivers an empty list directly, without MainThreadExecutor. runCatching swallows any
     * exception the consumer throws.
     */
    override fun onError(error: Int, errorMsg: String) {
      runCatching {
        successConsumer.accept(arrayListOf())//通知列表
      }
    }
  }

  /**
   * 获取群组成员和群主信息回调
   */
  class GroupMembersCallback(
    private val groupId: String,
    private val successConsumer: (IMUserInfoParamsModel) -> Unit
  ) : EMValueCallBack<EMGroup> {

    /**
     * A null group produces no callback. Otherwise it uses the same admins-then-members, skip-self
     * selection as fetchGroupMemberInfo's cached-group branch.
     */
    override fun onSuccess(value: EMGroup?) {
      value?.let { group ->
        val userList = ArrayList<String>()
        if (ListUtils.hasElements(group.adminList)) {
          userList.addAll(group.adminList)
        }
        if (ListUtils.hasElements(group.members)) {
          userList.addAll(group.members)
        }
        userList.firstOrNull { it != EMClient.getInstance().currentUser }?.let {
          fetchUserInfo(groupId, it, successConsumer)
        }
      }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
      LogUtils.e(getTag(), "环信服务端获取群组成员失败 errorMsg = ${errorMsg ?: ""}")
    }
  }

  /**
   * 环信查询用户信息
   */
  fun fetchUserInfoByIds(userIdArray: Array<String?>, successConsumer: Consumer<List<IMUserInfoParamsModel>>) {
    // 调用 EMUserInfoManager 方法获取用户信息
    EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(userIdArray, UserInfoCallback(successConsumer))
  }

}
