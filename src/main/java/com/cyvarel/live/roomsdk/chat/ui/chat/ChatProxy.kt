/*
 * Opens the one-to-one chat screen and sends chat messages on behalf of the signed-in user, hiding
 * session setup from callers. The public open overloads all funnel into openInternal, which
 * records first-frame timing, gates on login, fills in the current user's profile on the session,
 * and then starts ChatDetailActivity with the session and source tags as extras before reporting a
 * show event. getSession turns a member into an XSession, reusing a stored one when present, and
 * both the uid-based open and sendMessage reach it only after an account lookup on the main
 * thread. sendMessage builds a local message and chat row with one shared local id, stores them on
 * an IO coroutine, hands the chat to MsgSyncManager, and reports the outcome through the optional
 * listener.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.chat.ChatLauncherModeWorker
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.showToast
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.im.biz.detail.cons.ChatDetailViewType
import com.cyvarel.live.roomsdk.account.base.IAccountManager
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.MsgSyncManager
import com.cyvarel.live.roomsdk.chat.push.callback.OnChatSyncListener
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.push.data.ChatRoom
import com.cyvarel.live.roomsdk.chat.push.data.ChatUser
import com.cyvarel.live.roomsdk.chat.push.data.XMessage
import com.cyvarel.live.roomsdk.chat.push.data.XSession
import com.cyvarel.live.roomsdk.chat.push.database.XMessageDB
import com.cyvarel.live.roomsdk.chat.ui.chat.api.OnSendMessageListener
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ChatProxy {

    const val TAG = "ChatProxy"

    /**
     * Source tags callers pass as from; the tag is forwarded as the "from" intent extra and to
     * first-frame reporting and analytics, and only the swipe-card tag is tested in this file.
     */
    const val FROM_WHERE_APPROACH = "we_approach" //搭讪
    const val FROM_WHERE_MSG_PAGE = "we_msg_page"
    const val FROM_WHERE_PROFILE_PAGE = "we_profile_page"
    const val FROM_WHERE_NEW_USER_LIST = "we_new_user_list"
    const val FROM_WHERE_ADDRESS_BOOK = "we_address_book"
    const val FROM_WHERE_SWIPE_CARD = "match_card"//左右划卡片
    const val FROM_WHERE_AUTO_STRIKE_UP_LIST = "auto_strike_up_list"//自动搭讪列表
    const val FROM_WHERE_NEW_RECHARGE_USER_LIST = "we_new_recharge_user_list"
    const val FROM_WHERE_ROOM_MSG_PAGE = "we_room_msg_page"
    const val FROM_WHERE_WE_CHAT_DETAIL = "we_chat_detail"
    const val FROM_WHERE_PUSH = "we_new_inpush"
    const val FROM_WHERE_COMMUNITY_SAY_HI = "we_community_sayhi"
    const val FROM_WHERE_COMMUNITY_CHAT_SAY_HI = "we_community_chat_sayhi"

    const val FROM_WHERE_TOP_PUSH_POPUP = "we_top_push_popup"

    const val FROM_WHERE_PROFILE_CARD = "we_profile_card"

    /**
     * Exact string match, so a null or any other tag gives false.
     */
    fun isSwipeCardSource(chatFrom: String?): Boolean {
        return chatFrom == FROM_WHERE_SWIPE_CARD
    }

    fun resolveRoomFromByChatSource(
        chatFrom: String?,
        defaultRoomFrom: String
    ): String {
        // For example chatFrom "match_card" yields "slide_card_function_joinroom", while null or
        // "we_msg_page" yields defaultRoomFrom unchanged.
        return if (isSwipeCardSource(chatFrom)) {
            "slide_card_function_joinroom"
        } else {
            defaultRoomFrom
        }
    }


    /**
     * Builds a Chat from the session's ids and time and the message's type and content, always
     * with status 1, and picks the layout from msg_type. Unlisted types fall back to the text-self
     * layout; 6666 and 6667 share one layout, and 6668 shares the system-status layout with 1008.
     */
    fun generateChat(session: XSession, xMessage: XMessage): Chat {

        HyLog.d(TAG, "generateChat xMessage $xMessage")

        val chat = Chat()
        // In sendMessage session_local_id has just been set to the new local id, so the chat id
        // there equals the message's msg_id.
        chat.id = session.session_local_id
        // Needs a non-null x_mask; getSession always sets one, so sessions from it are safe to
        // pass here.
        chat.from = session.x_mask.id
        chat.to = session.x_sid
        chat.time = session.time
        chat.type = xMessage.msg_type
        chat.content = xMessage.content
        chat.status = 1
        chat.layoutType = when (xMessage.msg_type) {
            100 -> ChatDetailViewType.TYPE_TEXT_SELF.layoutRes
            2 -> ChatDetailViewType.TYPE_IMAGE_SELF.layoutRes
            1011 -> ChatDetailViewType.TYPE_TIP_TEXT_SELF.layoutRes
            1012 -> ChatDetailViewType.TYPE_VOICE_SELF.layoutRes
            101 -> ChatDetailViewType.TYPE_USER_INFO.layoutRes
            1010 -> ChatDetailViewType.TYPE_JUMP_TIP.layoutRes
            1005 -> ChatDetailViewType.TYPE_GIFT_SELF.layoutRes
            1008 -> ChatDetailViewType.TYPE_SYS_STATUS.layoutRes
            409 -> ChatDetailViewType.TYPE_CONTACT_INFO_SELF.layoutRes
            4003 -> ChatDetailViewType.TYPE_INVITE_UNION.layoutRes
            4001 -> ChatDetailViewType.TYPE_INVITE_UNION_SINGLE.layoutRes
            6001 -> ChatDetailViewType.TYPE_RING_CP_INVITE_SELF.layoutRes
            6002 -> ChatDetailViewType.TYPE_RING_CP_STATUS.layoutRes
            6003 -> ChatDetailViewType.TYPE_RING_CP_BREAK.layoutRes
            2025 -> ChatDetailViewType.TYPE_USER_GAME_INVITE.layoutRes
            2023 -> ChatDetailViewType.TYPE_GIFTWALL_REWARD_REQUEST_SELF.layoutRes
            2024 -> ChatDetailViewType.TYPE_GIFTWALL_REWARD_SUCCESS_SELF.layoutRes
            1016 -> ChatDetailViewType.TYPE_NEWBIE_HEAT_GIFT_NOTICE.layoutRes
            6666, 6667 -> ChatDetailViewType.TYPE_INTIMACY_INVITE.layoutRes
            6668 -> ChatDetailViewType.TYPE_SYS_STATUS.layoutRes
            21990 -> ChatDetailViewType.TYPE_FAMILY_INVITE.layoutRes
            else -> ChatDetailViewType.TYPE_TEXT_SELF.layoutRes
        }

        return chat
    }


    /**
     * Records first-frame begin here, then again only via ensure inside openInternal
     * (resetFirstFrameBegin is false), so the account round trip counts toward first-frame time.
     * Content, type and targetUid are fixed to null, 0 and null on this path.
     */
    fun open(
        context: Context,
        uid: Long,
        from: String? = null,
        ext: String? = null,
        lite: Boolean? = false
    ) {
        VolcReport.recordImDetailFirstFrameBegin(from, lite == true)
        ApiServiceUtil.gAccountApi.accountInit(uid, "chat").mainThread().subscribe(
            {
                openInternal(context, it.getSession(), from, null, 0, ext, lite, null, false)
            },
            {
                // A failed account lookup releases the first-frame event with its own reason and
                // opens nothing.
                VolcReport.releaseImDetailFirstFrameEvent("account_init_error")
            }
        )
    }

    /**
     * Goes straight to openInternal with ext null and lite false, so the list-style extra is still
     * written as false.
     */
    fun open(
        context: Context?,
        targetMember: MemberJson,
        from: String? = null,
        content: String? = null,
        type: Int? = 0,
        targetUid: Long? = null
    ) {

        openInternal(context, targetMember.getSession(), from, content, type, null, false, targetUid)

    }

    fun open(
        context: Context?,
        session: XSession,
        from: String? = null,
        content: String? = null,
        type: Int? = 0,
        ext: String? = null,
        lite: Boolean? = false,
        targetUid: Long? = null
    ) {
        openInternal(context, session, from, content, type, ext, lite, targetUid)
    }

    /**
     * Order matters: timing start, login gate, null-context check, profile fill, intent launch,
     * analytics, then finishing a calling chat detail.
     */
    internal fun openInternal(
        context: Context?,
        session: XSession,
        from: String? = null,
        content: String? = null,
        type: Int? = 0,
        ext: String? = null,
        lite: Boolean? = false,
        targetUid: Long? = null,
        resetFirstFrameBegin: Boolean = true
    ) {
        // With reset the begin mark is recorded afresh; otherwise ensure is used, which the uid
        // path relies on to keep its earlier begin mark.
        if (resetFirstFrameBegin) {
            VolcReport.recordImDetailFirstFrameBegin(from, lite == true)
        } else {
            VolcReport.ensureImDetailFirstFrameBegin(from, lite == true)
        }
        // When checkLoginForNeeds returns false the open is abandoned now; its callback later
        // re-enters openInternal with the same arguments on success, so a completed login resumes
        // the open.
        if (!AccountManager.getInstance().checkLoginForNeeds(
                context,
                object : IAccountManager.AccountCallback {
                    override fun onSuccess(msg: String?) {
                        openInternal(
                            context,
                            session,
                            from,
                            content,
                            type,
                            ext,
                            lite,
                            targetUid,
                            resetFirstFrameBegin
                        )
                    }

                    override fun onError(msg: String?) {
                        // The toast is shown only when the error message is non-null.
                        VolcReport.releaseImDetailFirstFrameEvent("login_blocked")
                        if (msg != null) {
                            msg.showToast()
                        }
                    }

                })
        ) {
            VolcReport.releaseImDetailFirstFrameEvent("login_blocked")
            HyLog.d("chat_open", "not register user  ,return")
            return
        }
        // The login check above already received the context, so a null context is rejected only
        // after it.
        if (context == null) {
            VolcReport.releaseImDetailFirstFrameEvent("context_null")
            return
        }
        // 非im房间场景会没有myself对象，这里做兜底容错处理 fixme
        if (session.session_type == 1 || session.session_type == 1004) {
            if (session.x_mask == null) {
                session.x_mask = ChatUser()
            }
            val myProfileJson = AccountManager.getInstance().userInfo

            if (myProfileJson != null) {
                if (session.x_mask.id < 1) {
                    session.x_mask.id = myProfileJson.id
                }
                session.x_mask.avatar = myProfileJson.avatar
                session.x_mask.avatar_urls = myProfileJson.avatar_urls
                session.x_mask.gender = myProfileJson.gender ?: 0
                session.x_mask.name = myProfileJson.name
            }
        }

        val i = Intent(context, ChatDetailActivity::class.java)

        i.putExtra("ext", ext)
        i.putExtra("from", from)
        i.putExtra("content", content)
        i.putExtra("type", type)
        i.putExtra("targetUid", targetUid)

        // A null lite leaves the enable_list_style extra absent, whereas false is written
        // explicitly.
        lite?.apply {
            i.putExtra("enable_list_style", this)
        }

        i.putExtra("session", session)

        // launcher mode: start in a new task and clear anything above an existing chat detail
        if (ChatLauncherModeWorker.available(AccountManager.getInstance().currentUserId)) {
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        } else if (context !is Activity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The launch mark is taken just before startActivity so it follows the login and profile
        // steps.
        VolcReport.recordImDetailFirstFrameLaunch(from, lite == true)
        context.startActivity(i)

        val params = HashMap<String, Any?>()
        // The peer id is reported only when x_other exists.
        session.x_other?.apply {
            params["message_t_user"] = session.x_other.id
        }

        // A non-empty from wins. Otherwise SessionActivity reports "room"; any other context keeps
        // the null or empty from unless its class name contains "UserDetailsActivity", giving
        // "homepage".
        if (from?.isNotEmpty() == true) {
            params["from"] = from
        } else if (context is SessionActivity) {
            params["from"] = "room"
        } else {
            params["from"] = from
            // 个人信息内的
            if (context.javaClass.simpleName.contains("UserDetailsActivity")) {
                params["from"] = "homepage"
            }
        }
        params["type"] = "user"
        reportEvent(context, "show", "message_detail", params)
        // Opening from a chat detail screen closes it after the new one starts, so chat screens
        // replace each other instead of stacking.
        if (context is ChatDetailActivity) {
            context.finish()
        }
    }

    /**
     * Looks up a stored session by session type 1 and the member id; if none exists a fresh type-1
     * session is built with an empty room, zero unread and weight, and the current time in
     * seconds.
     */
    internal fun MemberJson.getSession(): XSession {

        val id = this.id

        val myProfileJson = AccountManager.getInstance().userInfo

        var session = XMessageDB.getSessionBySid(1, id)

        if (session == null) {
            session = XSession()
            session.session_type = 1
            session.x_room = ChatRoom()
            session.unread = 0
            session.weight = 0
            session.time = System.currentTimeMillis() / 1000
        }

        if (session.x_mask == null) {
            session.x_mask = ChatUser()
        }

        // Same profile fill as in openInternal: a positive mask id survives, other self fields are
        // refreshed, and a null gender becomes 0.
        if (myProfileJson != null) {
            if (session.x_mask.id < 1) {
                session.x_mask.id = myProfileJson.id
            }
            session.x_mask.avatar = myProfileJson.avatar
            session.x_mask.avatar_urls = myProfileJson.avatar_urls
            session.x_mask.gender = myProfileJson.gender ?: 0
            session.x_mask.name = myProfileJson.name
        }

        // An existing peer keeps its id and x_sid and only gets its display fields refreshed from
        // the member; otherwise a peer is built with the member's id, and x_sid is set to that id.
        session.x_other?.apply {
            session.x_other.avatar = this@getSession.avatar
            session.x_other.avatar_urls = this@getSession.avatar_urls
            session.x_other.gender = this@getSession.gender ?: 0
            session.x_other.name = this@getSession.name
        } ?: apply {
            val session_other = ChatUser()
            session_other.id = this.id
            session_other.avatar = this@getSession.avatar
            session_other.avatar_urls = this@getSession.avatar_urls
            session_other.gender = this@getSession.gender ?: 0
            session_other.name = this@getSession.name
            session.x_other = session_other
            session.x_sid = session_other.id
        }

        return session

    }

    /**
     * Looks up the account for uid, then builds and sends one message as the current user; the
     * listener is told of failure on both lookup and send errors.
     */
    fun sendMessage(
        context: Context,
        uid: Long,
        content: String?,
        type: Int,
        onSendMessageListener: OnSendMessageListener?,
        from: String?
    ) {
        ApiServiceUtil.gAccountApi.accountInit(uid, "chat").mainThread().subscribe(
            {
                // build session
                val session = it.getSession()
                // One local id becomes the message's msg_id, the session's local id and its last
                // message id, so all three rows refer to the same id.
                val localId = XMessageDB.generateLocalId()
                // build supported msg
                val message = XMessage()
                message.msg_id = localId
                message.content = content
                message.msg_type = type
                message.msg_uid = session.x_mask.id
                // Times are in whole seconds, matching the session time set by getSession.
                message.time = System.currentTimeMillis() / 1000

                session.session_local_id = localId
                session.time = message.time
                session.x_last_msg_id = message.msg_id

                val chat = generateChat(session, message)
                chat.avatar = session.x_mask.avatar
                chat.avatar_urls = session.x_mask.avatar_urls
                chat.name = session.x_mask.name
                chat.gender = session.x_mask.gender
                // A null from is stored as an empty string.
                chat.whereOpen = from ?: ""

                // The database writes run on an IO coroutine alongside sendChat, with nothing here
                // ordering them; when no lifecycle scope is available the local writes are
                // skipped.
                val coroutineScope = getLifecycleCoroutineScope()
                coroutineScope?.launch(Dispatchers.IO) {
                    XMessageDB.updateLocalSession(session)
                    XMessageDB.updateLocalChat(session, chat, localId)
                }

                MsgSyncManager.getInstance()
                    .sendChat(session, chat, object : OnChatSyncListener {
                        // On success the listener is notified first, then a session sync with
                        // argument 1 is started.
                        override fun onSuccess(localMsgId: Long, chat: Chat) {
                            onSendMessageListener?.onSendSuccess()
                            MsgSyncManager.getInstance().syncSession(
                                context,
                                1
                            )
                        }

                        override fun onFailed(
                            localMsgId: Long,
                            chat: Chat,
                            error: Throwable
                        ) {
                            // These three server error codes show the server's own message; every
                            // other failure shows the generic send-failure string.
                            if (error is ClientErrorException
                                && (error.errCode() == -1106
                                    || error.errorCode == -1006
                                    || error.errCode() == -200001)
                            ) {
                                ToastUtil.showShort(error.message)
                            } else {
                                ToastUtil.showShort(context.getString(R_2.string.xlvs_hy_fail_send))
                            }

                            onSendMessageListener?.onSendFailed()
                        }
                    })

            },
            {
                // The failed account lookup is shown as a toast and reported to the listener, and
                // no message is built.
                ToastUtil.showShort(it)
                onSendMessageListener?.onSendFailed()
            }
        )
    }

}
