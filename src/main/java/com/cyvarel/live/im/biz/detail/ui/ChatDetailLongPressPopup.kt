/*
 * Builds the attached long-press menu for one chat message and decides which actions it offers:
 * copy for text messages, report for messages not excluded by the self and official-sender check,
 * recall for own messages younger than two minutes, and translate or hide translation for others'
 * text messages. onCreate hides every entry, lets each render method show its own entry and report
 * whether it did, and closes the popup when none qualifies. Translation and recall go through
 * ConvManager on an io thread. Translation writes a JSON status into the ChatDetailItem and calls
 * the caller's callback after each change so the caller can redraw. Recall results are posted on
 * EventBus as ChatDetailRecallMessageEvent.
 */
package com.cyvarel.live.im.biz.detail.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.base.biz.account.OfficialAccountConfigUtils
import com.cyvarel.live.base.biz.translation.TranslationGuideHelper
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.im.biz.conversation.util.ConvManager
import com.cyvarel.live.im.biz.detail.cons.ChatDetailViewType
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.buildChatTranslationStatus
import com.cyvarel.live.im.biz.detail.data.getFromUserIdLong
import com.cyvarel.live.im.biz.detail.data.getTextStr
import com.cyvarel.live.im.biz.detail.data.getToUserIdLong
import com.cyvarel.live.im.biz.detail.data.imageUrl
import com.cyvarel.live.im.biz.detail.data.isSelf
import com.cyvarel.live.im.biz.detail.data.putTranslationStatus
import com.cyvarel.live.im.biz.detail.data.shouldShowTranslation
import com.cyvarel.live.im.biz.detail.data.translationJson
import com.cyvarel.live.im.biz.detail.data.translationStatus
import com.cyvarel.live.im.biz.detail.data.translationText
import com.cyvarel.live.im.biz.detail.data.voiceUrl
import com.cyvarel.live.im.biz.detail.event.ChatDetailRecallMessageEvent
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatMenuClicker
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.log.HyLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * chatDetailItem may be null, and then copy, recall and translate stay hidden. callback takes no
 * arguments and is invoked each time the item's translation status is rewritten or a translation
 * attempt fails.
 */
class ChatDetailLongPressPopup(val ctx: Context, private val chatDetailItem: ChatDetailItem? = null, var callback : () -> Unit) : AttachPopupView(ctx) {

    override fun getImplLayoutId(): Int = R_2.layout.wf_new_im_chat_detail_long_press_popup

    override fun onCreate() {
        super.onCreate()
        val tvCopy : TextView = findViewById(R_2.id.tvCopy)
        val tvRevocation : TextView = findViewById(R_2.id.tvRevocation)
        val tvReport : TextView = findViewById(R_2.id.tvReport)
        // Translate shares the revocation slot; revocation is only for own messages, translate only for others'.
        val tvTranslate : TextView = tvRevocation
        // All entries start hidden so only those a render method turns on appear. The order of the
        // four calls below does not change the outcome, because isShareAble only ever moves from
        // false to true.
        tvCopy.visibility = View.GONE
        tvRevocation.visibility = View.GONE
        tvReport.visibility = View.GONE
        var isShareAble = false
        renderCopy(tvCopy) { isShareAble = isShareAble || it }
        renderReport(tvReport) { isShareAble = isShareAble || it }
        renderRevocation(tvRevocation) { isShareAble = isShareAble || it }
        renderTranslate(tvTranslate) { isShareAble = isShareAble || it }
        // With no entry visible, the popup closes and its own view is also set to GONE.
        if (!isShareAble){
            dismiss()
        }
        visibility = if (isShareAble) View.VISIBLE else View.GONE
        renderRootClick()
    }

    /**
     * Returns false through callback without touching the view when the message can't be
     * translated, which leaves the shared slot to the recall entry. The label is chosen from
     * shouldShowTranslation when the menu opens, and the action is read from it again at click
     * time.
     */
    private fun renderTranslate(tvTranslate: TextView, callback: ((Boolean) -> Unit)?) {
        if (!canTranslate()) {
            callback?.invoke(false)
            return
        }
        tvTranslate.visibility = View.VISIBLE
        fitTranslateMenuWidth(tvTranslate)
        callback?.invoke(true)
        val isShowingTranslation = chatDetailItem?.let { it.shouldShowTranslation() } == true
        tvTranslate.text = if (isShowingTranslation) {
            ctx.getString(R_2.string.translation_cancel_interface)
        } else {
            ctx.getString(R_2.string.quick_translate_now)
        }
        // The popup is dismissed before the item check, so a click with a null item only closes
        // the menu.
        tvTranslate.setOnClickListener {
            dismiss()
            val item = chatDetailItem ?: return@setOnClickListener
            val action = if (item.shouldShowTranslation()) {
                TRANSLATE_ACTION_CANCEL
            } else {
                TRANSLATE_ACTION_TRANSLATE
            }
            tryTranslateMessage(item, action)
        }
    }

    /**
     * Widens the shared slot for the translate labels. At density 3.0, the minimum width becomes
     * 222 px and each side gets 36 px of horizontal padding, with width set to wrap content.
     */
    private fun fitTranslateMenuWidth(tvTranslate: TextView) {
        val density = tvTranslate.resources.displayMetrics.density
        tvTranslate.minWidth = (74 * density).toInt()
        val horizontalPadding = (12 * density).toInt()
        tvTranslate.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        tvTranslate.layoutParams = tvTranslate.layoutParams?.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * True only for another user's message with non-empty text whose view type is TYPE_TEXT or
     * TYPE_TEXT_SELF.
     */
    private fun canTranslate(): Boolean {
        val item = chatDetailItem ?: return false
        if (item.isSelf) return false
        val text = item.getTextStr()
        if (text.isNullOrEmpty()) return false
        return item.itemViewType == ChatDetailViewType.TYPE_TEXT.layoutRes ||
            item.itemViewType == ChatDetailViewType.TYPE_TEXT_SELF.layoutRes
    }

    /**
     * Applies an optimistic status first, then asks the server and reconciles with its reply. A
     * cancel reuses the language of the earlier translation: with a stored dst_lang of es and a
     * device language of en, the cancel goes out for es. A translate always uses the current
     * device language.
     */
    private fun tryTranslateMessage(item: ChatDetailItem, action: Int) {
        val message = item.message ?: return
        TranslationGuideHelper.markTranslationUsed(AccountManager.getInstance().currentUserId, "chat")
        val currentCountryLanguage = LanguageHelper.getInstance().getCountryLanguage(ctx).orEmpty()
        val previousDstLang = item.translationJson()?.optString(TRANSLATION_DST_LANG).orEmpty()
        val dstLang = if (action == TRANSLATE_ACTION_CANCEL && previousDstLang.isNotEmpty()) {
            previousDstLang
        } else {
            currentCountryLanguage
        }
        val conversationType = message.conversationType
        val targetUserId = getFromUserIdLong(item).toString()
        val messageId = message.messageId

        // Any empty value aborts with the generic failure toast before the item is changed or the
        // server is called.
        if (dstLang.isEmpty() || conversationType.isEmpty() || targetUserId.isEmpty() || messageId.isEmpty()) {
            ToastUtil.showShort(ctx.getString(R_2.string.translate_fail_try))
            return
        }
        // A fresh JSONObject parsed from the stored one serves as the snapshot that the failure
        // paths restore and that buildHiddenTranslation builds on.
        val previousTranslation = item.translationJson()?.let { JSONObject(it.toString()) }
        // Optimistic step: a cancel hides the translation at once, and a translate with stored
        // successful text shows it at once. A translate without such text changes nothing until
        // the reply arrives.
        if (action == TRANSLATE_ACTION_CANCEL) {
            item.putTranslationStatus(buildHiddenTranslation(item, dstLang, previousTranslation))
            callback()
        } else if (hasReusableTranslation(previousTranslation)) {
            previousTranslation?.let {
                item.putTranslationStatus(normalizeTranslationDisplayStatus(it, action))
            }
            callback()
        }
        // The request is sent even after an optimistic update, and a null stream is handled as a
        // failure.
        ConvManager.translateMessage(
            conversationType,
            targetUserId,
            messageId,
            dstLang,
            action,
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(Consumer { json ->
                val code = json.optInt("code", -1)
                // Reply handling in order: a returned translation object wins and gets the
                // action's display status. A successful cancel without one hides using the
                // snapshot, and a failed cancel restores the snapshot. A successful translate with
                // reusable text shows it. Code 4, or any other success, stores status 4 with
                // display status 1, and every other code goes through applyTranslateFailedState.
                val translation = json.optJSONObject("translation")
                if (translation != null) {
                    item.putTranslationStatus(normalizeTranslationDisplayStatus(translation, action))
                } else if (action == TRANSLATE_ACTION_CANCEL && code == TRANSLATE_CODE_SUCCESS) {
                    item.putTranslationStatus(buildHiddenTranslation(item, dstLang, previousTranslation))
                } else if (action == TRANSLATE_ACTION_CANCEL) {
                    restorePreviousTranslation(item, previousTranslation)
                } else if (code == TRANSLATE_CODE_SUCCESS && hasReusableTranslation(previousTranslation)) {
                    previousTranslation?.let {
                        item.putTranslationStatus(normalizeTranslationDisplayStatus(it, action))
                    }
                } else if (code == TRANSLATE_CODE_TRANSLATING) {
                    item.putTranslationStatus(buildChatTranslationStatus(4, dstLang, displayStatus = 1))
                } else if (code != TRANSLATE_CODE_SUCCESS) {
                    applyTranslateFailedState(item, action, dstLang, previousTranslation)
                } else {
                    item.putTranslationStatus(buildChatTranslationStatus(4, dstLang, displayStatus = 1))
                }
                callback()
                // The toast comes after the redraw and only for codes other than 0 and 4, using
                // the server's msg when it isn't blank.
                if (code != TRANSLATE_CODE_SUCCESS && code != TRANSLATE_CODE_TRANSLATING) {
                    showTranslateFailedToast(json.optString("msg"))
                }
            }, Consumer { throwable ->
                handleTranslateFailed(item, action, dstLang, previousTranslation)
                HyLog.d("ImChat.ConvAdapter", "translateMessage exception，cuz [${throwable.message}]")
            })
            ?: handleTranslateFailed(item, action, dstLang, previousTranslation)
    }

    /**
     * Returns a copy with display_status 2 for a cancel and 1 for a translate, leaving the input
     * untouched. For example, {status:2,text:"Hola"} with a cancel becomes the same keys plus
     * display_status 2.
     */
    private fun normalizeTranslationDisplayStatus(translation: JSONObject, action: Int): JSONObject {
        return JSONObject(translation.toString()).apply {
            put(
                TRANSLATION_DISPLAY_STATUS,
                if (action == TRANSLATE_ACTION_CANCEL) 2 else 1,
            )
        }
    }

    private fun buildHiddenTranslation(
        item: ChatDetailItem,
        dstLang: String,
        previousTranslation: JSONObject?,
    ): JSONObject {
        // Keeps every key of the snapshot and fills dst_lang, status and text from the item only
        // when they are absent. It then always sets display_status to 2, the same value
        // normalizeTranslationDisplayStatus uses for a cancel. With no snapshot, all four keys
        // come from dstLang and the item.
        return (previousTranslation?.let { JSONObject(it.toString()) } ?: JSONObject()).apply {
            if (!has(TRANSLATION_DST_LANG)) put(TRANSLATION_DST_LANG, dstLang)
            if (!has(TRANSLATION_STATUS)) put(TRANSLATION_STATUS, item.translationStatus())
            if (!has(TRANSLATION_TEXT)) put(TRANSLATION_TEXT, item.translationText())
            put(TRANSLATION_DISPLAY_STATUS, TRANSLATION_STATUS_SUCCESS)
        }
    }

    private fun hasReusableTranslation(translation: JSONObject?): Boolean {
        // Reusable means status 2 with non-empty text. A null translation is never reusable,
        // because the null-safe comparison yields false.
        return translation?.optInt(TRANSLATION_STATUS) == TRANSLATION_STATUS_SUCCESS &&
            translation.optString(TRANSLATION_TEXT).orEmpty().isNotEmpty()
    }

    private fun restorePreviousTranslation(item: ChatDetailItem, previousTranslation: JSONObject?) {
        // Does nothing without a snapshot, so the item keeps whatever optimistic status it already
        // holds.
        previousTranslation?.let { item.putTranslationStatus(JSONObject(it.toString())) }
    }

    private fun applyTranslateFailedState(
        item: ChatDetailItem,
        action: Int,
        dstLang: String,
        previousTranslation: JSONObject?,
    ) {
        // Cancel, and translate with reusable text, both fall back to the snapshot. Otherwise a
        // translate stores status 3 with display status 1 for dstLang.
        if (action == TRANSLATE_ACTION_CANCEL) {
            restorePreviousTranslation(item, previousTranslation)
        } else if (hasReusableTranslation(previousTranslation)) {
            restorePreviousTranslation(item, previousTranslation)
        } else {
            item.putTranslationStatus(buildChatTranslationStatus(3, dstLang, displayStatus = 1))
        }
    }

    private fun handleTranslateFailed(
        item: ChatDetailItem,
        action: Int,
        dstLang: String,
        previousTranslation: JSONObject?,
    ) {
        // Used for stream errors and a null stream: it sets the failed state, redraws through
        // callback, then shows the generic toast.
        applyTranslateFailedState(item, action, dstLang, previousTranslation)
        callback()
        showTranslateFailedToast()
    }

    private fun showTranslateFailedToast(message: String? = null) {
        val toastText = message?.takeIf { it.isNotBlank() } ?: ctx.getString(R_2.string.translate_fail_try)
        ToastUtil.showShort(toastText)
    }

    private fun renderRevocation(tvRevocation: TextView, callback: ((Boolean) -> Unit)?) {
        // Recall is offered for own messages only, and only within TWO_MINUTES_TIMESTAMP of
        // creation. A message sent 90 000 ms ago gives an interval under 120 000 and shows the
        // entry, while a message with no create time counts from 0 and is too old.
        if (chatDetailItem == null || !chatDetailItem.isSelf) {
            callback?.invoke(false)
            return
        }
        val createTime = chatDetailItem.message?.createTimeMillis ?: 0L
        val interval = System.currentTimeMillis() - createTime
        if (interval > TWO_MINUTES_TIMESTAMP) {
            callback?.invoke(false)
            return
        }
        tvRevocation.visibility = View.VISIBLE
        callback?.invoke(true)
        tvRevocation.setOnClickListener {
            dismiss()
            val activity = ActivityInstanceUtils.getCurrentActivity()?: return@setOnClickListener
            // Hiding the keyboard is posted, so it runs after this click handler returns, while
            // the confirm sheet opens directly on the current activity.
            it.post {
                AndroidPlatformUtil.hideSoftInput(activity)
            }
            showConfirmDialog(activity)
        }
    }

    private fun showConfirmDialog(activity: Activity) {
        val items = mutableListOf<BaseSelectBottomSheet.OptionItem>()
        // The single option uses the string resource as its id, so the when branch below matches
        // that same id to start the recall.
        items.add(BaseSelectBottomSheet.OptionItem(getToLocalString(R_2.string.wf_chat_detail_long_press_revocation), R_2.string.wf_chat_detail_long_press_revocation))
        SelectBottomSheet(activity, object : BaseSelectBottomSheet.OnSheetItemClickListener {
            override fun onSheetItemClicked(itemId: Int, content: JSONObject?) {
                when(itemId){
                    R_2.string.wf_chat_detail_long_press_revocation -> {
                        tryRevocationMessage()
                    }
                }
            }

        }).apply {
            setText(R_2.string.wf_chat_detail_long_press_revocation_title)
            addItems(items)
        }.showOption()
    }

    private fun tryRevocationMessage() {
        val message = chatDetailItem?.message?:return
        val convType = message.conversationType
        val otherUserId = getToUserIdLong(chatDetailItem).toString()
        val messageId = message.messageId
        // Each check shows its own toast and stops before reporting or loading. otherUserId must
        // parse to a positive number.
        if (convType.isNullOrEmpty()) {
            ToastUtil.showShort("當前不支持該操作1")
            return
        }
        if (otherUserId.isEmpty() || otherUserId.toLong() <= 0) {
            ToastUtil.showShort("當前不支持該操作2")
            return
        }
        if (messageId.isNullOrEmpty()) {
            ToastUtil.showShort("當前不支持該操作3")
            return
        }
        // The click is reported and loading shown only after all checks pass, and both consumers
        // dismiss the loading indicator.
        reportClickRevocation()
        Loading.showLoading(ctx)
        ConvManager.recallMessage(convType, otherUserId, messageId)?.subscribeOn(Schedulers.io())
            ?.subscribe(Consumer {
                Loading.dismiss(ctx)
                HyLog.d("ImChat.ConvAdapter", "recallMessage convType [$convType] , otherUserId [$otherUserId] , messageId [$messageId]")
                // The recall result is not inspected here; it goes with the original message to
                // EventBus subscribers.
                val event = ChatDetailRecallMessageEvent(it, message)
                EventBus.getDefault().post(event)
            }, Consumer {
                Loading.dismiss(ctx)
                HyLog.d("ImChat.ConvAdapter", "recallMessage exception，cuz [${it.message}]")
            })
    }

    private fun reportClickRevocation() {
        val map = hashMapOf<String, Any?>()
        // Both ids are null when the item is null, and the map accepts nulls.
        map["mid"] = chatDetailItem?.let { getFromUserIdLong(it) }
        map["to_mid"] = chatDetailItem?.let { getToUserIdLong(it) }
        ctx.reportEvent("click", "msg_withdraw", map)
    }

    private fun renderRootClick() {
        // Tapping the popup's root area outside an entry closes the menu.
        findViewById<ConstraintLayout>(R_2.id.clRoot).setOnClickListener {
            dismiss()
        }
    }

    private fun renderReport(tvReport: TextView, callback: ((Boolean) -> Unit)?) {
        // Hidden for own messages and for messages whose sender OfficialAccountConfigUtils reports
        // as official.
        if ((chatDetailItem != null && chatDetailItem.isSelf) || OfficialAccountConfigUtils.isOfficial(chatDetailItem?.let { getFromUserIdLong(it) })) {
            callback?.invoke(false)
            return
        }
        tvReport.visibility = View.VISIBLE
        callback?.invoke(true)
        tvReport.text = getToLocalString(R_2.string.xlvs_hy_report)
        tvReport.setOnClickListener {
            // The reported content depends on view type: the text for text messages, the image url
            // for images and the voice url for voice. Any other type, or a null item, gives an
            // empty string.
            val contentId = when(chatDetailItem?.itemViewType){
                ChatDetailViewType.TYPE_TEXT.layoutRes, ChatDetailViewType.TYPE_TEXT_SELF.layoutRes -> {
                    chatDetailItem.getTextStr()
                }
                ChatDetailViewType.TYPE_IMAGE.layoutRes, ChatDetailViewType.TYPE_IMAGE_SELF.layoutRes -> {
                    chatDetailItem.imageUrl()
                }
                ChatDetailViewType.TYPE_VOICE.layoutRes, ChatDetailViewType.TYPE_VOICE_SELF.layoutRes -> {
                    chatDetailItem.voiceUrl()
                }
                else -> ""
            }
            ReportUtils.report(
                context = ctx,
                type = "chat",
                target_mid = chatDetailItem?.let { item -> getFromUserIdLong(item) },
                content = contentId
            )
            dismiss()
        }
    }

    private fun renderCopy(tvCopy: TextView, callback: ((Boolean) -> Unit)?) {
        // Copy appears only for the two text view types, and ChatMenuClicker.copy2 receives the
        // whole item.
        if (chatDetailItem == null || (chatDetailItem.itemViewType != ChatDetailViewType.TYPE_TEXT.layoutRes && chatDetailItem.itemViewType != ChatDetailViewType.TYPE_TEXT_SELF.layoutRes)) {
            callback?.invoke(false)
            return
        }
        tvCopy.visibility = View.VISIBLE
        callback?.invoke(true)
        tvCopy.text = getToLocalString(R_2.string.xlvs_hy_copy)
        tvCopy.setOnClickListener {
            ChatMenuClicker.copy2(ctx, chatDetailItem)
            dismiss()
        }
    }

    companion object {
        /**
         * Equals 120 000 ms. It is an Int, compared directly against the Long interval in
         * renderRevocation.
         */
        const val TWO_MINUTES_TIMESTAMP = 2 * 60 * 1000

        /**
         * Action codes passed to ConvManager.translateMessage. Reply codes use the TRANSLATE_CODE
         * values, and the TRANSLATION_* strings are keys of the stored translation JSON.
         */
        private const val TRANSLATE_ACTION_TRANSLATE = 0
        private const val TRANSLATE_ACTION_CANCEL = 1
        private const val TRANSLATE_CODE_SUCCESS = 0
        private const val TRANSLATE_CODE_TRANSLATING = 4
        private const val TRANSLATION_STATUS_SUCCESS = 2
        private const val TRANSLATION_STATUS = "status"
        private const val TRANSLATION_TEXT = "text"
        private const val TRANSLATION_DISPLAY_STATUS = "display_status"
        private const val TRANSLATION_DST_LANG = "dst_lang"
    }

}
