/*
 * Shared base for the chat message view holders in a room chat list. The list hands it the
 * session, adapter, voice proxy and style. onBind then sends each item either to bindNew, for the
 * newer message model, or to the abstract bind, for legacy Chat data. It also renders send, read,
 * resend and risk-tip state. Long presses go through GestureDetector-backed helpers whose actions
 * are the inner classes: they open a popup or PopupMenu, open the user detail page, or resend a
 * legacy message through MsgSyncManager, and they report results mostly as EventBus posts and
 * local database writes.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.cyvarel.live.base.biz.account.OfficialAccountConfigUtils
import com.cyvarel.live.base.biz.background.image.WebImageFactory
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.base.infra.util.ui.dpToPx
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.im.biz.detail.cons.ChatDetailViewType
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getHasRiskTip
import com.cyvarel.live.im.biz.detail.event.ChatDetailResendMessageEvent
import com.cyvarel.live.im.biz.detail.ui.BaseCompatibleChatDetailViewHolder
import com.cyvarel.live.im.biz.detail.ui.ChatDetailAdapter
import com.cyvarel.live.im.biz.detail.ui.ChatDetailLongPressPopup
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.chat.ChatStyleParams
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.MsgSyncManager
import com.cyvarel.live.roomsdk.chat.push.callback.OnChatSyncListener
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.push.data.XSession
import com.cyvarel.live.roomsdk.chat.push.database.XMessageDB
import com.cyvarel.live.roomsdk.chat.push.event.ActionViewProfileEvent
import com.cyvarel.live.roomsdk.chat.ui.chat.event.ResendMsgSuccessEvent
import com.cyvarel.live.roomsdk.chat.ui.chat.external.UserDetailsActivityProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.ChatVoiceProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatMenuClicker
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.message.getTextContent
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import rx.functions.Action1
import rx.functions.Action2

/**
 * Subclasses supply bind for legacy Chat items and may override bindNew. The lint suppression
 * covers the touch listeners set below, which call performClick themselves on a single tap.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class BaseChatViewHolder(view: View) : BaseCompatibleChatDetailViewHolder(view) {

    private val MAX_PREVIEW_COUNT = 50


    /**
     * Null until bindSession is called. It is read when the actions run: to decide whether a
     * message is mine, and as the scope for XMessageDB and MsgSyncManager calls.
     */
    protected var session: XSession? = null
    protected var adapter: ChatDetailAdapter? = null
    /**
     * Only subclasses or bindVoiceProxy can replace it; subclasses may override bindVoiceProxy to
     * react to a new proxy.
     */
    var voiceProxy: ChatVoiceProxy? = null
    protected set
    var chatStyleParams: ChatStyleParams? = null
    var imageUrl = ""

    /**
     * Inflates the row with attachToRoot set to false because the RecyclerView attaches item views
     * itself.
     */
    constructor(parent: ViewGroup, layout: Int): this(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    // Call form of the base holder's view, as the chat holders look their views up with it.
    @JvmName("holderView")
    fun getView(): View = view

    // Call form of session, as the holders read it.
    @JvmName("boundSession")
    fun getSession(): XSession? = session

    fun bindSession(session: XSession?) {
        this.session = session
    }

    fun bindAdapter(chatAdapter: ChatDetailAdapter) {
        adapter = chatAdapter
    }

    open fun bindVoiceProxy(voiceProxy: ChatVoiceProxy?) {
        this.voiceProxy = voiceProxy
    }

    /**
     * Clears the risk tip first so a recycled view never keeps the tip of a previous item. The
     * five header-like types go to bindNew even without a message, and any item carrying a message
     * also goes to bindNew. Everything else falls back to the legacy bind. For example, a
     * TYPE_TIME item with a null message still reaches bindNew.
     */
    override fun onBind(item: ChatDetailItem, position: Int) {
        hideRiskTip()
        if (item != null && (item.itemViewType == ChatDetailViewType.TYPE_USER_INFO.layoutRes ||
                item.itemViewType == ChatDetailViewType.TYPE_ICE_BREAKER_CARD.layoutRes ||
                item.itemViewType == ChatDetailViewType.TYPE_TIME.layoutRes ||
                item.itemViewType == ChatDetailViewType.TYPE_SYSTEM_TIPS.layoutRes ||
                item.itemViewType == ChatDetailViewType.TYPE_TRANSLATION_GUIDE.layoutRes)) {
            bindNew(item, position)
        } else if (item != null && item.message != null) {
            bindNew(item, position)
        } else {
            // The safe cast leaves chat null when data holds another type, so bind implementations
            // must accept null.
            val chat = if (item != null && item.data is Chat) item.data as Chat?
            else null
            bind(chat, position)
        }
    }

    /**
     * 只有新的聊天内容
     */
    open fun bindNew(item: ChatDetailItem, position: Int) {

        renderAvatarViewNew(item)
    }

    abstract fun bind(item: Chat?, position: Int)

    /**
     * Sizes the image view from the preview dimensions. getChatRect returns a rectangle in dp; its
     * width and height are converted to pixels with the view's resources. The params are assigned
     * back so the view picks up the new size.
     */
    protected open fun setImageContent(msgId: Long,
                                       imageView: ImageView, imageId: Long,
                                       urls: JSONObject?,
                                       path: String?, preW: Float, preH: Float) {
        val resources = imageView.resources
        val widthDp = WebImageFactory.getChatRect(preW, preH)
        val params = imageView.layoutParams
        params.width = widthDp.width().dpToPx(resources).toInt()
        params.height = widthDp.height().dpToPx(resources).toInt()
        imageView.layoutParams = params
        urls?.optJSONObject("origin")
    }

    /**
     * Returns the parsed object when content parses, and the raw string otherwise, so callers must
     * handle both types.
     */
    protected open fun getChatContent(content: String?): Any? {
        try {
            return JsonUtil.parseObject(content)
        } catch (e: Exception) {
            HyLog.i(TAG, content)
            e.printStackTrace()
        }
        return content
    }

    /**
     * 添加长按事件
     *
     * @param view
     * @param action
     */
    open fun addLongClickEventNew(view: View?, action: Action2<View, MotionEvent>?) {
        // view is a precondition: the !! throws if it is null.
        val context = view!!.context
        val simpleGestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
            // Returning true claims the touch stream. The touch listener below returns the
            // detector's result, so a false here would drop the later events and no long press or
            // tap would be detected.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                action?.call(view, e)
            }

            // The touch listener consumes the events, so the view's own click handling never runs.
            // Re-dispatching through performClick keeps click listeners working on a single tap.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                view.performClick()
                return true
            }
        }
        val detector = GestureDetector(context, simpleGestureListener)
        // Replaces any touch listener set before, so only the last call's action fires.
        view.setOnTouchListener { v, event -> detector.onTouchEvent(event) }
    }

    /**
     * 添加长按事件
     *
     * @param view
     * @param action
     */
    protected open fun addLongClickEvent(view: View?, action: Action2<View, MotionEvent>?) {
        // Same gesture wiring as addLongClickEventNew, exposed only to subclasses; view must be
        // non-null here as well.
        val context = view!!.context
        val simpleGestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                action?.call(view, e)
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                view.performClick()
                return true
            }
        }
        val detector = GestureDetector(context, simpleGestureListener)
        view.setOnTouchListener { v, event -> detector.onTouchEvent(event) }
    }

    /**
     * Status 1 means sending: the progress animation plays and the resend icon hides. Status 2
     * stops the animation and shows the resend icon. Any other value hides both. Views missing
     * from the layout are skipped through the safe calls.
     */
    fun setChatStatusOld(status: Int) {
        val progress = itemView
                .findViewById<SafeLottieAnimationView>(R_2.id.progress)
        val tvStatus = itemView
                .findViewById<ImageView>(R_2.id.resend)
        if (status == 1) {
            progress?.playAnimation()
            progress?.visibility = View.VISIBLE
            tvStatus?.visibility = View.GONE
        } else {
            progress?.cancelAnimation()
            progress?.visibility = View.GONE
            tvStatus?.visibility = if (status == 2) View.VISIBLE else View.GONE
        }
    }

    /**
     * Writes the item to the local store under the current session, keyed by item.id.
     */
    fun onStateChangeUpdateDb(item: Chat) {
        XMessageDB.updateLocalChat(session, item, item.id)
    }

    fun setChatStyle(cs: ChatStyleParams?) {
        chatStyleParams = cs
    }

    /**
     * Both icons are hidden first so a recycled holder shows no stale state. The send-state tag is
     * checked before the sender's state, so the order of the branches decides the result. For
     * example, a tag of SEND_STATE_SENDING shows the sending icon even when the sender reports
     * success. Layouts using this must contain ivStatus, and must also contain resend whenever a
     * failure is rendered.
     */
    fun renderProgressNew(item: ChatDetailItem) {
        val ivResend = itemView.findViewById<ImageView>(R_2.id.resend)
        val ivStatus = itemView.findViewById<ImageView>(R_2.id.ivStatus)
        ivResend?.visibility = View.GONE
        ivStatus.visibility = View.GONE
        val sendState = item.message?.tags?.getTag("KEY_SEND_STATE") as? String
        when {
            sendState == "SEND_STATE_SENDING" ->{
                //正在发送
                renderSendingStatus(ivStatus)
            }
            sendState == "SEND_STATE_FAILURE" -> {
                //发送失败
                renderSendFailureStatus(ivResend, item)
            }
            item.message?.sender?.isSending() == true ->{
                //正在发送
                renderSendingStatus(ivStatus)
            }
            item.message?.sender?.isSendSuccessful() == true -> {
                //当前消息发送状态是否发送成功
                renderSuccessStatus(ivStatus, item)
            }
            item.message?.sender?.isSendUnsuccessful() == true -> {
                //发送失败
                renderSendFailureStatus(ivResend, item)
            }
            else -> {
                // No send state matched, so the message is shown with its read or unread icon.
                HyLog.d(TAG,"renderProgressNew 4")
                ivStatus.visibility = View.VISIBLE
                renderReadStatus(ivStatus, item)
            }
        }
    }

    /**
     * 消息前面的风险tip
     */
    protected fun renderRiskTip(item: ChatDetailItem) {
        // Returns quietly for layouts without the risk-tip view.
        val tvRiskTip = itemView.findViewById<ImageView>(R_2.id.ivRiskTip) ?: return
        //有风险提示时显示，否则隐藏，避免复用导致未隐藏
        tvRiskTip.visibility = if (item.getHasRiskTip()) View.VISIBLE else View.GONE
    }

    /**
     * 隐藏风险tip
     */
    private fun hideRiskTip() {
        val tvRiskTip = itemView.findViewById<ImageView>(R_2.id.ivRiskTip) ?: return
        tvRiskTip.visibility = View.GONE
    }

    /**
     * 重新发送icon
     *
     * @param ivResend
     * @param item
     */
    private fun renderSendFailureStatus(ivResend: ImageView, item: ChatDetailItem) {
        // The click handler is set again on every bind with the current item, so a recycled holder
        // resends the message it now shows. Nothing is posted when the message has no
        // clientMessageId.
        ivResend.letVisible()
        addClickEvent(ivResend) {
            item.message?.clientMessageId?.let {clientMessageId->
                EventBus.getDefault().post(ChatDetailResendMessageEvent(clientMessageId))
            }
        }
    }

    private fun renderSuccessStatus(ivStatus: ImageView, item: ChatDetailItem) {
        ivStatus.visibility = View.VISIBLE
        renderReadStatus(ivStatus, item)
    }

    /**
     * 正在发送
     *
     * @param ivStatus
     */
    private fun renderSendingStatus(ivStatus: ImageView) {
        ivStatus.visibility = View.VISIBLE
        ivStatus.setImageResource(R_2.drawable.wf_new_im_chat_detail_sending)
    }

    /**
     * The read flag comes from the message JSON field is_read; a missing message, JSON or field
     * counts as unread.
     */
    private fun renderReadStatus(ivStatus: ImageView, item: ChatDetailItem) {
        val isRead = item.message?.json?.obtainBoolean("is_read") ?: false
        HyLog.d(TAG,"isRead[${isRead}],[${item.message?.getTextContent()?.getText()}]")
        if (isRead) {
            ivStatus.setImageResource(R_2.drawable.wf_new_im_chat_detail_have_read)
        } else {
            ivStatus.setImageResource(R_2.drawable.wf_new_im_chat_detail_have_unread)
        }
    }

    /**
     * Opens the user detail page for uid, passing 0 when uid is null. ActionViewProfileEvent is
     * posted only when uid is not the current account.
     */
    inner class MemberAction (private val sessionType: Int, private val uid: Long?,
                              private val avatar: Long?, private val name: String?) : Action1<Void?> {

        override fun call(aVoid: Void?) {
            val context = itemView.context
            UserDetailsActivityProxy.open(context, uid ?: 0, "3")
            if (!AccountManager.getInstance().isSelf(uid)) {
                EventBus.getDefault().post(ActionViewProfileEvent())
            }
        }
    }

    /**
     * 内容长按
     */
    inner class ContentLongClickActionNew(val context: Context, private val chatDetailItem: ChatDetailItem? = null, private val attachView: View) : Action2<View, MotionEvent> {
        /**
         * Builds a fresh popup anchored below attachView on every long press, centred horizontally
         * and raised by 10dp; it is destroyed on dismiss. Its callback refreshes the whole
         * adapter.
         */
        override fun call(v: View?, e: MotionEvent?) {
            XPopup.Builder(context)
                .isTouchThrough(true) // 点触透？
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .hasShadowBg(false)
                .atView(attachView)
                .popupPosition(PopupPosition.Bottom)
                .isCenterHorizontal(true)
                .offsetY(-10.dp).asCustom(
                    ChatDetailLongPressPopup(context, chatDetailItem) {
                        adapter?.notifyDataSetChanged()
                    }
                )
                .show()
        }
    }

    /**
     * 点头像用户详情页
     *
     */
    protected inner class MemberActionNew (private val uid: Long?) : Action1<Void?> {

        /**
         * Same flow as MemberAction, built from the uid alone.
         */
        override fun call(aVoid: Void?) {
            val context = itemView.context
            UserDetailsActivityProxy.open(context, uid ?: 0, "3")
            if (!AccountManager.getInstance().isSelf(uid)) {
                EventBus.getDefault().post(ActionViewProfileEvent())
            }
        }
    }

    inner class ContentLongClickAction(val chat: Chat, val context: Context, content: String? = null) : Action2<View, MotionEvent> {
        val content: String?
        override fun call(v: View?, e: MotionEvent?) {
            // Self-sent image messages get no menu.
            if (chat.layoutType == ChatDetailViewType.TYPE_IMAGE_SELF.layoutRes)
                return
            //自己判断
            val mine = session?.x_mask?.id == chat.from
            val wrapper = ContextThemeWrapper(itemView.context, R_2.style.HiyaTheme_PopupMenu)
            val menu = PopupMenu(wrapper, v!!)
            val menuItems = menu.menu
            // Menu ids matter for the click listener below: 1 is copy, offered only on text types,
            // and 2 is report, offered only for messages from others that are not from official
            // accounts.
            if (chat.layoutType == ChatDetailViewType.TYPE_TEXT.layoutRes || chat.layoutType == ChatDetailViewType.TYPE_TEXT_SELF.layoutRes) {
                menuItems.add(Menu.NONE, 1, Menu.NONE, itemView.resources
                        .getString(R_2.string.xlvs_hy_copy))
            }

            //非自己、非官方账号
            if (!mine && !OfficialAccountConfigUtils.isOfficial(chat.from)) {
                menuItems.add(Menu.NONE, 2, Menu.NONE, itemView.resources
                        .getString(R_2.string.xlvs_hy_report))
            }

            menu.setOnMenuItemClickListener { item ->
                val id = item.itemId
                if (id == 1) {
                    ChatMenuClicker.copy(itemView.context, chat)
                } else if (id == 2) {
                    // Reports the explicit content when it is non-empty. Otherwise it falls back
                    // to getTxtTypeContent, which unwraps the text from the chat's JSON content.
                    ReportUtils.report(
                        context,
                        "chat",
                        chat.from,
                        null,
                        if (content != null && content!!.isNotEmpty()) content else getTxtTypeContent(
                            chat.content
                        )
                    )
                }
                true
            }
            menu.show()
        }

        init {
            this.content = content
        }
    }

    /**
     * Marks the chat as sending (status 1), shows that through the subclass hook and saves it
     * locally, then sends it. The listener only updates this holder when the callback's chat
     * equals the item being resent.
     */
    inner abstract class ResendClickAction(val item: Chat, val context: Context) : Action1<Void?> {
        override fun call(view: Void?) {
            item.status = 1
            setResenChatStatus(item.status)
            XMessageDB.updateLocalChat(session, item, item.id)
            val listener: OnChatSyncListener = object : OnChatSyncListener {
                override fun onSuccess(localId: Long, c: Chat) {
                    if (c == item) {
                        item.status = c.status
                        setResenChatStatus(c.status)
                        EventBus.getDefault().post(ResendMsgSuccessEvent())
                    }
                }

                override fun onFailed(localId: Long, c: Chat, ex: Throwable?) {
                    if (c == item) {
                        item.status = c.status
                        setResenChatStatus(c.status)
                    }
                    // For the listed error codes the toast shows the exception's own message and
                    // stops. Any other failure shows the generic send-failure text.
                    if (ex is ClientErrorException) {
                        if (ex.errCode() == -1106 || ex.errCode() == -1122
                                || ex.errorCode == -1006 || ex.errCode() == -200001) {
                            ToastUtil.showShort(ex.message)
                            return
                        }
                    }
                    ToastUtil.showShort(context.resources.getString(R_2.string.xlvs_hy_fail_send))
                }
            }
            MsgSyncManager.getInstance().sendChat(session, item, listener)
        }

        protected abstract fun setResenChatStatus(status: Int)
    }


    companion object {
        const val TAG = "ChatViewHolder"

        @JvmStatic
        fun getTxtTypeContent(content: String?): String? {
            try {
                val jsonObject = JSONObject(content)
                if (1 == jsonObject.optInt("newContent", 0)) {
                    return jsonObject.optString("content")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return content
        }

    }

}
