/*
 * Adapter for a chat detail list: it holds the rows in mData, gives each row's layout resource id
 * as its view type, and builds a holder for each type. generateViewHolder picks the holder class
 * and gives it the session, voice proxy and adapter once; onBindViewHolder hands it the style,
 * proxy and session again on every bind, so later changes reach recycled holders. The mutators
 * edit mData and send the matching notify call, and follow-state changes take a payload path that
 * skips a full bind. It also times holder binds: the first holder the report call accepts becomes
 * a candidate, and one pre-draw callback on its view is reported once per adapter.
 */
package com.cyvarel.live.im.biz.detail.ui

import android.os.SystemClock
import android.view.ViewGroup

import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.im.biz.detail.cons.ChatDetailViewType
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getId
import com.cyvarel.live.im.biz.detail.data.setOldContentStr
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.chat.ChatStyleParams
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.push.data.XSession
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.BaseChatViewHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatCarHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatContactInfoHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatDiamondToGoldHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatDiamondToGoldStatusHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatFamilyInviteHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatGiftHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatHeartMatchSuccessHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatHousekeeperServiceHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatIceBreakerCardHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatImageText1Holder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatImageTextHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatIntimacyHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatInviteGameHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatInviteUnionHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatJumpTipHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatLevelHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatNewbieHeatGiftNoticeHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatOpHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatOrderCallStatusHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatRingCpBreakHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatRingCpInviteHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatRingCpStatusHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatSelfTipTextHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatSpHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatSysStatusHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatSystemHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatSystemTipsHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatTimeHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatTranslationGuideHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatUnLockSuccessHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatUnSupportHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.ChatUserInfoHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.giftreward.ChatRewardRequestHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.giftreward.ChatRewardRequestSelfHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.giftreward.ChatRewardSuccessHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.giftreward.ChatRewardSuccessSelfHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.image.ChatImageHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.image.ChatImageSelfHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.text.ChatTextHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.text.ChatTextSelfHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.voice.ChatVoiceHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.voice.ChatVoiceSelfHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.ChatVoiceProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatLogManager

import java.util.LinkedList

import org.json.JSONException

/**
 * Open so subclasses can override generateViewHolder; any holder it returns must also be a
 * BaseCompatibleChatDetailViewHolder, because onCreateViewHolder casts the result to that type.
 */
open class ChatDetailAdapter : RecyclerView.Adapter<BaseCompatibleChatDetailViewHolder>() {

    companion object {
        const val TAG = "ImChat.DetailAdapter"
        private const val USER_FOLLOW_RELATION_PAYLOAD = "user_follow_relation"

        /**
         * Built once from the enum's entries; if two entries share a layoutRes, associate keeps
         * the later entry's alias.
         */
        private val viewTypeAliasMap: Map<Int, String> = ChatDetailViewType.values().associate {
            it.layoutRes to it.alias
        }

        /**
         * An id with no entry falls back to its number as text, so view type 7 is reported as "7".
         */
        private fun viewTypeAlias(viewType: Int): String = viewTypeAliasMap[viewType] ?: viewType.toString()
    }

    /**
     * Identity hash of the holder picked for first-frame timing; 0 means no candidate, and the
     * pre-draw callback sets it back to 0 after reporting.
     */
    private var firstFrameCandidateHolderHash: Int = 0
    /**
     * Only ever set to true in this class, so the pre-draw listener is added at most once per
     * adapter instance.
     */
    private var firstFramePreDrawScheduled: Boolean = false
    private var firstFrameCandidateViewType: String = ""
    private var firstFrameCandidateHolderName: String = ""
    private var chatVoiceProxy: ChatVoiceProxy? = null
    private var mMemberJson: MemberJson? = null
    private var session: XSession? = null
    /**
     * Given to every BaseChatViewHolder on each bind, so a new value shows from the next bind of
     * each row.
     */
    var chatStyleParams: ChatStyleParams? = null
    var chatOpenFrom: String? = null

    fun bindChatVoiceProxy(chatVoiceProxy: ChatVoiceProxy?) {
        this.chatVoiceProxy = chatVoiceProxy
    }

    /**
     * List positions are adapter positions; code that edits this public list directly must send
     * the matching notify call itself.
     */
    val mData = LinkedList<ChatDetailItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCompatibleChatDetailViewHolder {
        // The session passed here is whatever bindSession last stored, so bindSession must run
        // before holders are created for them to start with it.
        return generateViewHolder(parent, viewType, session, this) as BaseCompatibleChatDetailViewHolder
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * A position with no item gives 0, which falls to ChatUnSupportHolder in generateViewHolder
     * unless some type uses 0.
     */
    override fun getItemViewType(position: Int): Int {
        val itemViewType = getItem(position)?.itemViewType ?: 0
        return itemViewType
    }

    /**
     * Style, voice proxy and session are set on every bind, not only at creation, because a
     * recycled holder may have been made before they changed.
     */
    override fun onBindViewHolder(holder: BaseCompatibleChatDetailViewHolder, position: Int) {
        val startAt = SystemClock.elapsedRealtime()
        val item = getItem(position)
        if (holder is BaseChatViewHolder) {
            holder.setChatStyle(chatStyleParams)
            holder.bindVoiceProxy(chatVoiceProxy)
            holder.bindSession(session)
        }
        // An out-of-range position gives a null item, which returns here before onBind, so nothing
        // is timed or recorded.
        holder.onBind(item ?: return, position)
        val viewType = viewTypeAlias(item?.itemViewType ?: 0)
        // The cost is in milliseconds of elapsedRealtime and also covers the style, proxy and
        // session setup above, not only onBind.
        val cost = (SystemClock.elapsedRealtime() - startAt).toLong()
        if (item != null) {
            recordFirstFrameHolderBind(holder, viewType, cost)
        }
    }

    /**
     * The candidate may not be attached yet when it is bound, so the check is repeated when it
     * attaches.
     */
    override fun onViewAttachedToWindow(holder: BaseCompatibleChatDetailViewHolder) {
        super.onViewAttachedToWindow(holder)
        scheduleFirstFramePreDrawIfNeeded(holder)
    }

    /**
     * RecyclerView sends an empty payload list for a full bind; that case, and any payload other
     * than the follow-relation key, goes to super, which calls the two-argument onBindViewHolder.
     */
    override fun onBindViewHolder(
        holder: BaseCompatibleChatDetailViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)
        // A tag that is missing or not an Int gives null, which forces a full bind.
        val followRelation = (item?.customTags?.get(USER_FOLLOW_RELATION_PAYLOAD) as? Int)
        if (holder is ChatUserInfoHolder
            && followRelation != null
            && payloads.isNotEmpty()
            && payloads.all { it == USER_FOLLOW_RELATION_PAYLOAD }
        ) {
            holder.updateFollowRelation(followRelation)
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Checks every user-info row with this member id, not just the first. Writing atted keeps a
     * later full bind correct, and the tag lets the payload bind read the value without the
     * MemberJson. For mid 42 and relation 1, each matching row is changed and notified with the
     * payload key.
     */
    fun updateUserFollowRelation(mid: Long, relation: Int) {
        for (index in 0 until mData.size) {
            val item = mData[index]
            if (item.itemViewType == ChatDetailViewType.TYPE_USER_INFO.layoutRes) {
                val memberJson = item.data as? MemberJson ?: continue
                if (memberJson.id != mid) continue
                memberJson.atted = relation
                item.customTags[USER_FOLLOW_RELATION_PAYLOAD] = relation
                notifyItemChanged(index, USER_FOLLOW_RELATION_PAYLOAD)
            }
        }
    }

    /**
     * The holder becomes the candidate only when the report call returns true; each later true
     * result replaces the earlier candidate until the listener has been scheduled.
     */
    private fun recordFirstFrameHolderBind(
        holder: BaseCompatibleChatDetailViewHolder,
        viewType: String,
        costMs: Long
    ) {
        if (!VolcReport.recordImDetailFirstFrameHolderBindEnd(viewType, holder.javaClass.simpleName, costMs)) return
        firstFrameCandidateHolderHash = System.identityHashCode(holder)
        firstFrameCandidateViewType = viewType
        firstFrameCandidateHolderName = holder.javaClass.simpleName
        scheduleFirstFramePreDrawIfNeeded(holder)
    }

    /**
     * Called both after a bind and on attach. It schedules only when all three hold: nothing is
     * scheduled yet, this is the candidate holder (matched by identity hash), and its view is in a
     * window.
     */
    private fun scheduleFirstFramePreDrawIfNeeded(
        holder: BaseCompatibleChatDetailViewHolder
    ) {
        if (firstFramePreDrawScheduled) return
        val candidateHash = firstFrameCandidateHolderHash
        if (candidateHash == 0 || System.identityHashCode(holder) != candidateHash) return
        if (!holder.itemView.isAttachedToWindow) return

        firstFramePreDrawScheduled = true
        // Copied into locals so the callback reports the candidate seen now, even if later binds
        // overwrite the fields.
        val viewType = firstFrameCandidateViewType
        val holderName = firstFrameCandidateHolderName
        // OneShotPreDrawListener removes itself after its first pre-draw, so the runnable runs
        // once, just before that view's next frame is drawn.
        OneShotPreDrawListener.add(
            holder.itemView,
            Runnable {
                VolcReport.recordImDetailFirstFrameHolderPreDraw(viewType, holderName)
                firstFrameCandidateHolderHash = 0
            }
        )
    }

    /**
     * Rebuilds the whole list: the user-info row first if bindUserInfo stored a member, then the
     * chats in order. A null list leaves only that row, or nothing.
     */
    fun resetData(chats: List<ChatDetailItem>?) {
        mData.clear()
        mMemberJson?.let { mData.add(ChatDetailItem(ChatDetailViewType.TYPE_USER_INFO.layoutRes, it)) }
        if (chats != null) {
            mData.addAll(chats)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, not a copy, so edits to it need their own notify calls.
     */
    fun getItemList(): LinkedList<ChatDetailItem> {
        return mData
    }

    /**
     * Skips time rows and returns the first other row, which is the user-info row when one was
     * bound; returns null when only time rows, or no rows, exist.
     */
    fun getFirst(): ChatDetailItem? {
        for (i in 0 until mData.size) {
            val item = mData[i]
            if (item.itemViewType != ChatDetailViewType.TYPE_TIME.layoutRes) {
                return item
            }
        }
        return null
    }

    /**
     * A null or empty list does nothing. Otherwise the items are prepended in the order given,
     * ahead of every existing row including a user-info row at index 0, and notified as a range
     * that starts at 0.
     */
    fun insertBefore(result: List<ChatDetailItem>?) {
        if (!result.isNullOrEmpty()) {
            var postionStart = 0
            val currentList = result.size
            if (mData.isNotEmpty()) {
                val lastView = mData[0]
                if (lastView.itemViewType != ChatDetailViewType.TYPE_TIME.layoutRes) {
                    val firstView = result[currentList - 1]
                    if (firstView.itemViewType != ChatDetailViewType.TYPE_TIME.layoutRes) {
                    }
                }
            }
            mData.addAll(0, result)
            notifyItemRangeInserted(postionStart, result.size)
        }
    }

    /**
     * Bounds-checked, so any index outside the list gives null instead of an exception.
     */
    fun getItem(position: Int): ChatDetailItem? {
        if (position in 0 until mData.size) {
            return mData[position]
        }
        return null
    }

    /**
     * Appends one item and notifies a one-item range at the old size, e.g. a list of 5 notifies
     * position 5.
     */
    fun addItem(item: ChatDetailItem) {
        val startPosition = mData.size
        if (startPosition > 1) {
            val last = mData.lastOrNull() ?: return
            if (last.itemViewType != ChatDetailViewType.TYPE_TIME.layoutRes) {
            }
        }
        mData.add(item)
        notifyItemRangeInserted(startPosition, mData.size - startPosition)
    }

    /**
     * A linear scan using the getId extension on each row.
     */
    fun contains(id: Long): Boolean {
        return getItemByChatId(id) != null
    }

    private fun getItemByChatId(id: Long): ChatDetailItem? {
        return mData.find { it.getId() == id }
    }

    /**
     * Searches from the end and stops at the first match. Matching either the local id or the new
     * id finds the row again after its id is replaced: with local id 7 and server id 1001, the
     * first call matches 7 and sets 1001, and a repeat call matches 1001.
     */
    fun updateItem(localId: Long, chat: Chat) {
        var index = mData.lastIndex
        while (index >= 0) {
            val item = mData[index]
            val chatItem = item.data as? Chat

            if (chatItem != null && (chatItem.id == localId || chatItem.id == chat.id)) {
                // The stored Chat is changed in place rather than replaced, so anything else
                // holding that object sees the new content, time, status and id.
                ChatLogManager.updateLocalChatWhenSendSuccess(chat)
                chatItem.content = chat.content
                chatItem.time = chat.time
                chatItem.status = chat.status
                chatItem.id = chat.id
                notifyItemChanged(index)
                return
            }
            index -= 1
        }
    }

    @Throws(JSONException::class)
    fun updateItemForGiftReward(lastMessageId: String, content: String? = null) {
        var index = mData.lastIndex
        while (index >= 0) {
            val item = mData[index]
            val chatItem = item.message
            if (chatItem?.messageId == lastMessageId) {
                content?.let {
                    item.setOldContentStr(it)
                }
                notifyItemChanged(index)
                return
            }
            index -= 1
        }
    }

    /**
     * Holders get this session when they are created and again on each bind.
     */
    fun bindSession(session: XSession?) {
        this.session = session
    }

    /**
     * The peer's user card heads the list, built with their profile.
     */
    fun bindUserInfo(memberJson: MemberJson?) {
        // Also kept for resetData, which puts the row back after clearing. This method does not
        // notify, so the caller must notify or call resetData afterwards.
        mMemberJson = memberJson
        mData.removeAll { it.itemViewType == ChatDetailViewType.TYPE_USER_INFO.layoutRes }
        memberJson?.let { mData.add(0, ChatDetailItem(ChatDetailViewType.TYPE_USER_INFO.layoutRes, it)) }
    }

    /**
     * Changes the bound XSession object in place, so holders that were given it see the new id;
     * with no session bound it does nothing.
     */
    fun setSessionId(sessionId: Long) {
        val session = this.session ?: return
        session.session_id = sessionId
    }

    /**
     * Paired other-user and self types mostly share one holder class and pass the viewType through
     * so the holder can use it. An unknown type gets ChatUnSupportHolder with the TYPE_SUPPORT
     * layout, not the requested one.
     */
    open fun generateViewHolder(parent: ViewGroup, viewType: Int, session: XSession?, chatAdapter: ChatDetailAdapter): BaseChatViewHolder {
        val result: BaseChatViewHolder = when {
            viewType == ChatDetailViewType.TYPE_ORDER_CALL_STATUS.layoutRes
                    || viewType == ChatDetailViewType.TYPE_ORDER_CALL_STATUS_SELF.layoutRes ->
                ChatOrderCallStatusHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_TEXT.layoutRes ->
                ChatTextHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_TEXT_SELF.layoutRes ->
                ChatTextSelfHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_IMAGE.layoutRes ->
                ChatImageHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_IMAGE_SELF.layoutRes ->
                ChatImageSelfHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_GIFTWALL_REWARD_REQUEST.layoutRes ->
                ChatRewardRequestHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_GIFTWALL_REWARD_REQUEST_SELF.layoutRes ->
                ChatRewardRequestSelfHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_GIFTWALL_REWARD_SUCCESS.layoutRes ->
                ChatRewardSuccessHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_GIFTWALL_REWARD_SUCCESS_SELF.layoutRes ->
                ChatRewardSuccessSelfHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_USER_INFO.layoutRes ->
                ChatUserInfoHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_ICE_BREAKER_CARD.layoutRes ->
                ChatIceBreakerCardHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_TIP_TEXT_SELF.layoutRes ->
                ChatSelfTipTextHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_TIME.layoutRes ->
                ChatTimeHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_LEVEL.layoutRes ->
                ChatLevelHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_IMAGE_TEXT.layoutRes || viewType == ChatDetailViewType.TYPE_SELF_IMAGE_TEXT.layoutRes ->
                ChatImageTextHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_OP.layoutRes || viewType == ChatDetailViewType.TYPE_SELF_OP.layoutRes ->
                ChatOpHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_HOUSEKEEPER_SERVICE.layoutRes ->
                ChatHousekeeperServiceHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_SYSTEM.layoutRes ->
                ChatSystemHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_SYS_STATUS.layoutRes ->
                ChatSysStatusHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_JUMP_TIP.layoutRes ->
                ChatJumpTipHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_VOICE_SELF.layoutRes ->
                ChatVoiceSelfHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_VOICE.layoutRes ->
                ChatVoiceHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_GIFT.layoutRes || viewType == ChatDetailViewType.TYPE_GIFT_SELF.layoutRes ->
                ChatGiftHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_CONTACT_INFO.layoutRes || viewType == ChatDetailViewType.TYPE_CONTACT_INFO_SELF.layoutRes ->
                ChatContactInfoHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_SP.layoutRes || viewType == ChatDetailViewType.TYPE_SELF_SP.layoutRes ->
                ChatSpHolder(parent, viewType)
            // TYPE_INVITE_UNION_SINGLE and TYPE_INVITE_UNION both use ChatInviteUnionHolder, told
            // apart only by the viewType passed in.
            viewType == ChatDetailViewType.TYPE_INVITE_UNION_SINGLE.layoutRes ->
                ChatInviteUnionHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_INVITE_UNION.layoutRes ->
                ChatInviteUnionHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_IMAGE_TEXT_1.layoutRes || viewType == ChatDetailViewType.TYPE_IMAGE_TEXT_1_SELF.layoutRes ->
                ChatImageText1Holder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_USER_GAME_INVITE.layoutRes ->
                ChatInviteGameHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_INTIMACY_INVITE.layoutRes ->
                ChatIntimacyHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_SYSTEM_TIPS.layoutRes ->
                ChatSystemTipsHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_TRANSLATION_GUIDE.layoutRes ->
                ChatTranslationGuideHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_CAR.layoutRes || viewType == ChatDetailViewType.TYPE_CAR_SELF.layoutRes ->
                ChatCarHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_FAMILY_INVITE.layoutRes ->
                ChatFamilyInviteHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_DIAMOND_TO_GOLD.layoutRes || viewType == ChatDetailViewType.TYPE_DIAMOND_TO_GOLD_SELF.layoutRes ->
                ChatDiamondToGoldHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_GOLD_TO_DIAMOND_STATUS.layoutRes ->
                ChatDiamondToGoldStatusHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_UNLOCK_SUCCESS.layoutRes || viewType == ChatDetailViewType.TYPE_UNLOCK_SUCCESS_SELF.layoutRes ->
                ChatUnLockSuccessHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_RING_CP_INVITE.layoutRes || viewType == ChatDetailViewType.TYPE_RING_CP_INVITE_SELF.layoutRes ->
                ChatRingCpInviteHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_RING_CP_STATUS.layoutRes ->
                ChatRingCpStatusHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_RING_CP_BREAK.layoutRes || viewType == ChatDetailViewType.TYPE_RING_CP_BREAK_SELF.layoutRes ->
                ChatRingCpBreakHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_HEART_MATCH_SUCCESS.layoutRes ->
                ChatHeartMatchSuccessHolder(parent, viewType)
            viewType == ChatDetailViewType.TYPE_NEWBIE_HEAT_GIFT_NOTICE.layoutRes ->
                ChatNewbieHeatGiftNoticeHolder(parent, viewType)
            else ->
                ChatUnSupportHolder(parent, ChatDetailViewType.TYPE_SUPPORT.layoutRes)
        }
        // The session comes from the parameter, but the voice proxy comes from this adapter's
        // field at creation time; onBindViewHolder sets both again later.
        result.bindSession(session)
        result.bindVoiceProxy(chatVoiceProxy)
        result.bindAdapter(chatAdapter)
        return result
    }
}
