/*
 * Declares top-level path constants for the chat endpoints: messages, read, say, sessions, hiding,
 * recall, routing and marks. It also holds paths for the official-notice check, the push setting,
 * the swipe-card recommend calls, the chat-mission activity calls, user batch status, client-id
 * binding, push registration and quick-chat words. Callers use these paths directly, because no
 * object wraps them.
 */
package com.cyvarel.live.base.biz.chat

const val ChatMessage = "/chat/messages"
const val ChatRead = "/chat/read"
const val ChatSay = "/chat/say"
const val ChatSession = "/chat/sessions"
const val ChatDeleteMessage = "/chat/hide_message"
const val ChatCleanMessages = "/chat/hide_messages"
const val ChatDeleteSession = "/chat/hide_session"
const val ChatDeleteSessions = "/chat/hide_sessions"
const val ChatRoute = "/chat/route"
const val ChatRevokeMessage = "/chat/recall_message"
const val ChatEditMark = "/chat/edit_mark"
const val ChatMarks = "chat/marks"
const val OfficialNotify = "/config/has_new_official"
const val SettingPush = "/setting/push"
/**
 * These three swipe-card paths share the recommend_app v1 prefix: dispatching notification cards,
 * sending an invite and fetching user card info.
 */
const val SWIPE_CARD_PUSH_NOTIFICATION_CARDS = "/recommend_app/app/v1/dispatch_card"
const val SWIPE_CARD_PUSH_INVITE = "/recommend_app/app/v1/invite"
const val SWIPE_CARD_USER_INFO = "/recommend_app/app/v1/user_card_info"
const val LIVE_CHAT_MISSION = "/live/activity/chat_mission_detail"
const val LIVE_TASK_MIDS = "/live/activity/chat_mission_coins_mids"
const val LIVE_TASK_REWARD = "/live/activity/chat_mission_reward"
const val LIVE_TASK_ENTER = "/live/activity/chat_mission_entrance"
const val SERVER_INTERFACE_USER_BATCH_STATUS = "/account_v2/app/user/batch_status"
/**
 * Kept with a deprecation marker; SERVER_INTERFACE_USER_BATCH_STATUS above holds the batch_status
 * path.
 */
@Deprecated(message = "use USER_BATCH_STATUS instead")
const val SERVER_INTERFACE_USER_ONLINE_STATUS_BATCH = "/account_v2/app/user/batch_online_status"

/**
 * These are a bind and unbind pair for a client id, plus the user push registration path.
 */
const val kMessageBind = "/bind/bind_clientid"
const val kMessageUnbind = "/bind/unbind_clientid"
const val kUserPushRegister = "/msgc/user/register"

const val QUICK_CHAT_WORDS = "/accost_strategy/app/v1/quick_chat"
