package com.jalrebex.waimai.staffnew.ui.other.message.chat

import com.hyphenate.easeui.provider.EaseSettingsProvider

/**
 * Chat settings handed to EaseIM for the chat room. The chat kit here asks nothing of the
 * settings (no sound, vibration or notification of its own), so the provider holds no state.
 */
class ChatSettingsProvider : EaseSettingsProvider
