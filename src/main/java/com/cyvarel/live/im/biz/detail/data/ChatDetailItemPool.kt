/*
 * Maps chat messages to list items that carry a layout resource, and reuses one item per message.
 * Callers go through get. It first reuses the item already attached to the message, then one
 * cached under the message id, and only then calls createItem. createItem works out the content
 * type and picks a layout from it. For some types it also uses a biz type code and whether the
 * sender is the current user. It then attaches the new item to the message and caches it.
 * selfUserId should be set before items are built, because isSelf reads it.
 */
package com.cyvarel.live.im.biz.detail.data

import com.cyvarel.live.im.biz.detail.cons.ChatDetailViewType.*
import com.cyvarel.live.im.infra.message.ChatMigrateOldContent
import com.cyvarel.live.roomsdk.chat.push.data.NimBizType
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import org.json.JSONException

class ChatDetailItemPool {
    /**
     * The current user's id, compared as a string with each message's sender. While it is left at
     * 0, isSelf matches only senders given as the string "0".
     */
    var selfUserId = 0L

    // items cached by message id
    private val mPool = mutableMapOf<Any, ChatDetailItem>()

    /**
     * Returns an existing item whenever possible, with its data pointed at this message. A new
     * message object with the same id therefore keeps the earlier item and layout rather than
     * having them recomputed.
     */
    fun get(message: ChatBaseMessage): ChatDetailItem {
        // Fast path: the message object already owns an item. Its data is refreshed in case the
        // item was last bound to another object.
        message.chatItem?.apply {
            data = message
            return this
        }

        val messageId = message.messageId
        if (messageId.isNotEmpty()) {
            // A pool hit is also attached to the message, so later calls for that object take the
            // fast path above.
            mPool[messageId]?.also {
                message.chatItem = it
                it.data = message
            }?.apply {
                data = message
            }?.also {
                return it
            }
        }

        // There is no id or no cache entry, so a new item is built.
        return createItem(message)
    }

    /**
     * Always builds a new item and replaces any pool entry with the same id, even when called
     * directly. The layout stays TYPE_SUPPORT when the type or biz code is not recognised.
     */
    fun createItem(message: ChatBaseMessage): ChatDetailItem {
        var res = TYPE_SUPPORT.layoutRes
        var bizType: Any? = null

        // Reading the type from parsed content can throw JSONException. In that case the raw json
        // content_type field is used instead.
        var type = try {
            message.content?.getType().also {
                HyLog.d(TAG, "chat detail type [$it]")
            }
        } catch (e: JSONException) {
            HyLog.d(TAG, "chat detail type JSONException cuz [${e.message}]")
            message.json?.obtainString("content_type")
        }
        // Also covers content that is null or that reports an empty type. If both sources are
        // missing, type stays null, no branch below matches, and the layout stays TYPE_SUPPORT.
        if (type.isNullOrEmpty()) {
            type = message.json?.obtainString("content_type")
        }

        // Example: a text message with userFrom "42" gets TYPE_TEXT_SELF when selfUserId is 42,
        // and TYPE_TEXT for any other user.
        when (type) {
            "text" -> {
                res = if (isSelf(message)) TYPE_TEXT_SELF.layoutRes else TYPE_TEXT.layoutRes
            }
            "image" -> {
                res =
                    if (isSelf(message)) TYPE_IMAGE_SELF.layoutRes else TYPE_IMAGE.layoutRes
            }
            "audio" -> {
                res =
                    if (isSelf(message)) TYPE_VOICE_SELF.layoutRes else TYPE_VOICE.layoutRes
            }
            "migrate_old_content" -> {
                // bizType stays null if the content is not ChatMigrateOldContent. That case
                // reaches the empty else and keeps TYPE_SUPPORT.
                val content = (message.content as? ChatMigrateOldContent)
                bizType = content?.bizType
                // biz type codes of migrated legacy messages
                when (bizType) {
                    // Codes are matched by equality with Int literals, so bizType must hold an Int
                    // for any of these branches to apply.
                    10108 -> {
                        res =
                            if (isSelf(message)) TYPE_ORDER_CALL_STATUS_SELF.layoutRes else TYPE_ORDER_CALL_STATUS.layoutRes
                    }
                    1007 -> {
                        res = if (isSelf(message)) TYPE_SELF_SP.layoutRes else TYPE_SP.layoutRes
                    }
                    // Only the sender's own 1011 message gets the tip text layout; from others it
                    // falls back to TYPE_SUPPORT.
                    1011 -> {
                        res =
                            if (isSelf(message)) TYPE_TIP_TEXT_SELF.layoutRes else TYPE_SUPPORT.layoutRes
                    }
                    5001 -> {
                        res = if (isSelf(message)) TYPE_DIAMOND_TO_GOLD_SELF.layoutRes
                        else TYPE_DIAMOND_TO_GOLD.layoutRes

                    }
                    5002 -> {
                        res = TYPE_GOLD_TO_DIAMOND_STATUS.layoutRes
                    }
                    4004 -> {
                        res = if (isSelf(message)) TYPE_UNLOCK_SUCCESS_SELF.layoutRes
                        else TYPE_UNLOCK_SUCCESS.layoutRes
                    }
                    1001 -> {
                        res =
                            if (isSelf(message)) TYPE_SELF_IMAGE_TEXT.layoutRes else TYPE_IMAGE_TEXT.layoutRes
                    }
                    1014 -> {
                        res =
                            if (isSelf(message)) TYPE_IMAGE_TEXT_1_SELF.layoutRes else TYPE_IMAGE_TEXT_1.layoutRes
                    }
                    101 -> {
                        res = TYPE_USER_INFO.layoutRes
                    }
                    // Codes listed on one branch share its layouts. For example, 1015 and 1003
                    // both give the op layouts.
                    1015,
                    1003 -> {
                        res = if (isSelf(message)) TYPE_SELF_OP.layoutRes else TYPE_OP.layoutRes
                    }
                    1008,
                    6668 -> {
                        res =
                            TYPE_SYS_STATUS.layoutRes
                    }
                    1004 -> {
                        res = TYPE_SYSTEM.layoutRes
                    }
                    4003 -> {
                        res = TYPE_INVITE_UNION.layoutRes
                    }
                    4001 -> {
                        res = TYPE_INVITE_UNION_SINGLE.layoutRes
                    }
                    1005 -> {
                        res = if (isSelf(message)) TYPE_GIFT_SELF.layoutRes else TYPE_GIFT.layoutRes
                    }
                    2023 -> {
                        res =
                            if (isSelf(message)) TYPE_GIFTWALL_REWARD_REQUEST_SELF.layoutRes else TYPE_GIFTWALL_REWARD_REQUEST.layoutRes
                    }
                    2024 -> {
                        res =
                            if (isSelf(message)) TYPE_GIFTWALL_REWARD_SUCCESS_SELF.layoutRes else TYPE_GIFTWALL_REWARD_SUCCESS.layoutRes
                    }
                    1002 -> {
                        res = TYPE_LEVEL.layoutRes
                    }
                    409 -> {
                        res = if (isSelf(message)) TYPE_CONTACT_INFO_SELF.layoutRes
                        else TYPE_CONTACT_INFO.layoutRes
                    }
                    1010 -> {
                        res = TYPE_JUMP_TIP.layoutRes
                    }
                    2025 -> {
                        res = TYPE_USER_GAME_INVITE.layoutRes
                    }
                    1006 -> {
                        res = if (isSelf(message)) TYPE_CAR_SELF.layoutRes else TYPE_CAR.layoutRes
                    }
                    1017 -> {
                        res = TYPE_HOUSEKEEPER_SERVICE.layoutRes
                    }
                    316 -> {
                        res = TYPE_HEART_MATCH_SUCCESS.layoutRes
                    }
                    1016 -> {
                        res = TYPE_NEWBIE_HEAT_GIFT_NOTICE.layoutRes
                    }
                    6666,
                    6667 -> {
                        res = TYPE_INTIMACY_INVITE.layoutRes
                    }
                    21990 -> {
                        res = TYPE_FAMILY_INVITE.layoutRes
                    }
                    6001 -> {
                        res = if (isSelf(message)) TYPE_RING_CP_INVITE_SELF.layoutRes else TYPE_RING_CP_INVITE.layoutRes
                    }
                    6002 -> {
                        res = TYPE_RING_CP_STATUS.layoutRes
                    }
                    6003 -> {
                        res = if (isSelf(message)) TYPE_RING_CP_BREAK_SELF.layoutRes else TYPE_RING_CP_BREAK.layoutRes
                    }
                    else -> {
                    }
                }

            }
            "invite_notice" -> res = TYPE_FAMILY_INVITE.layoutRes
            "official_notice" -> {
                // Here biz_type is read as a string from the raw json, so it is compared with
                // "1016" as text. Without json it stays null and the layout is TYPE_SUPPORT.
                bizType = if (message.json != null) message.json!!.obtainString("biz_type") else bizType
                res = if (bizType == "1016") TYPE_NEWBIE_HEAT_GIFT_NOTICE.layoutRes else TYPE_SUPPORT.layoutRes
            }
            "system_tips" -> {
                bizType = if (message.json != null) message.json!!.obtainString("biz_type") else bizType
                res =
                    when (bizType) {
                        // Recall notices and system tips share the system tips layout. Any other
                        // biz type falls back to TYPE_SUPPORT.
                        NimBizType.USER_RECALL_MSG.type ->
                            TYPE_SYSTEM_TIPS.layoutRes
                        NimBizType.SYSTEM_TIP.type ->
                            TYPE_SYSTEM_TIPS.layoutRes
                        else ->
                            TYPE_SUPPORT.layoutRes
                    }
            }
        }
        val item = ChatDetailItem(res, message)
        // Attaching the item lets get return it without a pool lookup next time.
        message.chatItem = item

        val messageId = message.messageId
        // Messages without an id are never pooled, so only the object holding the item can reuse
        // it.
        if (messageId.isNotEmpty()) {
            mPool[messageId] = item
        }
        return item
    }

    /**
     * Sender check by string equality. A userFrom that is null or formatted differently counts as
     * not self.
     */
    fun isSelf(message: ChatBaseMessage) = selfUserId.toString() == message.userFrom

    companion object {
        const val TAG = "NewIm-ChatDetailItemPool"
    }
}
