/*
 * Keeps the in-memory list of items for one chat screen and publishes sorted, time-grouped
 * snapshots through LiveData. Incoming messages go through appendMessages. Known ids only refresh
 * their existing item, new ones come from the item pool and may be followed by a translation guide
 * item, and recalled messages and their guides are dropped. The list is then split into groups
 * under time header items and sorted on one background thread. Status updates, recalls and read
 * marks change items in place and then rerun appendMessages with an empty list to republish.
 */
package com.cyvarel.live.im.biz.detail.util

import androidx.lifecycle.MutableLiveData

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardConditionAdapter
import com.cyvarel.live.base.biz.translation.TranslationGuideHelper
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.im.biz.detail.cons.ChatDetailViewType
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.ChatDetailItemPool
import com.cyvarel.live.im.biz.detail.data.getClientMsgId
import com.cyvarel.live.im.biz.detail.data.getConvId
import com.cyvarel.live.im.biz.detail.data.getMsgCtMillis
import com.cyvarel.live.im.biz.detail.data.getServerMsgId
import com.cyvarel.live.im.biz.detail.data.getTextStr
import com.cyvarel.live.im.biz.detail.data.mergeMsgStatus
import com.cyvarel.live.im.biz.detail.data.shouldShowTranslation
import com.cyvarel.live.im.biz.detail.event.ChatDetailReceiverReadMessageEvent
import com.cyvarel.live.im.infra.message.getSystemTipsStr
import com.cyvarel.live.roomsdk.account.base.IAccountManager
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.push.data.NimBizType
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.application.XLApplicationBase
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.getTextContent
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class ChatDetailItemImpl : AbsChatDetailItem() {

  companion object {

    const val TAG = "NewIm-ChatDetailItemImpl"

    /**
     * A new group starts only when a message is more than this far from the first message of the
     * current group, not from the previous message.
     */
    private val CHAT_SPLIT_TIME_INTERVAL = TimeUnit.MINUTES.toMillis(5)//5分钟以上拆分时间
    private val NO_SPLIT_TYPE = setOf(ChatDetailViewType.TYPE_TIME.layoutRes)//不拆分类型
    /**
     * Only these content types count as a chat round when reporting first recharge reward
     * progress; every other type is left out of the report.
     */
    private val CHAT_ROUND_CONTENT_TYPES = setOf(
        "text",
        "image",
        "audio",
    )

    /**
     * Key of a custom tag on a guide item, holding the server id of the message that triggered it,
     * so the guide can be removed when that message is recalled.
     */
    private const val CHAT_TRANSLATION_GUIDE_TRIGGER_MSG_ID = "chat_translation_guide_trigger_msg_id"
  }

  /**
   * Each published list is a new list built from this one, so later changes here don't alter a
   * snapshot already posted, though the item objects are shared.
   */
  private val chatDetailItems = mutableListOf<ChatDetailItem>()

  override fun submitList(list: List<ChatDetailItem>) {
    // postValue may be called from any thread; if several values are posted before the main thread
    // runs, only the latest is delivered.
    items.postValue(list)
  }

  override fun appendMessages(
    messages: List<ChatBaseMessage>,
    isNew: Boolean,
    onApplied: ((Boolean) -> Unit)?
  ) {
    printLastMessageLog(messages, isNew)

    // duplicate has already refreshed the known messages in place, so only unknown messages are
    // wrapped from the pool, each tagged with whether it arrived as new.
    val duplicateItems = duplicate(messages).map {
      mChatItemPool.get(it).apply {
        customTags["chat_detail_item_is_new_message"] = isNew
      }
    }

    // 新消息时在每条消息后面按需插入翻译引导项
    chatDetailItems.addAll(buildAppendItems(duplicateItems, isNew))

    // 移除被撤回的消息及其触发的翻译引导项
    val recalledRefMsg = messages.filter {
      // A recall notice carries the id of the recalled message in its biz data; empty ids are
      // dropped so they can never match an item.
      it.bizType == NimBizType.USER_RECALL_MSG.type
    }.mapNotNull {
      val bizData = it.content?.getBizData()
      bizData?.optString("recalled_msg_id")
    }.filter { it.isNotEmpty() }.toSet()

    chatDetailItems.removeIf {
      val msgId = it.getServerMsgId()
      val trigger = it.customTags[CHAT_TRANSLATION_GUIDE_TRIGGER_MSG_ID] as? String
      (msgId != null && recalledRefMsg.contains(msgId))
          || (trigger != null && recalledRefMsg.contains(trigger))
    }

    // Sorting runs in call order on one background thread. Without a callback the list is posted; with one it is set on the UI
    // thread first, so the callback sees it applied.
    sort(splitItemByTime(chatDetailItems)).subscribe({
      if (onApplied == null) {
        submitList(it)
      } else {
        UiHandler.postAction {
          items.value = it
          onApplied(true)
        }
      }
      // Runs for every snapshot, including the republishes from status updates and recalls.
      reportFirstRechargeRewardChatRounds(it)
      if (isNew) {
        // This is the last newly added message in arrival order, not the last one after sorting;
        // if every message was a duplicate, nothing is posted to receiveNew.
        val lastMessage = duplicateItems.lastOrNull()
        if (lastMessage != null) {
          printLastMessageLogAfterSorted(lastMessage)
          receiveNew.postValue(lastMessage)
        }
      }
    }, {
      // Only the callback path learns about a failed sort; without a callback the failure is not
      // reported.
      onApplied?.let { UiHandler.postAction { it(false) } }
    })
  }

  /**
   * 构建追加到列表末尾的消息项（含可能的翻译引导项）
   */
  private fun buildAppendItems(messageItems: List<ChatDetailItem>, isNew: Boolean): List<ChatDetailItem> {
    // Guides are added only for messages that arrive as new, so history loads and republishes pass
    // through unchanged.
    if (!isNew || messageItems.isEmpty()) {
      return messageItems
    }
    val result = mutableListOf<ChatDetailItem>()
    for (item in messageItems) {
      result.add(item)
      val guide = buildTranslationGuideItem(item)
      if (guide != null) {
        result.add(guide)
      }
    }
    return result
  }

  private fun buildTranslationGuideItem(triggerItem: ChatDetailItem): ChatDetailItem? {
    if (triggerItem.itemViewType != ChatDetailViewType.TYPE_TEXT.layoutRes) return null
    if (triggerItem.shouldShowTranslation()) return null

    val userId = accountManager.currentUserId
    if (TranslationGuideHelper.hasTranslationUsed(userId, "chat")) return null
    if (!TranslationGuideHelper.shouldShowGuide(XLApplicationBase.getContext(), userId, "chat", triggerItem.getTextStr())) return null

    // Recorded as soon as one guide is built, so the helper's state is already updated when the
    // next item in the same batch is checked.
    TranslationGuideHelper.markGuideShown(userId, "chat")
    val guide = ChatDetailItem(ChatDetailViewType.TYPE_TRANSLATION_GUIDE.layoutRes)
    // 引用消息发送时间 + 1ms，确保排序在用户消息之后
    guide.crateTimestamp = (triggerItem.getMsgCtMillis() ?: triggerItem.message?.createTimeMillis ?: 0L) + 1
    // Without a server id no tag is set, so the recall pass cannot match this guide through its
    // trigger.
    triggerItem.getServerMsgId()?.let {
      guide.customTags[CHAT_TRANSLATION_GUIDE_TRIGGER_MSG_ID] = it
    }
    return guide
  }

  private fun printLastMessageLogAfterSorted(item: ChatDetailItem) {
    val text = item.message?.getTextContent()?.getText()
    val ctTime = item.message?.createTimeMillis
    val msgId = item.message?.messageId
    val clientMsgId = item.message?.clientMessageId
    val isRead = item.message?.json?.obtainBoolean("is_read")
    HyLog.w(
      "ImChat.Activity",
      "receiveNew,lastMessage,text[$text],ctTime[$ctTime],msgId[$msgId],clientMsgId[$clientMsgId],isRead[$isRead],isNew[true]"
    )
  }

  private fun reportFirstRechargeRewardChatRounds(items: List<ChatDetailItem>) {
    // The messages are sorted by create time so the conversation id comes from the latest one; a
    // sender id that is not numeric is reported as 0.
    val messages = items.mapNotNull { it.message }.sortedBy { it.createTimeMillis }
    val convId = messages.lastOrNull()?.conversationId
    FirstRechargeRewardConditionAdapter.reportChatRounds(
      convId,
      messages
        .filter { isChatRoundMessage(it) }
        .map { it.userFrom.toLongOrNull() ?: 0L },
    )
  }

  private fun isChatRoundMessage(msg: ChatBaseMessage): Boolean {
    // getType may throw on malformed content; the raw content_type field of the message json is
    // the fallback.
    val contentType = try {
      msg.content?.getType()
    } catch (_: JSONException) {
      msg.json?.obtainString("content_type")
    }
    return contentType != null && contentType in CHAT_ROUND_CONTENT_TYPES
  }

  private fun printLastMessageLog(
    messages: List<ChatBaseMessage>,
    isNew: Boolean
  ) {
    // Only the last message of the batch is logged, and nothing is logged for an empty batch.
    messages.lastOrNull()?.also { msg ->
      val text = msg.getTextContent()?.getText()
      val systemTipsStr = msg.getSystemTipsStr()
      val ctTime = msg.createTimeMillis
      val msgId = msg.messageId
      val clientMsgId = msg.clientMessageId
      HyLog.d(
        "ImChat.Activity",
        "appendMessages,lastMessage,text[[$text],[$systemTipsStr]],ctTime[$ctTime],msgId[$msgId],clientMsgId[$clientMsgId],isNew[$isNew]",
        true
      )
    }
  }

  override fun updateAuditStatus(
    conversationId: String,
    messageId: String,
    msgStatus: JSONObject,
    auditStatus: String
  ) {
    if (conversationId.isEmpty()) {
      return
    }
    if (messageId.isEmpty()) {
      return
    }
    var isUpdate = false
    chatDetailItems.forEach {
      if (it.getConvId() == conversationId &&
        it.getServerMsgId() == messageId
      ) {
        it.message?.json?.put("msg_status", msgStatus)
        it.message?.json?.put("audit_status", auditStatus)
        isUpdate = true
      }
    }
    // The list is republished only when at least one item matched both ids.
    if (isUpdate) {
      sortAndSubmitList()
    }
  }

  override fun updateMessageStatus(
    conversationId: String,
    messageId: String,
    msgStatus: JSONObject
  ) {
    if (conversationId.isEmpty()) {
      return
    }
    if (messageId.isEmpty()) {
      return
    }
    var isUpdate = false
    chatDetailItems.forEach {
      val updateTextPicture = if (it.getConvId() == conversationId &&
        it.getServerMsgId() == messageId
      ) {
        // mergeMsgStatus runs for every matching item because it sits left of the ||; the list is
        // republished if any matching item reports a change.
        it.mergeMsgStatus(msgStatus) || isUpdate
      } else {
        false
      }
      if (updateTextPicture) {
        isUpdate = true
      }
    }
    if (isUpdate) {
      sortAndSubmitList()
    }
  }

  override fun updateMessages(messages: List<ChatBaseMessage>) {
  }

  override fun onReceiveWsReadMessage(messages: List<WsReceivedMessage>) {
    messages.filter {
      it.msg?.method == "read_chat_msg"
    }.forEach {
      // A message without a body is skipped. One event is posted per message, so two read notices
      // for one conversation post two events.
      val convId = it.msg?.jsonBody?.optString("conv_id") ?: return@forEach
      EventBus.getDefault().post(ChatDetailReceiverReadMessageEvent(convId))
    }
  }

  /**
   * 检测重复消息：已存在的消息只更新数据，返回未存在的消息
   */
  private fun duplicate(messages: List<ChatBaseMessage>): List<ChatBaseMessage> {
    // Items are keyed by both server and client id, so a message sent locally and then echoed back
    // with only one of those ids still matches its item.
    val messageMap = hashMapOf<String, ChatDetailItem>()
    chatDetailItems.forEach {
      if (it.message != null) {
        messageMap[it.message?.messageId ?: ""] = it
        messageMap[it.message?.clientMessageId ?: ""] = it
      }
    }
    // Dropping the empty key stops every incoming message that lacks an id from matching an item
    // that also lacks one.
    messageMap.remove("")
    return messages.filter {
      val item = messageMap[it.messageId] ?: messageMap[it.clientMessageId]
      if (item != null) {
        // The existing item takes the incoming message as its data instead of a second item being
        // added.
        item.data = it
        false
      } else {
        true
      }
    }
  }

  /**
   * Schedulers.single() runs every sort on one shared thread in subscription order. Items are
   * ordered by their own timestamp, then message time, then 0, and sortedBy keeps ties in their
   * current order.
   */
  fun sort(list: List<ChatDetailItem>): Observable<List<ChatDetailItem>> {
    return Observable.just(list)
      .subscribeOn(Schedulers.single())
      .observeOn(Schedulers.single())
      .map {
        it.sortedBy { item ->
          item.crateTimestamp ?: item.getMsgCtMillis() ?: 0L
        }
      }
  }

  /**
   * 拆分消息项通过时间
   */
  private fun splitItemByTime(detailItemList: List<ChatDetailItem>): List<ChatDetailItem> {
    // Example with messages at minutes 0, 3, 6 and 12: 0 opens a group, 3 is 3 minutes from 0 and
    // joins it, 6 is 6 minutes from 0 and opens a new group, and 12 is 6 minutes from 6 and opens
    // a third. Items without a message, such as guides, join the current group.
    val actualChatDetailItem = mutableListOf<List<ChatDetailItem>>()
    var tempItem = mutableListOf<ChatDetailItem>()
    var tempTimeMillis = 0L
    detailItemList
      .sortedBy { item -> item.crateTimestamp ?: item.getMsgCtMillis() ?: 0L }
      .forEach {
        // Existing time headers are dropped so the headers are rebuilt from scratch on every pass.
        if (it.itemViewType == ChatDetailViewType.TYPE_TIME.layoutRes) {
          return@forEach
        }
        val ctTime = it.message
        if (ctTime != null && !NO_SPLIT_TYPE.contains(it.itemViewType)) {
          val diffTime = abs(ctTime.createTimeMillis - tempTimeMillis)
          if (tempTimeMillis == 0L || diffTime > CHAT_SPLIT_TIME_INTERVAL) {
            if (tempItem.isNotEmpty()) {
              actualChatDetailItem.add(tempItem)
              tempItem = mutableListOf()
            }
            tempTimeMillis = ctTime.createTimeMillis
          }
        }
        tempItem.add(it)
      }
    if (tempItem.isNotEmpty()) {
      actualChatDetailItem.add(tempItem)
    }
    //插入拆分时间项
    return actualChatDetailItem.flatMap { list ->
      mutableListOf<ChatDetailItem>().apply {
        // The header takes the group's first message time minus 1 ms, so 60000 gives 59999 and the
        // header sorts just before its group.
        val timeValue = list.firstOrNull { ele -> ele.message != null }
          ?.message
          ?.createTimeMillis
          ?.minus(1L)
        add(ChatDetailItem(ChatDetailViewType.TYPE_TIME.layoutRes, timeValue)
          .apply { crateTimestamp = timeValue })
        addAll(list)
      }
    }
  }

  fun recallMessage(msg: ChatBaseMessage) {
    // Both passes always run, so an item matching only by server id or only by client id is still
    // removed.
    val result = chatDetailItems.removeIf { item ->
      item.getServerMsgId() == msg.messageId
    }
    val result2 = chatDetailItems.removeIf { item ->
      item.getClientMsgId() == msg.clientMessageId
    }
    HyLog.d(TAG, "recallMessage,msgId[$result],clientMsgId[$result2]")
    sortAndSubmitList()
  }

  private fun sortAndSubmitList() {
    // With isNew false no guides are built and nothing is posted to receiveNew, but the list is
    // still split, sorted, published and reported.
    appendMessages(emptyList(), false)
  }

  fun markConversationRead(convId: String) {
    chatDetailItems.forEach {
      if (it.getConvId() == convId) {
        it.message?.json?.put("is_read", true)
      }
    }
    sortAndSubmitList()
  }


  /**
   * Resolved on each access, so it always reflects the current account manager instance.
   */
  private val accountManager: IAccountManager
    get() = AccountManager.getInstance()

  override val items = MutableLiveData<List<ChatDetailItem>>()
  override val receiveNew = MutableLiveData<ChatDetailItem>()
  /**
   * Created on first use, with the user id that is current at that moment.
   */
  private val mChatItemPool by lazyFast {
    ChatDetailItemPool().apply {
      selfUserId = accountManager.currentUserId
    }
  }
}
