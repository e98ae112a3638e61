/*
 * Turns a chat message of the migrate-old-content type into a preview description. The numeric biz
 * type is read from the owning message's JSON through a MessageJson that is built on first use.
 * The payload for each type is the JSON string stored under "old_content" in the content, which is
 * parsed once and then cached. When onDecode runs, decodeBizContentText switches on the biz type
 * and stores a text for getDescription to return. That text is taken from payload fields or from
 * localized strings, and several branches change the wording depending on whether the sender, or a
 * named user, is the current account.
 */
package com.cyvarel.live.im.infra.message

import android.text.TextUtils
import com.cyvarel.live.base.infra.util.config.checkSupport
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.model.NewbieHeatGiftNoticePayload
import com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.GiftRewardExt
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.ChatMessageContent
import com.xxx.voice.social.common.im.protocol.chat.MessageJson
import org.json.JSONObject

class ChatMigrateOldContent(raw: ChatBaseMessage) : ChatMessageContent(raw) {
    override fun getType(): String = ImChatMessageContentType.MIGRATE_OLD_CONTENT

    private val messageJson: MessageJson by lazyFast { ChatMigrateOldContentMessageJson(this) }

    val bizType: Int
        get() {
            // A missing or non-numeric biz_type becomes 0, which no branch below matches, so the
            // description stays empty.
            return messageJson.bizType?.toIntOrNull() ?: 0
        }

    private var descriptionText: CharSequence? = null

    override fun getDescription(): CharSequence = descriptionText ?: ""

    /**
     * Parsed from the "old_content" string on first access and cached once non-null. If the key is
     * absent or empty, the field stays null and the lookup repeats on every access. A malformed
     * string makes the JSONObject constructor throw.
     */
    var oldContent: JSONObject? = null
        get() {
            if (field == null) {
                val oldContentString = getContent()?.optString("old_content")
                if (!oldContentString.isNullOrEmpty()) {
                    field = JSONObject(oldContentString)
                }
            }
            return field
        }

    override fun onDecode() {
        super.onDecode()
        // Runs after the base decode, and until onDecode is called getDescription returns an empty
        // string.
        decodeBizContentText()
    }

    private fun decodeBizContentText() {
        // Reads the getter once into a local so that every branch works on the same parsed object.
        val oldContent = oldContent
        when (bizType) {
            1, 1001 -> {
                descriptionText = oldContent?.optString("text")
            }

            1004 -> {
                descriptionText = oldContent?.optString("msg")
            }

            1005 -> {
                // optInt gives 0 for a missing count, so count is null only when oldContent is
                // null. When gift_name is empty, the name comes from checkSupport(giftId). For
                // example, a found name with count 3 gives the sent-you text followed by "<name>
                // x3"; with no name, the generic gift string is used.
                val count = oldContent?.optInt("count")
                val giftId = oldContent?.optLong("gift_id")
                var giftName = oldContent?.optString("gift_name")
                if (TextUtils.isEmpty(giftName)) {
                    giftName = checkSupport(giftId)?.name
                }

                val result =
                        if (!TextUtils.isEmpty(giftName) && (count != null)) {
                            "${R_2.string.xlvs_hy_Ive_sent_you.toLocalString} $giftName x$count"
                        } else {
                            R_2.string.xlvs_hy_Gift.toLocalString
                        }

                descriptionText = result
            }

            1012 -> {
                descriptionText = R_2.string.xlvs_hy_session_voice.toLocalString
            }

            2 -> {
                descriptionText = R_2.string.xlvs_hy_session_image.toLocalString
            }

            316 -> {
                descriptionText = R_2.string.congrats_connect1.toLocalString
            }

            409 -> {
                // Compares the sender with the current account; a non-numeric userFrom passes null
                // to isSelf.
                val isSelf = AccountManager.getInstance().isSelf(message?.userFrom?.toLongOrNull())
                descriptionText = if (isSelf) {
                    R_2.string.contact_card_sent.toLocalString()
                } else {
                    R_2.string.contact_card_received.toLocalString()
                }
            }

            4001 -> {
                // Picks the invite wording by whether the current account owns the guild, and both
                // forms insert guild_name.
                val guildOwnerId = oldContent?.optLong("guild_owner_mid")
                descriptionText = if (AccountManager.getInstance().isSelf(guildOwnerId)) {
                    R_2.string.xlvs_hy_president_invite_join_union.toLocalString(oldContent?.optString("guild_name"))
                } else {
                    R_2.string.xlvs_hy_president_invite_to_union.toLocalString(oldContent?.optString("guild_name"))
                }
            }

            10108 -> {
                // opt returns the raw value, so only a String msg is shown; a number or an object
                // gives an empty description.
                val msg = oldContent?.opt("msg")
                descriptionText = (msg as? String) ?: ""
            }

            4004, 5001, 5002 -> {
                val isSelf = AccountManager.getInstance().isSelf(message?.userFrom?.toLongOrNull())
                descriptionText = if (isSelf) {
                    oldContent?.optString("host_content_text")
                } else {
                    oldContent?.optString("guest_content_text")
                }
            }

            1013 -> {
                val array = oldContent?.optJSONArray("same_impressions")
                // Without a same_impressions array the method returns early and leaves the
                // description unset.
                if (array == null) {
                    return
                }

                // Joins the entries with commas and no trailing comma, so ["a","b","c"] gives
                // "a,b,c" and an empty array gives "".
                var result = ""
                array.run {
                    for (i in 0 until this.length()) {
                        val next = if (i == array.length() - 1) {
                            "${array[i]}"
                        } else {
                            "${array[i]},"
                        }
                        result += next
                    }
                    descriptionText = result
                }
            }

            1011 -> {
                descriptionText = oldContent?.optString("content")
            }

            1006, 1014 -> {
                descriptionText = oldContent?.optString("text")
            }

            1009 -> {
                val time = oldContent?.optInt("time") ?: 0
                // Integer division by the 86400 seconds in a day drops the remainder: 172800 gives
                // 2, 100000 gives 1, and a missing time gives 0.
                val days = time / (24 * 60 * 60)
                descriptionText = "${R_2.string.xlvs_hy_sent_you_a_Props.toLocalString} x ${days}天"
            }

            1008, 1010 -> {
                val isSelf =
                        AccountManager.getInstance().isSelf(message?.userFrom?.toLongOrNull())
                if (isSelf) {
                    descriptionText = oldContent?.optString("from_title")
                } else {
                    descriptionText = oldContent?.optString("to_title")
                }
            }

            1003, 1007, 1015 -> {
                val title = oldContent?.optString("title")
                descriptionText = if (TextUtils.isEmpty(title)) {
                    oldContent?.optString("msg")
                } else {
                    title
                }
            }

            1016 -> {
                descriptionText = NewbieHeatGiftNoticePayload.previewText(oldContent?.toString())
            }

            1017 -> {
                val title = oldContent?.optString("title")
                descriptionText = if (TextUtils.isEmpty(title)) {
                    oldContent?.optString("content")
                } else {
                    title
                }
            }

            6666 -> {
                descriptionText = oldContent?.optString("content_text")
            }

            6002 -> {
                val title = oldContent?.optString("title")
                // The helper runs only when oldContent exists and has no title; otherwise the
                // title is used, which is null when there is no oldContent.
                descriptionText = if (oldContent != null && title.isNullOrEmpty()) {
                    RingCpStatusMessageHelper.obtainRingCpStatusPreviewText(
                        oldContent,
                        AccountManager.getInstance()
                            .isSelf(message?.userFrom?.toLongOrNull()),
                        getType(),
                    )
                } else {
                    title
                }
            }

            6003 -> {
                val title = oldContent?.optString("title")
                descriptionText = if (title.isNullOrEmpty()) {
                    oldContent?.optString("content")
                } else {
                    title
                }
            }

            6667, 6668 -> {
                val isSelf = AccountManager.getInstance().isSelf(message?.userFrom?.toLongOrNull())
                val result = if (isSelf) {
                    oldContent?.optString("host_content_text")
                } else {
                    oldContent?.optString("guest_content_text")
                }
                // Falls back to content_text when the chosen host or guest text is empty, and this
                // includes missing keys because optString returns "" for them.
                descriptionText = if (result?.isEmpty() == true) {
                    oldContent?.optString("content_text")
                } else {
                    result
                }
            }

            6001 -> {
                descriptionText = oldContent?.optString("title")
            }

            2023 -> {
                // Runs only when there is a payload; without one the description stays null.
                oldContent?.let {
                    val rewardJson = GiftRewardExt.parseToGiftRewardJson(oldContent)
                    descriptionText =
                            R_2.string.giftwall_reward_request_msg_for_explicit.toLocalString(
                                rewardJson.giftName,
                                "${rewardJson.giftCnt}"
                            )
                }
            }

            2024 -> {
                descriptionText =
                        R_2.string.giftwall_reward_success_msg_for_explicit.toLocalString
            }

            2025 -> {
                descriptionText = oldContent?.optString("msg")
            }
        }
    }
}
