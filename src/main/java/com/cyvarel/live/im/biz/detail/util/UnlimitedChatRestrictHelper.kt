/*
 * Tracks whether private messaging with one target user is count-limited, and inserts a one-time
 * local system tip for each side's limit. Page entry, incoming peer messages and follow changes
 * each start a stranger check on an io thread, and the result replaces state on the main thread.
 * Tips are inserted only when state shows a limit and onMessageListReady has been called, in
 * whichever order those two happen. Official and system targets, and ids of zero or less, get no
 * check.
 */
package com.cyvarel.live.im.biz.detail.util

import com.cyvarel.live.base.biz.chat.newim.NewImApi
import com.cyvarel.live.base.infra.util.role.OfficialUtils
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.chat.newim.SendStrangerCheckJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.NimBizType
import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.ChatMessageBuilder

import org.json.JSONArray
import org.json.JSONObject

import rx.schedulers.Schedulers

class UnlimitedChatRestrictHelper(
    private val targetUid: Long,
    private val callback: Callback
) {

    interface Callback {
        fun insertLocalSystemTip(text: String)

        fun showLimitToast(text: String)
    }

    data class State(
        val existLimit: Boolean = false,
        val opposeExistLimit: Boolean = false,
        val maxNum: Long = 0,
        val availableNum: Long = 0
    )

    companion object {
        private const val TAG = "UnlimitedChatRestrict"
    }

    private var messageListReady = false
    private var hasInsertedEntryTip = false
    private var hasInsertedOpposeEntryTip = false
    /**
     * Prevents overlapping checks. A refresh that arrives while a check is in flight is ignored
     * rather than queued, so its reason is lost.
     */
    private var isRequesting = false

    /**
     * Holds no limits and zero counts until the first successful check. A failed check leaves the
     * previous value in place.
     */
    var state = State()
        private set

    private val api = NewImApi()

    fun onPageEnter() {
        refreshState("page_enter")
    }

    fun onMessageListReady() {
        messageListReady = true
        tryInsertEntryTips()
    }

    fun onReceivePeerMessage() {
        refreshState("peer_message")
    }

    fun onFollowRelationChanged() {
        refreshState("follow_relation_changed")
    }

    private fun refreshState(reason: String, force: Boolean = false) {
        if (targetUid <= 0 || isOfficialOrSystemTarget()) {
            return
        }
        if (isRequesting && !force) {
            return
        }

        isRequesting = true
        api.sendStrangerCheck(targetUid)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({ result ->
                isRequesting = false
                state = result.toState()
                HyLog.d(
                    TAG,
                    "refreshState success, reason=$reason, state=$state",
                    true
                )
                // Runs after every successful check, so a limit that appears later, for example
                // after a follow change, can still add its tip.
                tryInsertEntryTips()
            }, { e ->
                isRequesting = false
                HyLog.d(
                    TAG,
                    "refreshState failed, reason=$reason, error=${e.message}",
                    true
                )
            })
    }

    private fun tryInsertEntryTips() {
        if (!messageListReady || isOfficialOrSystemTarget()) {
            return
        }

        // Each flag is set before the callback and is never cleared, so each tip appears at most
        // once per helper instance, even if the limit goes away and comes back.
        if (!hasInsertedEntryTip && state.existLimit) {
            hasInsertedEntryTip = true
            callback.insertLocalSystemTip(buildEntryTipText())
        }
        if (!hasInsertedOpposeEntryTip && state.opposeExistLimit) {
            hasInsertedOpposeEntryTip = true
            callback.insertLocalSystemTip(buildOpposeEntryTipText())
        }
    }

    private fun buildEntryTipText(): String {
        // Both tips format maxNum into their string. availableNum is kept in state but is not read
        // anywhere in this class.
        return R_2.string.sent_limit_count.toLocalString(state.maxNum)
    }

    private fun buildOpposeEntryTipText(): String {
        return R_2.string.chat_limit_message.toLocalString(state.maxNum)
    }

    private fun isOfficialOrSystemTarget(): Boolean {
        return OfficialUtils.isSystemMessage(targetUid) ||
            OfficialUtils.isHiyaAssistant(targetUid) ||
            OfficialUtils.isFamilySystemMessage(targetUid) ||
            OfficialUtils.isOfficial(targetUid)
    }

    /**
     * Builds a system_tips message whose content places the same text under both en and zh-TW,
     * nested at data.text_spans[0].text_trans.
     */
    fun buildLocalSystemTipMessage(text: String): ChatBaseMessage {
        return ChatMessageBuilder(false)
            .contentType("system_tips")
            .interactType("system_msg")
            .setBizType(NimBizType.SYSTEM_TIP.type)
            .content {
                it.put(
                    "data",
                    JSONObject().put(
                        "text_spans",
                        JSONArray().put(
                            JSONObject().put(
                                "text_trans",
                                JSONObject()
                                    .put("en", text)
                                    .put("zh-TW", text)
                            )
                        )
                    )
                )
            }
            .create()
    }

    /**
     * A null response maps to the default State. Missing booleans read as false and missing counts
     * read as 0.
     */
    private fun SendStrangerCheckJson?.toState(): State {
        return State(
            existLimit = this?.exist_limit == true,
            opposeExistLimit = this?.oppose_exist_limit == true,
            maxNum = this?.max_num ?: 0,
            availableNum = this?.available_num ?: 0
        )
    }
}
