/*
 * Records which chat page is open and, after a supported message is sent, checks a shared chat
 * task. The intimacy API is asked who the task master is, and work continues only when that is the
 * signed-in user. The nearest earlier supported message must have come from the target, and then
 * the task is reported finished and the target's favor refreshed. sendMessage reads Chat history
 * with integer types, while sendMessage2 reads ChatDetailItem history with string types.
 */
package com.cyvarel.live.roomsdk.chat

import com.cyvarel.live.base.biz.favorability.FavorAbilityManager
import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import kotlinx.coroutines.launch

object ChatTaskManager {

    //当前打开的聊天界面mid
    private var chatMid: Long? = null

    fun openPage(mid: Long?){
        // Only getChatMid reads this value back; closePage resets it to null.
        chatMid = mid
    }

    fun closePage(){
        chatMid = null
    }

    fun getChatMid(): Long? = chatMid

    /**
     * 设定任务，两人都发文字消息
     *
     * 最后一条消息相互交叉即可
     *
     * 1、检查镖师是否是自己
     * 2、是自己，且收消息人已发文字，调用IM上报接口，上报成功，上报收好感度
     */
    @Deprecated("老IM的更新逻辑，已过时")
    fun sendMessage(mid: Long?, targetMid: Long?, localHistory: List<Chat>?, chat: Chat?){

        if (!isSupportType(chat?.type)){
            return
        }

        // When no lifecycle scope is available, launch is skipped and no check or report takes
        // place.
        getLifecycleCoroutineScope()?.launch {
            IntimacyApi().taskMasterUser(targetMid, mid).getResult().onSuccess { it ->
                val master_mid = it?.master_mid
                val currentUserId = AccountManager.getInstance().currentUserId
                if (master_mid == currentUserId){
                    // The last entry is taken to be the message just sent, so at least one earlier
                    // message is needed and the scan starts at size - 2.
                    if (localHistory == null || localHistory.size < 2) return@onSuccess
                    val lastVaildMsg = localHistory.let {
                        var msg: Chat? = null
                        for (index in it.size - 2 downTo 0) {
                            val chat = it[index]
                            if (!isSupportType(chat.type)) continue
                            // Only the first supported message found decides the result: from
                            // targetMid it qualifies, from anyone else the whole check ends. With
                            // history [target text, my unsupported type, my text], index 1 is
                            // skipped and index 0 qualifies.
                            msg = if (chat.from == targetMid)  chat else return@onSuccess
                            break
                        }
                        // If no earlier message has a supported type, msg stays null and the elvis
                        // return ends the check.
                        msg
                    } ?: return@onSuccess

                    //上报
                    getLifecycleCoroutineScope()?.launch {
                        // The favor refresh runs only if this report succeeds.
                        IntimacyApi().taskFinishReport(targetMid, mid, 2).getResult().onSuccess {
                            FavorAbilityManager.updateFavor(targetMid)
                        }

                    }
                }
            }
        }

    }

    fun sendMessage2(mid: Long?, targetMid: Long?, localHistory: List<ChatDetailItem>?, chat: ChatBaseMessage?){

        val type = chat?.content?.getType()
        if (!isSupportType2(type)){
            return
        }

        getLifecycleCoroutineScope()?.launch {
            IntimacyApi().taskMasterUser(targetMid, mid).getResult().onSuccess { it ->
                val master_mid = it?.master_mid
                val currentUserId = AccountManager.getInstance().currentUserId
                if (master_mid == currentUserId){
                    if (localHistory == null || localHistory.size < 2) return@onSuccess
                    val lastVaildMsg = localHistory.let {
                        var msg: ChatDetailItem? = null
                        for (index in it.size - 2 downTo 0) {
                            val item = it[index]
                            if (!isSupportType2(item.message?.content?.getType())) continue
                            // A null userFrom gives null, which does not equal a non-null
                            // targetMid, so the check ends.
                            msg = if (item.message?.userFrom?.toLong() == targetMid)  item else return@onSuccess
                            break
                        }
                        msg
                    } ?: return@onSuccess

                    //上报
                    getLifecycleCoroutineScope()?.launch {
                        IntimacyApi().taskFinishReport(targetMid, mid, 2).getResult().onSuccess {
                            FavorAbilityManager.updateFavor(targetMid)
                        }

                    }
                }
            }
        }

    }

    //接收消息格式
    private fun isSupportType(type: Int?) = type == 1 || type == 1012 || type == 2

    private fun isSupportType2(type: String?) = type == "text" || type == "audio" || type == "image"
}
