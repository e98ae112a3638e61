package com.cyvarel.live.im.biz.conversation.ui

import android.content.Context
import com.cyvarel.live.app.infra.push.mgr.MyPushUiHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardStore
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.im.biz.conversation.cache.ChatMemberCache
import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.im.biz.conversation.data.conversation
import com.cyvarel.live.im.biz.conversation.data.session_type
import com.cyvarel.live.im.biz.conversation.data.xSession
import com.cyvarel.live.im.biz.conversation.viewmodel.BaseCompatibleConvViewHolder
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.base.databinding.WfHomePageFriendPlayingForMessageBinding
import com.cyvarel.live.roomsdk.chat.databinding.WfChatListAutoStrikeUpBinding
import com.cyvarel.live.roomsdk.chat.databinding.WfChatListMessageNotifyBinding
import com.cyvarel.live.roomsdk.chat.databinding.WfChatListSessionBinding
import com.cyvarel.live.roomsdk.chat.push.data.XType
import com.cyvarel.live.roomsdk.chat.strikeup.AutoStrikeUpActivity
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The message tab's list: one row per IM conversation, plus the fixed rows (notification
 * permission banner, auto-strike-up entrance) and the friends-playing row. The conversation rows
 * show the peer's running entertainment order while the service status is active.
 *
 * @param from where the list is shown ("tab", "room", ...), reported with the first frame
 * @param onCloseNotifyBanner called when the user closes the notification permission banner
 */
class ConvAdapter(
    context: Context,
    private val from: String,
    private val onCloseNotifyBanner: () -> Unit,
) : HeaderAdapter<ConvItem>(context) {

    companion object {
        private const val VIEW_TYPE_CONVERSATION = 1
        private const val VIEW_TYPE_FRIEND_PLAYING = 2
        private const val VIEW_TYPE_NOTIFY_BANNER = 3
        private const val VIEW_TYPE_AUTO_STRIKE_UP = 4
    }

    /** The conversation rows currently attached, re-rendered when the order state changes. */
    val visibleSessionHolders = linkedSetOf<SessionHolder>()

    /** The holder whose first draw is reported as the list's first frame; 0 once reported. */
    var firstFrameCandidateHolderHash = 0

    private var serviceStatusScope: CoroutineScope? = null
    private var serviceStatusJob: Job? = null

    override fun getViewType(position: Int): Int {
        val item = mDataList.getOrNull(position) ?: return VIEW_TYPE_CONVERSATION
        return when (item.session_type) {
            XType.FRIENDS_ARE_PLAYING -> VIEW_TYPE_FRIEND_PLAYING
            XType.NOTIFY_PERMISSION_BANNER -> VIEW_TYPE_NOTIFY_BANNER
            XType.AUTO_STRIKE_UP_ENTRANCE -> VIEW_TYPE_AUTO_STRIKE_UP
            else -> VIEW_TYPE_CONVERSATION
        }
    }

    /**
     * Stable per row: the conversation id, or the fixed row's session type.
     */
    override fun getItemId(position: Int): Long {
        val index = position - headViewCount
        val item = mDataList.getOrNull(index) ?: return position.toLong()
        return item.conversation?.conversationId?.hashCode()?.toLong() ?: item.session_type.toLong()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateAdapterViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<ConvItem> {
        val inflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            VIEW_TYPE_FRIEND_PLAYING -> FriendPlayingForChatPageViewHolder(
                WfHomePageFriendPlayingForMessageBinding.inflate(inflater, viewGroup, false).root
            )
            VIEW_TYPE_NOTIFY_BANNER -> NotifyBannerHolder(
                WfChatListMessageNotifyBinding.inflate(inflater, viewGroup, false)
            )
            VIEW_TYPE_AUTO_STRIKE_UP -> AutoStrikeUpHolder(
                WfChatListAutoStrikeUpBinding.inflate(inflater, viewGroup, false)
            )
            else -> SessionHolder(WfChatListSessionBinding.inflate(inflater, viewGroup, false).root)
        }
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<ConvItem>, position: Int) {
        holder.bind(mDataList.getOrNull(position), position)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        if (holder is SessionHolder) visibleSessionHolders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        if (holder is SessionHolder) visibleSessionHolders.remove(holder)
    }

    /**
     * Rebuilds the rows from the current data, after a local session was removed.
     */
    fun resetData() {
        replaceAll(ArrayList(mDataList))
    }

    /**
     * While active, the visible conversation rows follow the entertainment order state.
     */
    fun setServiceStatusActive(active: Boolean) {
        if (!active) {
            serviceStatusJob?.cancel()
            serviceStatusJob = null
            return
        }
        if (serviceStatusJob?.isActive == true) return
        OrderCardStore.ensureBound()
        val scope = serviceStatusScope
            ?: CoroutineScope(SupervisorJob() + Dispatchers.Main).also { serviceStatusScope = it }
        serviceStatusJob = scope.launch {
            OrderCardStore.state.collect(ServiceStatusFlowCollector<OrderCardStore.State>(this@ConvAdapter))
        }
    }

    fun releaseServiceStatus() {
        serviceStatusJob = null
        serviceStatusScope?.cancel()
        serviceStatusScope = null
        visibleSessionHolders.clear()
    }

    /**
     * One IM conversation: avatar, nickname, last message, time and unread count.
     */
    inner class SessionHolder(view: View) : BaseCompatibleConvViewHolder<ConvItem>(view) {

        val binding: WfChatListSessionBinding by lazy(SessionHolderBindingLambda(this))

        /** The other user of the conversation bound last; member data for others is dropped. */
        var currentBindOtherUserId: Long = 0

        private var boundSession: ChatConversationInfo? = null

        override fun bind(item: ConvItem?, position: Int) {
            val tSession = item?.conversation ?: return
            boundSession = tSession
            val targetUid = tSession.otherUserId
            currentBindOtherUserId = targetUid
            binding.tvContent.text = tSession.lastMessage?.content?.getDescription() ?: ""
            binding.tvTime.text = DateUtils.getTimeFormat(tSession.lastMsgTimeMillis.takeIf { it > 0 })
            val unread = tSession.unreadMsgCount
            binding.tvCount.visibility = if (unread > 0) View.VISIBLE else View.GONE
            binding.tvCount.text = if (unread > 99) "99+" else unread.toString()
            renderServiceStatus()
            itemView.setOnLongClickListener {
                ConvLongPressDialog(mContext, tSession).show()
                true
            }
            if (firstFrameCandidateHolderHash == 0) {
                firstFrameCandidateHolderHash = hashCode()
                itemView.post(FirstFramePreDrawRunnable(itemView, from, javaClass.simpleName, this@ConvAdapter))
            }
            val chatTabExposable = from == "tab"
            val roomImListExposable = from == "room"
            ChatMemberCache.getMemberInfo(targetUid) { json ->
                SessionHolderRenderMemberLambda(
                    this, targetUid, tSession, item, position, chatTabExposable, roomImListExposable
                ).invoke(json)
            }
        }

        /**
         * The favor label shows only once the peer's member data is known.
         */
        fun renderFavorAbilityLabel(tSession: ChatConversationInfo, json: MemberJson?) {
            binding.stubFavorLabel.visibility =
                if (json != null && tSession.otherUserId == currentBindOtherUserId) View.VISIBLE else View.GONE
        }

        /**
         * The error mark shows when the peer's member data could not be loaded.
         */
        fun updateUserStatusUI(json: MemberJson?) {
            binding.ivError.visibility = if (json == null) View.VISIBLE else View.GONE
        }

        fun setupClickListener(json: MemberJson?, item: ConvItem) {
            val tSession = item.conversation ?: return
            itemView.setOnClickListener {
                SessionHolderRootClickLambda(currentBindOtherUserId, this, item, this@ConvAdapter, tSession)
                    .invoke(json)
            }
        }

        fun updateNickname(json: MemberJson?, position: Int, chatTabExposable: Boolean, roomImListExposable: Boolean) {
            binding.tvNick.setNick(json?.name, null, android.R.color.black)
            binding.tvNick.doOnNextNickDraw(
                RecordNicknameReadyLambda(roomImListExposable, from, javaClass.simpleName, chatTabExposable)
            )
        }

        /**
         * Shows the service of a running entertainment order with the peer, if any.
         */
        fun renderServiceStatus() {
            val peer = currentBindOtherUserId
            val entry = OrderCardStore.state.value.entries.firstOrNull {
                it.snapshot.peerMid == peer && it.isVisible()
            }
            binding.tvServiceStatus.visibility = if (entry != null) View.VISIBLE else View.GONE
            binding.tvServiceStatus.text = entry?.snapshot?.serviceText ?: ""
        }
    }

    /**
     * Asks to turn notifications on; the close button hides the banner.
     */
    private inner class NotifyBannerHolder(private val binding: WfChatListMessageNotifyBinding) :
        BaseCompatibleConvViewHolder<ConvItem>(binding.root) {

        override fun bind(item: ConvItem?, position: Int) {
            binding.tvCount.visibility = View.GONE
            binding.root.setOnClickListener {
                MyPushUiHelper().showNotifyPermissionDialog()
            }
            binding.wivAvatar.setOnClickListener {
                onCloseNotifyBanner()
            }
        }
    }

    /**
     * The entrance to the auto-strike-up conversations.
     */
    private inner class AutoStrikeUpHolder(private val binding: WfChatListAutoStrikeUpBinding) :
        BaseCompatibleConvViewHolder<ConvItem>(binding.root) {

        override fun bind(item: ConvItem?, position: Int) {
            val unread = item?.xSession?.unread ?: 0
            binding.tvCount.visibility = if (unread > 0) View.VISIBLE else View.GONE
            binding.tvCount.text = unread.toString()
            binding.root.setOnClickListener {
                AutoStrikeUpActivity.open(mContext)
            }
        }
    }
}
