/*
 * Renders one public-screen room message as styled, clickable text in a single TextView, and
 * handles long-press copy, report and translation for chat messages. setData adjusts member names
 * for RTL and clears any click listener. It then picks a renderer by message type, or the
 * embedded-game path first, and that renderer builds a Spannable from NickSpan, WebSpan,
 * UrlImageSpan and GradientTextSpan pieces. Translation state is stored on the MsgJson itself, so
 * a finished request updates that message and re-renders through setData only if this view still
 * shows the same object, then notifies onRoomTranslationChanged. NickSpan clicks read the
 * currently bound msgJson to choose which ClickUserEvent source to post on EventBus. setData must
 * run before any long press, translation getter or span click, because msgJson is lateinit.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UpdateAppearance
import android.util.AttributeSet
import android.view.View
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.account.OfficialAccountConfigUtils
import com.cyvarel.live.base.biz.translation.TranslationGuideHelper
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.biz.widget.common.UrlImageSpan
import com.cyvarel.live.base.biz.widget.common.UrlSpanTextView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.copyTxt
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.isBadBoy
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.luckybag.SpecialPackBubble
import com.cyvarel.live.roomsdk.bean.push.PushMsgJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGamePublicScreenMessage
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGamePublicScreenMessageKind
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import com.cyvarel.live.roomsdk.room.biz.room.online.NewRoomOnlineSheet
import com.cyvarel.live.roomsdk.room.biz.view.ext.appendSpan
import com.cyvarel.live.roomsdk.room.biz.view.ext.getMessageText
import com.cyvarel.live.roomsdk.room.biz.view.msg.BulletMsgFormatUtils
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.log.LogMgr
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import rx.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Binds to one MsgJson at a time through setData. It extends UrlSpanTextView, and the image spans
 * built below receive this view as the target that hosts them.
 */
class LiveMsgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UrlSpanTextView(context, attrs) {

    /**
     * The message currently shown. It is lateinit, so the long-click listener, the translation
     * getters and every NickSpan click throw if they run before the first setData.
     */
    private lateinit var msgJson: MsgJson
    /**
     * Optional listener called after a translation state change has been re-rendered, and only for
     * the message this view still shows.
     */
    private var onRoomTranslationChanged: ((MsgJson) -> Unit)? = null

    companion object {
        private const val TAG = "LiveMsgView"
        /**
         * Values of the room-entry source read from ext key "1": FEMALE_MATCH_ENTRY_SOURCE selects
         * the female-match entry text and HEART_MATCH_ENTRY_SOURCE the heart-match text in
         * setRoomIn.
         */
        private const val FEMALE_MATCH_ENTRY_SOURCE = 97
        private const val HEART_MATCH_ENTRY_SOURCE = 98
        private const val ROOM_ENTRY_SOURCE_EXT_KEY = "1"
        private const val FEMALE_MATCH_TAG_EXT_KEY = "10"
        private const val FEMALE_MATCH_TAG_NAME_KEY = "tag_name"
        /**
         * Placeholders passed as format arguments into string resources. The formatted template is
         * then split at their positions so the real names can be inserted as clickable spans
         * instead of plain text.
         */
        private const val FEMALE_MATCH_MEMBER_NAME_MARKER = "__female_match_member_name__"
        private const val HEART_MATCH_ENTRY_NAME_MARKER = "__heart_match_entry_name__"
        private const val HEART_MATCH_ANCHOR_NAME_MARKER = "__heart_match_anchor_name__"
        private const val ROOM_TRANSLATE_FROM = "room_public"
        /**
         * States kept in msgJson.localRoomTranslationStatus. NONE shows nothing extra, LOADING a
         * loading label, SUCCESS the translated text, and FAILED the original text with the
         * failure icon and label.
         */
        private const val ROOM_TRANSLATION_STATUS_NONE = 0
        private const val ROOM_TRANSLATION_STATUS_LOADING = 1
        private const val ROOM_TRANSLATION_STATUS_SUCCESS = 2
        private const val ROOM_TRANSLATION_STATUS_FAILED = 3
        /**
         * Tags for the long-press sheet. Copy and report use the literal tags 1 and 2 in both
         * showRoomMsgLongClickSheet and handleRoomMsgLongClickAction, so these two values must
         * stay different from 1 and 2.
         */
        private const val ACTION_TRANSLATE = 11
        private const val ACTION_CANCEL_TRANSLATION = 12

        /**
         * Gradient stops for colour_type 1 text, spread left to right across the measured text
         * width.
         */
        private val GRADIENT_COLOR_LIST = listOf("#FFFFFF", "#FFDA5F", "#FFFFA9")
    }

    /**
     * Width cap in pixels, starting at screen width minus 160dp. Only the setter copies the value
     * into TextView.maxWidth, so the initial value is not applied until the property is assigned.
     */
    var max: Int = UIUtil.getScreenWidth() - UIUtil.dpToPx(160f)
        set(value) {
            field = value
            maxWidth = value
        }

    init {
        // Sets right-to-left direction once at construction for RTL locales; several renderers set
        // it again before writing their text.
        if (RtlUtils.isRtl()) {
            textDirection = TEXT_DIRECTION_RTL
        }
        // Lets ClickableSpan instances such as NickSpan and WebSpan receive taps; without a
        // movement method their onClick never runs.
        movementMethod = LinkMovementMethod()

        // Only types 802, 30001 and 30002 open the copy/translate/report sheet. Returning true
        // consumes the long press for every type, so other types get no long-click behaviour at
        // all.
        setOnLongClickListener {
            when (msgJson.type) {
                802, 30001, 30002 -> {
                    showRoomMsgLongClickSheet()
                }
            }
            true
        }
    }

    /**
     * Accessor pair for the translation callback, written as explicit functions instead of a
     * Kotlin property.
     */
    fun getOnRoomTranslationChanged(): ((MsgJson) -> Unit)? = onRoomTranslationChanged

    fun setOnRoomTranslationChanged(onRoomTranslationChanged: ((MsgJson) -> Unit)?) {
        this.onRoomTranslationChanged = onRoomTranslationChanged
    }

    /**
     * Builds the sheet options from the bound message. Copy appears unless a translation is
     * showing. Translate or cancel appears for translatable messages from other users. Report
     * appears for other users who are not official accounts. Nothing is shown when no
     * BaseLiveRoomActivity is found in the context chain.
     */
    private fun showRoomMsgLongClickSheet() {
        val activity = findBaseLiveRoomActivity(context) ?: return
        val items = mutableListOf<BaseSelectBottomSheet.OptionItem>()
        // A null member gives a null id, which differs from any non-null current user id, so such
        // messages count as someone else's.
        val isSelfMsg = msgJson.member?.id == AccountManager.getInstance().currentUserId
        // Copy is hidden while the translated text is displayed, so copying only ever offers the
        // original msg.
        if (msgJson.localRoomTranslationStatus != ROOM_TRANSLATION_STATUS_SUCCESS) {
            items += BaseSelectBottomSheet.OptionItem(
                resources.getString(R.string.copy),
                1
            )
        }
        if (!isSelfMsg && canTranslateRoomMsg()) {
            // While a request is LOADING, neither translate nor cancel is offered, which keeps a
            // second request for the same message from starting.
            if (msgJson.localRoomTranslationStatus == ROOM_TRANSLATION_STATUS_SUCCESS) {
                items += BaseSelectBottomSheet.OptionItem(
                    resources.getString(R.string.translation_cancel_interface),
                    ACTION_CANCEL_TRANSLATION
                )
            } else if (msgJson.localRoomTranslationStatus != ROOM_TRANSLATION_STATUS_LOADING) {
                items += BaseSelectBottomSheet.OptionItem(
                    resources.getString(R.string.quick_translate_now),
                    ACTION_TRANSLATE
                )
            }
        }
        if (!isSelfMsg && !OfficialAccountConfigUtils.isOfficial(msgJson.member?.id)) {
            items += BaseSelectBottomSheet.OptionItem(
                resources.getString(R.string.xlvs_hy_report),
                2
            )
        }

        // The list can end up empty, for example for the user's own message while its status is
        // SUCCESS; then no sheet is created.
        if (items.isNotEmpty()) {
            val sheet = SelectBottomSheet(
                activity,
                object : BaseSelectBottomSheet.OnSheetItemClickListener {
                    override fun onSheetItemClicked(tag: Int, extra: JSONObject?) {
                        handleRoomMsgLongClickAction(tag)
                    }
                })
            sheet.addItems(items)
            sheet.showOption()
        }
    }

    /**
     * Runs the chosen sheet option; the tags match those assigned in showRoomMsgLongClickSheet.
     * Copy and report both use the raw msgJson.msg, not the formatted display text.
     */
    private fun handleRoomMsgLongClickAction(action: Int) {
        when (action) {
            1 -> msgJson.msg?.copyTxt()
            2 -> ReportUtils.report(
                context,
                "danmaku",
                msgJson.member?.id,
                null,
                msgJson.msg
            )
            // Both translation actions record that the current user used public-screen translation
            // before doing their work.
            ACTION_TRANSLATE -> {
                TranslationGuideHelper.markTranslationUsed(
                    AccountManager.getInstance().currentUserId,
                    "public_screen"
                )
                translateRoomMsg()
            }
            ACTION_CANCEL_TRANSLATION -> {
                TranslationGuideHelper.markTranslationUsed(
                    AccountManager.getInstance().currentUserId,
                    "public_screen"
                )
                // Cancelling only resets the local state stored on the message and re-renders; no
                // request is sent.
                msgJson.localRoomTranslationStatus = ROOM_TRANSLATION_STATUS_NONE
                msgJson.localRoomTranslationText = null
                refreshRoomTranslationState()
            }
        }
    }

    /**
     * Binds and renders a message. The owner calls it on each bind, and
     * refreshRoomTranslationState calls it again to re-render after a translation change. Member
     * names are rewritten in place on the passed objects, so binding the same MsgJson again runs
     * ensureRtlString on names it has already processed.
     */
    fun setData(msgJson: MsgJson) {
        if (LogMgr.available(AccountManager.getInstance().currentUserId)) {
            HyLog.d(TAG, "LiveMsgView setData : $msgJson")
        }
        this.msgJson = msgJson
        // The names are changed on the MsgJson's own member objects, so any other holder of the
        // same objects sees the adjusted names too.
        msgJson.member?.let { it.name = RtlUtils.ensureRtlString(it.name) }
        msgJson.to_member?.let { it.name = RtlUtils.ensureRtlString(it.name) }
        msgJson.follow_member?.let { it.name = RtlUtils.ensureRtlString(it.name) }

        // Only the first gift recipient is adjusted; that is the one name the single-recipient
        // gift text shows.
        msgJson.giftMsgJson?.to_members?.firstOrNull()?.let {
            it.name = RtlUtils.ensureRtlString(it.name)
        }

        // Removes a listener left by an earlier binding. Only the embedded-game CARD path installs
        // one again, so a reused view does not keep a stale whole-view click.
        setOnClickListener(null)
        when {
            // The embedded-game check runs before the type switch, so it takes precedence over
            // whatever type code the message carries.
            EmbeddedGamePublicScreenMessage.isEmbeddedGameMessage(msgJson) -> {
                setEmbeddedGamePublicScreenMessage(msgJson)
                return
            }
        }

        // Types not listed hit the empty branch and set nothing, so the text and colour already on
        // the view stay as they were.
        when (msgJson.type) {
            -2, 845 -> setWelcomeMsg(msgJson)
            -1, 112, 817, 123, 124, 804 -> setGiftBulletMsg(msgJson)
            109, 888 -> setCommonNickSpanMsg(msgJson)
            856 -> setRedPacket(msgJson)
            864 -> setBulletBoxGift(msgJson)
            868 -> setFollowEnterTheRoom(msgJson)
            870 -> setRocketBulletMsg(msgJson)
            846 -> setFollowedMsg(msgJson)
            30001, 30002 -> setWelcomeBullet(msgJson)
            801 -> setRoomIn(msgJson)
            802 -> setBullet(msgJson)
            803 -> setFollow(msgJson)
            849 -> setFollowedSuccessMsg(msgJson)
            850 -> setBulletNewGift(msgJson)
            851 -> setWelcomeNewMsg(msgJson)
            852 -> setJoinGroup(msgJson)
            else -> {}
        }
    }

    /**
     * Text for the translation line, or null when there is nothing to show. NONE returns null, and
     * so does any blank result. FAILED returns the original text, so it can be shown alongside the
     * failure icon.
     */
    fun getRoomTranslationDisplayText(): String? {
        val text = when (msgJson.localRoomTranslationStatus) {
            ROOM_TRANSLATION_STATUS_LOADING -> resources.getString(R.string.translate_loading_now)
            ROOM_TRANSLATION_STATUS_SUCCESS -> msgJson.localRoomTranslationText
            ROOM_TRANSLATION_STATUS_FAILED -> getRoomMsgOriginText()
            else -> null
        }
        return text?.takeIf { it.isNotBlank() }
    }

    /**
     * Only FAILED gets the failure icon; LOADING, SUCCESS and NONE all return the translated icon.
     */
    fun getRoomTranslationStatusIcon(): Int {
        return if (msgJson.localRoomTranslationStatus == ROOM_TRANSLATION_STATUS_FAILED) {
            R.drawable.wf_ic_live_bullet_translate_fall
        } else {
            R.drawable.wf_ic_live_bullet_translated
        }
    }

    /**
     * Mirrors getRoomTranslationStatusIcon: FAILED gets the retry text, and every other state gets
     * the translated label.
     */
    fun getRoomTranslationStatusText(): String {
        return if (msgJson.localRoomTranslationStatus == ROOM_TRANSLATION_STATUS_FAILED) {
            resources.getString(R.string.translate_fail_try)
        } else {
            resources.getString(R.string.final_translated_status)
        }
    }

    /**
     * Translation is limited to the same three chat types that open the long-press sheet, and it
     * also needs a non-blank original text.
     */
    private fun canTranslateRoomMsg(): Boolean {
        return when (msgJson.type) {
            802, 30001, 30002 -> !getRoomMsgOriginText().isNullOrBlank()
            else -> false
        }
    }

    /**
     * Prefers the formatted text from getMessageText(true, true) and falls back to the raw msg
     * only when that is null or blank. The result can still be null or blank.
     */
    private fun getRoomMsgOriginText(): String? {
        return msgJson.getMessageText(true, true)?.takeIf { it.isNotBlank() }
            ?: msgJson.msg
    }

    /**
     * Starts one translation request for the bound message. It sets LOADING and re-renders first,
     * so the loading label appears at once. It then sends the original text with an empty source
     * language and the device language as target. Results are written to requestMsg, the object
     * captured at call time, so if the view is rebound meanwhile the right MsgJson still gets the
     * result, and the screen is redrawn only if it is still showing it.
     */
    private fun translateRoomMsg() {
        val originText = getRoomMsgOriginText()?.takeIf { it.isNotBlank() } ?: return
        // A null language becomes an empty string and is still sent as the target.
        val targetLang = LanguageHelper.getInstance().getCountryLanguage(context) ?: ""
        val requestMsg = msgJson
        requestMsg.localRoomTranslationStatus = ROOM_TRANSLATION_STATUS_LOADING
        requestMsg.localRoomTranslationText = null
        refreshRoomTranslationState(requestMsg)
        ApiServiceUtil.gLiveApi
            .translatePublicScreenText(
                listOf(originText),
                "",
                targetLang,
                ROOM_TRANSLATE_FROM,
                targetLang
            )
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({ response ->
                if (response.optInt("data") == 1) {
                    // Success needs data == 1 and a non-blank ext.answer. data 1 with a missing or
                    // blank answer is treated as a failure and shows the default failure toast.
                    val translation = response.optJSONObject("ext")?.optString("answer")
                        ?.takeIf { it.isNotBlank() }
                    if (translation.isNullOrBlank()) {
                        requestMsg.localRoomTranslationStatus = ROOM_TRANSLATION_STATUS_FAILED
                        requestMsg.localRoomTranslationText = null
                        showRoomTranslationFailToast(null)
                    } else {
                        requestMsg.localRoomTranslationStatus = ROOM_TRANSLATION_STATUS_SUCCESS
                        requestMsg.localRoomTranslationText = translation
                    }
                } else {
                    // Any other data value is treated as a failure; the server's msg is toasted if
                    // non-blank, otherwise the default text.
                    requestMsg.localRoomTranslationStatus = ROOM_TRANSLATION_STATUS_FAILED
                    requestMsg.localRoomTranslationText = null
                    showRoomTranslationFailToast(response.optString("msg"))
                }
                // The re-render runs after either branch has written its final state, so the
                // loading label is replaced in both cases.
                refreshRoomTranslationState(requestMsg)
            }, {
                // Network or parsing errors also mark FAILED; the throwable itself is handed to
                // the toast helper.
                requestMsg.localRoomTranslationStatus = ROOM_TRANSLATION_STATUS_FAILED
                requestMsg.localRoomTranslationText = null
                ToastUtil.showShort(it)
                refreshRoomTranslationState(requestMsg)
            })
    }

    /**
     * Re-renders and notifies only when targetMsg is the same object this view shows. Otherwise
     * the new state stays stored on the message and appears the next time it is bound. The default
     * argument targets the current message, which is how the cancel action uses it.
     */
    internal fun refreshRoomTranslationState(targetMsg: MsgJson = msgJson) {
        if (msgJson === targetMsg) {
            setData(targetMsg)
            onRoomTranslationChanged?.invoke(targetMsg)
        }
    }

    /**
     * Falls back to the generic failure text when the server message is null or blank.
     */
    internal fun showRoomTranslationFailToast(message: String?) {
        ToastUtil.showShort(
            message?.takeIf { it.isNotBlank() }
                ?: resources.getString(R.string.translate_fail_try)
        )
    }

    /**
     * Renders an embedded-game message. REQUEST messages use prebuilt view data that can place a
     * game icon over part of the text; other kinds use buildDisplayText. Name tokens become
     * NickSpans in the main colour, with id 0 when the name has no cached user.
     */
    private fun setEmbeddedGamePublicScreenMessage(msgJson: MsgJson) {
        setTextColor(resources.getColor(android.R.color.white))
        val requestViewData =
            if (EmbeddedGamePublicScreenMessage.resolveKind(msgJson) == EmbeddedGamePublicScreenMessageKind.REQUEST) {
                EmbeddedGamePublicScreenMessage.buildRequestViewData(msgJson)
            } else {
                null
            }
        val displayText = requestViewData?.text ?: EmbeddedGamePublicScreenMessage.buildDisplayText(msgJson)
        val spannable = buildMsgTextSpannable(displayText, msgJson) { _, memberJson ->
            NickSpan(resources.getColor(R.color.xlvs_main_normal), memberJson?.id ?: 0L)
        }
        // The icon replaces the characters from gameIconStart to gameIconEnd, so those offsets
        // must lie within the text taken from the same view data.
        if (requestViewData?.hasGameIconAnchor == true && spannable is Spannable) {
            spannable.setSpan(
                UrlImageSpan(
                    requestViewData.gameIconUrl,
                    480,
                    R.drawable.xlvs_ic_live_gift_placeholder,
                    this
                ).scaleMode(11)
                    .fontMetricScaleMode(21)
                    .imgSize(getDp(18), getDp(18)),
                requestViewData.gameIconStart,
                requestViewData.gameIconEnd,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        setText(spannable)
        // Only CARD messages get a whole-view click; setData has already cleared any earlier
        // listener before this runs.
        if (EmbeddedGamePublicScreenMessage.resolveKind(msgJson) == EmbeddedGamePublicScreenMessageKind.CARD) {
            setOnClickListener { handleEmbeddedGameCardClick() }
        }
    }

    /**
     * Needs the hosting live-room activity. When the context chain has none, a toast is shown
     * instead of entering the game.
     */
    private fun handleEmbeddedGameCardClick() {
        val activity = findBaseLiveRoomActivity(context)
        if (activity == null) {
            ToastUtil.showShort(R.string.end_entry_allow)
            return
        }
        activity.enterCurrentEmbeddedGameFromPublicScreen()
    }

    /**
     * Unwraps ContextWrapper layers until a BaseLiveRoomActivity is found. Returns null for a null
     * context, or when a context that is not a wrapper is reached first.
     */
    private fun findBaseLiveRoomActivity(context: Context?): BaseLiveRoomActivity? {
        var currentContext = context
        while (currentContext !is BaseLiveRoomActivity) {
            currentContext = (currentContext as? ContextWrapper)?.baseContext ?: return null
        }
        return currentContext
    }

    /**
     * Type 849: plain text with no spans. A null member name is appended by StringBuilder as the
     * text "null".
     */
    private fun setFollowedSuccessMsg(msgJson: MsgJson) {
        val newMsgBuilder = StringBuilder()
        newMsgBuilder.append(resources.getString(R.string.xlvs_hy_Congratulations_You))
        newMsgBuilder.append(" ")
        newMsgBuilder.append(msgJson.member?.name)
        newMsgBuilder.append(" ")
        newMsgBuilder.append(resources.getString(R.string.xlvs_hy_are_following_each))
        setTextColor(resources.getColor(R.color.xlvs_main_normal))
        val newMsg = newMsgBuilder.toString()
        text = newMsg
    }

    /**
     * Type 846: plain text made of the follower's name and the followed-you wording, in the white
     * font colour resource.
     */
    private fun setFollowedMsg(msgJson: MsgJson) {
        val newMsgBuilder = StringBuilder()
        newMsgBuilder.append(msgJson.member?.name)
        newMsgBuilder.append(" ")
        newMsgBuilder.append(resources.getString(R.string.xlvs_hy_has_followed_you))
        val newMsg = newMsgBuilder.toString()
        setText(newMsg)
        val color = getToLocalColor(R.color.xlvs_font_white_100)
        setTextColor(color)
    }

    private fun setWelcomeNewMsg(msgJson: MsgJson) {
        val newMsg = "@" + msgJson.to_member?.name + " " + msgJson.getMessageText(true)
        val spannableString = SpannableString(newMsg)
        val nickSpan = NickSpan(
            resources.getColor(R.color.xlvs_main_normal),
            msgJson.to_member?.id ?: 0L
        )
        val textColor = resources.getColor(android.R.color.white)
        spannableString.setSpan(
            nickSpan,
            0,
            ("@" + msgJson.to_member?.name).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        setTextColor(textColor)
        setText(spannableString)
    }

    /**
     * Uses the member's aristocracy nick_color when it is present; ColorUtil.parseColor gets white
     * as its fallback. A null user gives a white span with id 0.
     */
    private fun makeNickSpan(user: MemberJson?): NickSpan {
        val textColor = if (user != null && user.aristocracy?.nick_color?.isNotEmpty() == true) {
            ColorUtil.parseColor(user.aristocracy?.nick_color, resources.getColor(android.R.color.white))
        } else {
            resources.getColor(android.R.color.white)
        }
        return NickSpan(textColor, user?.id ?: 0L)
    }

    /**
     * Splits the text into tokens and turns name tokens into spans for the named user. A token
     * that starts with $ and is longer than 3 characters loses its first two and last characters,
     * so "${Ann}" becomes Ann, and that name is looked up. Known users get the builder's span, or
     * makeNickSpan when there is no builder. Unknown names get the builder's span with a null
     * user, or stay as raw text when there is no builder.
     */
    private fun buildMsgTextSpannable(
        msgText: String,
        msgJson: MsgJson,
        nickSpanBuilder: ((String, MemberJson?) -> ClickableSpan)? = null
    ): Spannable {
        val spannableStringBuilder = SpannableStringBuilder()
        BulletMsgFormatUtils.resolveUser(msgJson)
        BulletMsgFormatUtils.splitMsgTokens(msgText).forEach { str ->
            if (str.startsWith("$") && str.length > 3) {
                val userName =
                    BulletMsgFormatUtils.trimNickName(str.substring(2, str.length - 1))
                val user = BulletMsgFormatUtils.getUserCacheOfName(userName)
                // A cached user whose id is 0 is handled the same way as an unknown name.
                if (user != null && user.id != 0L) {
                    if (nickSpanBuilder != null) {
                        spannableStringBuilder.appendSpan(userName, nickSpanBuilder(userName, user))
                    } else {
                        spannableStringBuilder.appendSpan(userName, makeNickSpan(user))
                    }
                } else if (nickSpanBuilder != null) {
                    spannableStringBuilder.appendSpan(userName, nickSpanBuilder(userName, null))
                } else {
                    // With no builder, an unresolved token is kept exactly as written, braces
                    // included.
                    spannableStringBuilder.append(str)
                }
            } else {
                spannableStringBuilder.append(str)
            }
        }

        val colorType = msgJson.color_type
        // colour_type 1 lays one gradient over the whole result; an empty result gets none.
        if (colorType != null && colorType == 1 && spannableStringBuilder.isNotEmpty()) {
            // Uses the laid-out width when there is one. Before the first layout, width is 0, so
            // screen width minus 80dp is used.
            val maxWidth: Float =
                if (width > 0) width.toFloat() else UIUtil.getScreenWidth().toFloat() - UIUtil.dpToPx(80f)
            val gradientTextSpan =
                GradientTextSpan(context, GRADIENT_COLOR_LIST, spannableStringBuilder.toString(), maxWidth)
            spannableStringBuilder.setSpan(
                gradientTextSpan,
                0,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return spannableStringBuilder
    }

    /**
     * Type 801 room entry. The text comes from super_chat_enter_msg when non-empty, otherwise from
     * the formatted message. Four forms are tried in order, and each returns once it sets text:
     * female-match entry, heart-match entry, text containing "${", then badge plus name plus text.
     * A match builder that returns null falls through to the next form.
     */
    private fun setRoomIn(msgJson: MsgJson) {
        val newMsg = (if (!TextUtils.isEmpty(msgJson.super_chat_enter_msg))
            msgJson.super_chat_enter_msg
        else
            msgJson.getMessageText(true, true)) ?: ""
        val messageColor = resources.getColor(R.color.xlvs_white_alpha_70)
        if (RtlUtils.isRtl()) {
            textDirection = TEXT_DIRECTION_RTL
        }

        if (isFemaleMatchEntryRoomMsg(msgJson)) {
            val femaleMatchEntrySpan = buildFemaleMatchEntryRoomSpannable(msgJson)
            if (femaleMatchEntrySpan != null) {
                setTextColor(messageColor)
                text = femaleMatchEntrySpan
                return
            }
        }

        if (isHeartMatchEntryRoomMsg(msgJson)) {
            val heartMatchEntrySpan = buildHeartMatchEntryRoomSpannable(msgJson)
            if (heartMatchEntrySpan != null) {
                setTextColor(messageColor)
                text = heartMatchEntrySpan
                return
            }
        }

        // Text containing "${" carries its own name tokens, so no leading member name is added in
        // this form.
        if (newMsg.contains("\${")) {
            val spannable = buildMsgTextSpannable(newMsg, msgJson) { _, user ->
                makeNickSpan(user)
            }
            setTextColor(messageColor)
            text = spannable
            return
        }

        // Default form: an optional aristocracy badge, then the member name and a space as one
        // NickSpan, then the message. A null member makes the name part the text "null ".
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.appendAristocracyBadgeIfNeeded(msgJson.member)
        spannableStringBuilder.appendSpan(
            msgJson.member?.name + " ",
            makeNickSpan(msgJson.member)
        )
        spannableStringBuilder.append(newMsg)
        setTextColor(messageColor)
        text = spannableStringBuilder
    }

    /**
     * True only when the ext entry-source value parses to FEMALE_MATCH_ENTRY_SOURCE; an absent or
     * non-numeric value gives false.
     */
    private fun isFemaleMatchEntryRoomMsg(msgJson: MsgJson): Boolean {
        val source = getRoomEntrySource(msgJson) ?: return false
        return source == FEMALE_MATCH_ENTRY_SOURCE
    }

    private fun isHeartMatchEntryRoomMsg(msgJson: MsgJson): Boolean {
        val source = getRoomEntrySource(msgJson) ?: return false
        return source == HEART_MATCH_ENTRY_SOURCE
    }

    /**
     * Reads ext key "1" and accepts a number or a numeric string. The string "97.0" goes through
     * Double and gives 97, while non-numeric text gives null.
     */
    private fun getRoomEntrySource(msgJson: MsgJson): Int? {
        val sourceValue = getRoomMsgExtValue(msgJson, ROOM_ENTRY_SOURCE_EXT_KEY) ?: return null
        return when (sourceValue) {
            is Number -> sourceValue.toInt()
            is String -> sourceValue.toDoubleOrNull()?.toInt()
            else -> null
        }
    }

    /**
     * Formats user_join_room_notice with the marker in place of the name, splits at the marker,
     * and inserts the badge and a NickSpan for the member. Returns null, so setRoomIn falls back,
     * when the member, its name, the tag name or the marker in the formatted text is absent. Only
     * the first marker occurrence is replaced.
     */
    private fun buildFemaleMatchEntryRoomSpannable(msgJson: MsgJson): SpannableStringBuilder? {
        val member = msgJson.member ?: return null
        val memberName = RtlUtils.ensureRtlString(member.name).takeIf { it.isNotEmpty() } ?: return null
        val tagName = getFemaleMatchTagName(msgJson).takeIf { it.isNotEmpty() } ?: return null
        val template = context.getString(
            R.string.user_join_room_notice,
            FEMALE_MATCH_MEMBER_NAME_MARKER,
            tagName
        )
        val markerStart = template.indexOf(FEMALE_MATCH_MEMBER_NAME_MARKER)
        if (markerStart < 0) return null

        return SpannableStringBuilder().apply {
            append(template.substring(0, markerStart))
            appendAristocracyBadgeIfNeeded(member)
            appendSpan(memberName, makeNickSpan(member))
            append(template.substring(markerStart + FEMALE_MATCH_MEMBER_NAME_MARKER.length))
        }
    }

    /**
     * The tag name comes from ext key "10", which may be a map, a JSONObject or a JSON string.
     * Malformed JSON, any other shape, a non-string map value and an absent key all end as an
     * empty string after trimming.
     */
    private fun getFemaleMatchTagName(msgJson: MsgJson): String {
        val extValue = getRoomMsgExtValue(msgJson, FEMALE_MATCH_TAG_EXT_KEY)
        val tagName = when (extValue) {
            is Map<*, *> -> extValue[FEMALE_MATCH_TAG_NAME_KEY] as? String
            is JSONObject -> extValue.optString(FEMALE_MATCH_TAG_NAME_KEY)
            is String -> runCatching {
                JSONObject(extValue).optString(FEMALE_MATCH_TAG_NAME_KEY)
            }.getOrNull()
            else -> null
        }
        return tagName?.trim().orEmpty()
    }

    /**
     * Looks up a key in msgJson.ext, whether it is a Map or a JSONObject. For a Map, a string key
     * that finds nothing is retried as an Int key, so "1" also finds an entry stored under 1. A
     * non-numeric key stops at null, and any other ext type gives null.
     */
    private fun getRoomMsgExtValue(msgJson: MsgJson, key: String): Any? {
        return when (val ext = msgJson.ext) {
            is Map<*, *> -> {
                val value = ext[key]
                if (value != null) {
                    value
                } else {
                    val intKey = key.toIntOrNull() ?: return null
                    ext[intKey]
                }
            }
            is JSONObject -> ext.opt(key)
            else -> null
        }
    }

    /**
     * Formats entry_via_connect1 with both markers and walks it left to right. Literal text is
     * copied, and each marker met is replaced with the member or anchor name as a main-coloured
     * NickSpan carrying that person's id. Returns null when either person, either name, or either
     * marker in the formatted text is absent. The badge is added before any template text,
     * whatever order the template uses.
     */
    private fun buildHeartMatchEntryRoomSpannable(msgJson: MsgJson): SpannableStringBuilder? {
        val member = msgJson.member ?: return null
        val anchor = msgJson.follow_member ?: return null
        val memberName = RtlUtils.ensureRtlString(member.name).takeIf { it.isNotEmpty() } ?: return null
        val anchorName = RtlUtils.ensureRtlString(anchor.name).takeIf { it.isNotEmpty() } ?: return null
        val anchorColor = resources.getColor(R.color.xlvs_main_normal)
        val template = context.getString(
            R.string.entry_via_connect1,
            HEART_MATCH_ENTRY_NAME_MARKER,
            HEART_MATCH_ANCHOR_NAME_MARKER
        )
        if (!template.contains(HEART_MATCH_ENTRY_NAME_MARKER) || !template.contains(HEART_MATCH_ANCHOR_NAME_MARKER)) {
            return null
        }

        return SpannableStringBuilder().apply {
            appendAristocracyBadgeIfNeeded(member)
            var cursor = 0
            // Each pass picks whichever marker comes next from the cursor, so the names come out
            // in template order whichever marker is first, and a marker that repeats is replaced
            // at every occurrence.
            while (cursor < template.length) {
                val memberIndex = template.indexOf(HEART_MATCH_ENTRY_NAME_MARKER, cursor)
                val anchorIndex = template.indexOf(HEART_MATCH_ANCHOR_NAME_MARKER, cursor)
                val nextMarker = listOfNotNull(
                    if (memberIndex >= 0) Triple(memberIndex, HEART_MATCH_ENTRY_NAME_MARKER, member) else null,
                    if (anchorIndex >= 0) Triple(anchorIndex, HEART_MATCH_ANCHOR_NAME_MARKER, anchor) else null
                ).minByOrNull { it.first }

                // No marker remains: copy the rest of the template and stop.
                if (nextMarker == null) {
                    append(template.substring(cursor))
                    break
                }

                if (nextMarker.first > cursor) {
                    append(template.substring(cursor, nextMarker.first))
                }
                val replacement = if (nextMarker.second == HEART_MATCH_ENTRY_NAME_MARKER) {
                    memberName
                } else {
                    anchorName
                }
                appendSpan(replacement, NickSpan(anchorColor, nextMarker.third.id))
                // Moving the cursor past the whole marker guarantees progress, so the loop always
                // ends.
                cursor = nextMarker.first + nextMarker.second.length
            }
        }
    }

    /**
     * Appends the member's aristocracy badge image over the placeholder "# " when badge_icon is
     * set. The image is getDp(16) tall and getDp(16) times hw_ratio wide. A missing or
     * non-positive ratio counts as 1, so a ratio of 2 gives an image twice as wide as it is tall.
     */
    private fun SpannableStringBuilder.appendAristocracyBadgeIfNeeded(
        member: MemberJson?
    ) {
        if (member != null && !member.aristocracy?.badge_icon.isNullOrEmpty()) {
            var hwRatio = member.aristocracy?.hw_ratio ?: 0f
            if (hwRatio <= 0f) hwRatio = 1f
            val badgeSpan = UrlImageSpan(
                member.aristocracy?.badge_icon,
                480,
                R.drawable.xlvs_ic_live_gift_placeholder
            ).scaleMode(11).fontMetricScaleMode(21).scaleImg(0.9f)
            badgeSpan.imgSize((getDp(16) * hwRatio).toInt(), getDp(16))
            appendSpan("# ", badgeSpan)
        }
    }

    /**
     * Types 109 and 888: the same last two forms as setRoomIn, "${" token text or name plus text,
     * without the badge or the entry-source cases.
     */
    private fun setCommonNickSpanMsg(msgJson: MsgJson) {
        val newMsg = msgJson.getMessageText(true, true) ?: ""
        val messageColor = resources.getColor(R.color.xlvs_white_alpha_70)
        if (newMsg.contains("\${")) {
            val spannable = buildMsgTextSpannable(newMsg, msgJson) { _, user ->
                makeNickSpan(user)
            }
            setTextColor(messageColor)
            text = spannable
            return
        }

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.appendSpan(
            msgJson.member?.name + " ",
            makeNickSpan(msgJson.member)
        )
        spannableStringBuilder.append(newMsg)
        setTextColor(messageColor)
        text = spannableStringBuilder
    }

    /**
     * Type 803: a white NickSpan over the member name and the following space (name length plus 1
     * characters), with the rest of the text in the main colour.
     */
    private fun setFollow(msgJson: MsgJson) {
        val newMsg = msgJson.member?.name + " " + msgJson.getMessageText(true)
        if (RtlUtils.isRtl()) {
            textDirection = TEXT_DIRECTION_RTL
        }
        val spannableString = SpannableString(newMsg)
        val nickSpan =
            NickSpan(resources.getColor(android.R.color.white), msgJson.member?.id ?: 0L)
        var textColor = resources.getColor(R.color.xlvs_white_alpha_70)
        if (msgJson.type == 803) {
            textColor = resources.getColor(R.color.xlvs_main_normal)
        }
        spannableString.setSpan(
            nickSpan,
            0,
            (msgJson.member?.name?.length ?: 0) + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        setTextColor(textColor)
        text = spannableString
    }

    /**
     * Type 852. Kinds 1, 2 and 3 show name plus role with no prefix and refresh room data; other
     * kinds put the welcome word and a space first. prefixLength keeps the NickSpan on the name in
     * both cases: prefix "Welcome " (8 characters) and name Ann give a span over 8..12, covering
     * "Ann ".
     */
    private fun setJoinGroup(msgJson: MsgJson) {
        val stringBuffer = StringBuffer()
        when (msgJson.kind) {
            1, 2, 3 -> {
            }
            else -> {
                stringBuffer.append(context.getString(R.string.xlvs_hy_Welcome))
                stringBuffer.append(" ")
            }
        }
        // the nick span starts right after the optional welcome prefix
        val prefixLength = stringBuffer.length
        val role = when (msgJson.kind) {
            1 -> {
                // Runs on every render of a kind 1 to 3 message, so binding the same message again
                // triggers another refresh.
                RoomData.refreshRoomData()
                getToLocalString(R.string.xlvs_hy_became_a_room_admin)
            }
            2 -> {
                RoomData.refreshRoomData()
                getToLocalString(R.string.xlvs_hy_became_a_room_host)
            }
            3 -> {
                RoomData.refreshRoomData()
                getToLocalString(R.string.xlvs_hy_became_a_room_normal_host)
            }
            else -> context.getString(R.string.xlvs_hy_to_a_member_of_the_room)
        }
        stringBuffer.append(msgJson.member?.name)
        stringBuffer.append(" ")
        stringBuffer.append(role)
        val newMsg = stringBuffer.toString()
        if (RtlUtils.isRtl()) {
            textDirection = TEXT_DIRECTION_RTL
        }
        val spannableString = SpannableString(newMsg)

        val nickSpan = NickSpan(
            resources.getColor(R.color.xlvs_main_normal),
            msgJson.member?.id ?: 0L
        )
        val textColor = resources.getColor(android.R.color.white)
        spannableString.setSpan(
            nickSpan, prefixLength,
            prefixLength + (msgJson.member?.name?.length ?: 0) + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        setTextColor(textColor)
        text = spannableString
    }

    /**
     * Gift messages. Type -1 checks is_all first, then exactly one recipient, then more than one;
     * zero or null recipients set no text. Types 112, 123 and 124 render the special-pack bubble.
     * 817 and 804 are routed here as well but match neither branch, so they set nothing.
     */
    private fun setGiftBulletMsg(bulletMsg: MsgJson) {
        if (bulletMsg.type == -1) {
            val giftMsgJson = bulletMsg.giftMsgJson
            if (giftMsgJson != null) {
                if (giftMsgJson.is_all) {
                    sendGiftMsgForAllMic(giftMsgJson)
                } else if (giftMsgJson.to_members?.size == 1) {
                    sendGiftMsgForOneMic(giftMsgJson)
                } else if ((giftMsgJson.to_members?.size ?: 0) > 1) {
                    sendGiftMsgForMultiMic(giftMsgJson)
                }
            }
        } else if (bulletMsg.type == 112
            || bulletMsg.type == 123
            || bulletMsg.type == 124
        ) {
            // The text is built first and the IMAGE placeholders are covered afterwards, because
            // renderSpecialPackGiftIcon searches the finished builder.
            bulletMsg.giftMsgJson?.let { gift ->
                val specialPackBubble = gift.bubble
                val spannableStringBuilder = SpannableStringBuilder()
                renderSpecialPackMsg(spannableStringBuilder, specialPackBubble)
                renderSpecialPackGiftIcon(spannableStringBuilder, specialPackBubble)
                text = spannableStringBuilder
            }
        }
    }

    /**
     * Covers each literal IMAGE in the already built text with an image span, taking URLs from
     * images in order. Surplus placeholders, a null images list or a null bubble get the
     * placeholder drawable.
     */
    private fun renderSpecialPackGiftIcon(
        spanBuilder: SpannableStringBuilder,
        specialPackBubble: SpecialPackBubble?
    ) {
        val images = specialPackBubble?.images
        var start = spanBuilder.indexOf("IMAGE", 0)
        var index = 0
        while (start >= 0) {
            val url = if (specialPackBubble != null && images != null) {
                images.getOrNull(index++)
            } else {
                null
            }
            val urlImageSpan = UrlImageSpan(
                url,
                480,
                R.drawable.xlvs_ic_live_gift_placeholder,
                this
            ).scaleMode(11)
                .fontMetricScaleMode(21)
                .scaleImg(1.5f)
            // 5 is the length of "IMAGE"; searching again from start + 5 moves past the occurrence
            // just covered.
            spanBuilder.setSpan(urlImageSpan, start, start + 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            start = spanBuilder.indexOf("IMAGE", start + 5)
        }
    }

    /**
     * Parses bubble.msg, where {...} marks highlighted parts. All $ are removed and the text is
     * split on }. In each piece, the text before { is white and the text after it gets a WebSpan
     * coloured by the next highlights entry and linked to the next jumpurls entry. For example
     * "Get {Gift} now" splits into "Get {Gift" and " now": "Get " is white, "Gift" is clickable, "
     * now" is white.
     */
    private fun renderSpecialPackMsg(
        spanBuilder: SpannableStringBuilder,
        bubble: SpecialPackBubble?
    ) {
        var highlights = bubble?.highlights
        val jumpurls = bubble?.jumpurls
        // The show event is reported on each render that has at least one jump URL, so
        // re-rendering the same message reports it again.
        val hightlightsCount = bubble?.jumpurls?.size ?: 0
        if (hightlightsCount > 0) {
            reportSpecialPackBulletShowEvent()
        }
        val msg = bubble?.msg?.replace("$", "")
        val splits = msg?.split("}")
        var index = 0
        var k = 0
        if (splits != null) {
            for (str in splits) {
                val subTwoIndex = str.indexOf("{", 0)
                // Every { in the piece is removed, while subTwoIndex is the first one's position,
                // so the highlight starts where that first brace stood.
                val newStr = str.replace("{", "")
                val highLightText = SpannableString(newStr);
                if (subTwoIndex >= 0) {
                    var color = Color.WHITE
                    var highlight: String? = null
                    var jumpUrl: String? = null

                    if (subTwoIndex > 0) {
                        highLightText.setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            0,
                            subTwoIndex,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }

                    // highlights and jumpurls are consumed by separate counters, one entry per {…}
                    // piece, so entry n styles the n-th highlighted part; absent entries leave
                    // white and a null URL.
                    if (highlights != null) {
                        highlight = highlights.getOrNull(k++)
                    }

                    if (jumpurls != null) {
                        jumpUrl = jumpurls.getOrNull(index++)
                    }

                    // A malformed colour string is ignored and the highlight stays white.
                    if (!highlight.isNullOrEmpty()) {
                        try {
                            color = Color.parseColor(highlight);
                        } catch (e: IllegalArgumentException) {
                        }
                    }

                    highLightText.setSpan(
                        WebSpan(
                            color,
                            jumpUrl,
                            "SpecialPackMsg"
                        ),
                        subTwoIndex,
                        newStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanBuilder.append(highLightText)
                } else {
                    highLightText.setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        0,
                        str.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spanBuilder.append(highLightText)
                }

            }
        }

    }

    /**
     * Reports the special-pack show event with the current user id and today's date formatted as
     * yyyy-MM-dd.
     */
    private fun reportSpecialPackBulletShowEvent() {
        val hashMap = hashMapOf<String, Any?>()
        hashMap["mid"] = AccountManager.getInstance().currentUserId
        hashMap["date"] = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis()))
        reportEvent(context, "show", "room_notice", hashMap)
    }

    /**
     * Multi-recipient gift: the send label, then " *" and the count, with the * covered by the
     * gift thumbnail. The count reads xN, or Nx under RTL. For count 3 in LTR the text ends "
     * *x3", and the image covers the single "*" from length-3 to length-2.
     */
    private fun sendGiftMsgForMultiMic(giftMsgJson: GiftMsgJson) {
        val multiCount = giftMsgJson.cnt
        val numString: String = if (RtlUtils.isRtl()) {
            "$multiCount" + "x"
        } else {
            "x" + "$multiCount"
        }
        val newMsg = resources.getString(R.string.xlvs_hy_gift_send) + " *" + numString
        val spannableString = SpannableString(newMsg)
        val textColor = resources.getColor(android.R.color.white)
        spannableString.setSpan(
            UrlImageSpan(
                giftMsgJson.thumbUrl,
                480,
                R.drawable.xlvs_ic_live_gift_placeholder,
                this
            )
                .scaleMode(11)
                .fontMetricScaleMode(21)
                .scaleImg(1.5f),
            newMsg.length - ("*" + numString).length,
            newMsg.length - numString.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        setTextColor(textColor)
        text = spannableString
    }

    /**
     * One-recipient gift: label, recipient name, gift name, then * and the count. Offsets are
     * counted back from the end, so they hold whatever the label length is. The NickSpan covers
     * the recipient name plus its space, and the image covers the *.
     */
    private fun sendGiftMsgForOneMic(giftMsgJson: GiftMsgJson) {
        val multiCount = giftMsgJson.cnt
        val numString: String = if (RtlUtils.isRtl()) {
            "$multiCount" + "x"
        } else {
            "x" + "$multiCount"
        }
        val newMsg = resources.getString(R.string.xlvs_hy_gift_send) + " " +
                giftMsgJson.to_members?.get(0)?.name + " " + giftMsgJson.name + " *" + numString
        val spannableString = SpannableString(newMsg)
        val nickSpan = NickSpan(
            resources.getColor(R.color.xlvs_main_normal),
            giftMsgJson.to_members?.get(0)?.id ?: 0L
        )
        val textColor = resources.getColor(android.R.color.white)
        spannableString.setSpan(
            nickSpan,
            newMsg.length -
                    (giftMsgJson.to_members?.get(0)?.name + " " + giftMsgJson.name + " *" + numString).length,
            newMsg.length - (giftMsgJson.name + " *" + numString).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            UrlImageSpan(
                giftMsgJson.thumbUrl,
                480,
                R.drawable.xlvs_ic_live_gift_placeholder,
                this
            )
                .scaleMode(11)
                .fontMetricScaleMode(21)
                .scaleImg(1.5f),
            newMsg.length - ("*" + numString).length,
            newMsg.length - numString.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        setTextColor(textColor)
        text = spannableString
    }

    /**
     * All-mic gift: the count shown is cnt times to_members_num, so 2 each to 5 people shows x10.
     * The span over the whole-room label uses id 0, and tapping a NickSpan on an is_all gift opens
     * the online-user sheet instead of a profile.
     */
    private fun sendGiftMsgForAllMic(giftMsgJson: GiftMsgJson) {
        val allCount = giftMsgJson.cnt * giftMsgJson.to_members_num
        val numString: String = if (RtlUtils.isRtl()) {
            "$allCount" + "x"
        } else {
            "x" + "$allCount"
        }
        val newMsg =
            resources.getString(R.string.xlvs_hy_gift_send) + " " +
                    resources.getString(R.string.xlvs_hy_All_in_the_room) + " " +
                    giftMsgJson.name + " *" + numString
        val spannableString = SpannableString(newMsg)
        val nickSpan = NickSpan(resources.getColor(R.color.xlvs_main_normal), 0L)
        val textColor = resources.getColor(android.R.color.white)
        spannableString.setSpan(
            nickSpan,
            newMsg.length -
                    (resources.getString(R.string.xlvs_hy_All_in_the_room) + " " + giftMsgJson.name + " *" + numString).length,
            newMsg.length - (giftMsgJson.name + " *" + numString).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            UrlImageSpan(
                giftMsgJson.thumbUrl,
                480,
                R.drawable.xlvs_ic_live_gift_placeholder,
                this
            )
                .scaleMode(11)
                .fontMetricScaleMode(21)
                .scaleImg(1.5f),
            newMsg.length - ("*" + numString).length,
            newMsg.length - numString.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        setTextColor(textColor)
        text = spannableString
    }

    /**
     * Type 870: the member name, then the rocket text with the reward name picked from name_map
     * for the current language. The white NickSpan covers the name only; an empty name gives an
     * empty span.
     */
    private fun setRocketBulletMsg(msgJson: MsgJson) {
        val spannableString = SpannableString(
            (msgJson.member?.name ?: "")
                    + " "
                    + context.getString(
                R.string.xlvs_hy_gets_from_the_rocket,
                RtlUtils.getStrByLanguage(msgJson.name_map)
            )
        )
        val nickSpan =
            NickSpan(resources.getColor(android.R.color.white), msgJson.member?.id ?: 0L)
        val textColor = resources.getColor(R.color.xlvs_main_normal)
        spannableString.setSpan(
            nickSpan,
            0,
            (msgJson.member?.name ?: "").length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        setTextColor(textColor)
        text = spannableString
        text = spannableString
    }

    /**
     * Type 850: plain text with no spans. Gender 1 selects the her wording, and any other or
     * absent gender the default wording.
     */
    private fun setBulletNewGift(msgJson: MsgJson) {
        val newMsgBuilder = StringBuilder()
        val genderStringId: Int = if (msgJson.member?.gender == 1) {
            R.string.xlvs_hy_for_giving_you_her
        } else {
            R.string.xlvs_hy_for_giving_you
        }
        newMsgBuilder.append(resources.getString(R.string.xlvs_hy_Remember_to_thank))
        newMsgBuilder.append(" ")
        newMsgBuilder.append(msgJson.member?.name)
        newMsgBuilder.append(" ")
        newMsgBuilder.append(resources.getString(genderStringId))
        val newMsg = newMsgBuilder.toString()
        val color = resources.getColor(R.color.xlvs_main_normal)
        setTextColor(color)
        text = newMsg
    }

    /**
     * Type 864 treasure-chest result. It shows the xlvs_hy_I string for the current user,
     * otherwise the member name, prefixed under RTL with U+202B (right-to-left embedding). Only
     * the win-coins phrase is coloured: the span runs from after "name " to after "name winCoin ",
     * trailing space included. No text colour is set here.
     */
    private fun setBulletBoxGift(msgJson: MsgJson) {
        val pushMsgJson: PushMsgJson? = msgJson.pushMsgJson
        var name: String? = if (AccountManager.getInstance().isSelf(pushMsgJson?.member?.id)) {
            resources.getString(R.string.xlvs_hy_I)
        } else {
            (if (RtlUtils.isRtl()) "\u202B" else "") + pushMsgJson?.member?.name
        }
        val winCoinNum = pushMsgJson?.win_cnt ?: 0
        val winCoin = resources.getString(R.string.xlvs_hy_win_coins, "$winCoinNum")
        val desc: String = if (AccountManager.getInstance().isSelf(pushMsgJson?.member?.id)) {
            resources.getString(R.string.xlvs_hy_by_playing_treasure_chests_play_another_round)
        } else {
            resources.getString(R.string.xlvs_hy_by_playing_treasure_chests_I_also_want_to_play)
        }

        val newMsgBuilder = StringBuilder()
        newMsgBuilder.append(name)
        newMsgBuilder.append(" ")
        newMsgBuilder.append(winCoin)
        newMsgBuilder.append(" ")
        newMsgBuilder.append(desc)
        val newMsg = newMsgBuilder.toString()
        val spannableString = SpannableString(newMsg)
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.xlvs_main_normal)),
            "$name ".length,
            "$name $winCoin ".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text = spannableString
    }

    /**
     * Types -2 and 845: white plain text with a literal " # " before the name. -2 uses the mic
     * invite wording, and every other type routed here uses the room welcome. No spans are set, so
     * the name is not clickable.
     */
    private fun setWelcomeMsg(msgJson: MsgJson) {
        val newMsg: String
        when (msgJson.type) {
            -2 -> {
                newMsg = resources.getString(R.string.xlvs_hy_Invite) +
                        " # " + msgJson.member?.name +
                        " " + resources.getString(R.string.xlvs_hy_to_take_a_mic)
                val spannableString = SpannableString(newMsg)
                val textColor = resources.getColor(android.R.color.white)
                setTextColor(textColor)
                text = spannableString
            }
            else -> {
                newMsg = resources.getString(R.string.xlvs_hy_Welcome) +
                        " # " + msgJson.member?.name +
                        " " + resources.getString(R.string.xlvs_hy_enter_the_room)
                val spannableString = SpannableString(newMsg)
                val textColor = resources.getColor(android.R.color.white)
                setTextColor(textColor)
                text = spannableString
            }
        }
    }

    private fun setWelcomeBullet(msgJson: MsgJson) {
        setTextColor(resources.getColor(android.R.color.white))
        val msg = msgJson.msg ?: ""

        if (msg.contains("@")) {
            val spannableStringBuilder = SpannableStringBuilder()
            val index = msg.indexOf("@")
            val strOne = msg.substring(0, index)
            val strTwo = msg.substring(index + 1, msg.length)
            val nickSpan = NickSpan(
                resources.getColor(R.color.xlvs_main_normal),
                msgJson.at_member?.id ?: 0L
            )
            val nick = "@" + msgJson.at_member?.name
            if (strOne.isNotEmpty() && strTwo.isNotEmpty()) {
                spannableStringBuilder.append(strOne).append(" ")
                spannableStringBuilder.appendSpan(nick, nickSpan)
                spannableStringBuilder.append(" ")
                spannableStringBuilder.append(strTwo)
            } else if (strOne.isEmpty()) {
                spannableStringBuilder.appendSpan(nick, nickSpan)
                spannableStringBuilder.append(" ")
                spannableStringBuilder.append(strTwo)
            } else if (strTwo.isEmpty()) {
                spannableStringBuilder.append(strOne).append(" ")
                spannableStringBuilder.appendSpan(nick, nickSpan)
            }
            setTextColor(resources.getColor(android.R.color.white))
            text = spannableStringBuilder
            return
        }

        val spannable = buildMsgTextSpannable(msg, msgJson) { _, user ->
            NickSpan(
                resources.getColor(R.color.xlvs_main_normal),
                user?.id ?: 0L
            )
        }
        text = spannable
    }

    private fun setBullet(msgJson: MsgJson) {
        setTextColor(resources.getColor(android.R.color.white))
        val msg = msgJson.msg
        val spannableStringBuilder = SpannableStringBuilder()
        if (msgJson.at_member?.name != null) {
            val nickSpan = NickSpan(
                resources.getColor(R.color.xlvs_main_normal),
                msgJson.at_member?.id ?: 0L
            )

            val textColor = resources.getColor(android.R.color.white)
            val nick = "@" + msgJson.at_member?.name
            val start = spannableStringBuilder.length
            spannableStringBuilder.append(nick)
            val end = spannableStringBuilder.length
            spannableStringBuilder.append(' ')
            val msgStart = spannableStringBuilder.length
            spannableStringBuilder.append(msg)
            spannableStringBuilder.setSpan(nickSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            // Starting at 0 matches start, because the builder was empty when the nick was
            // appended.
            if (AccountManager.getInstance().isSelf(msgJson.at_member?.id))
                spannableStringBuilder.setSpan(
                    AtNameSpan(), 0, nick.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

            val colorType = msgJson.color_type
            // For colour_type 1 the gradient covers only the message part and is measured on that
            // substring, so it needs at least one character after the nick and its space.
            if (colorType != null && colorType == 1 && spannableStringBuilder.length > msgStart) {
                val maxWidth: Float =
                    if (width > 0) width.toFloat() else UIUtil.getScreenWidth().toFloat() - UIUtil.dpToPx(80f)
                val gradientTextSpan =
                    GradientTextSpan(
                        context,
                        GRADIENT_COLOR_LIST,
                        spannableStringBuilder.subSequence(
                            msgStart,
                            spannableStringBuilder.length
                        ).toString(),
                        maxWidth
                    )
                spannableStringBuilder.setSpan(
                    gradientTextSpan,
                    msgStart,
                    spannableStringBuilder.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            setTextColor(textColor)
            text = spannableStringBuilder
            return
        }
        val spannable = buildMsgTextSpannable(msg ?: "", msgJson) { _, user ->
            NickSpan(
                resources.getColor(R.color.xlvs_main_normal),
                user?.id ?: 0L
            )
        }
        text = spannable
    }

    private fun setFollowEnterTheRoom(msgJson: MsgJson) {
        setTextColor(resources.getColor(android.R.color.white))
        if (msgJson.follow_member?.name == null) {
            text = msgJson.msg
        } else {
            val stringBuffer = StringBuffer()
            stringBuffer.append(context.getString(R.string.xlvs_hy_Follow)).append(" ")
                .append("@${msgJson.follow_member?.name}")
                .append(" ")
                .append(context.getString(R.string.xlvs_hy_enter_the_room))
            val spannableString = SpannableString(stringBuffer.toString())
            val nickSpan = NickSpan(
                resources.getColor(R.color.xlvs_main_normal),
                msgJson.follow_member?.id ?: 0L
            )
            val textColor = resources.getColor(android.R.color.white)
            spannableString.setSpan(
                nickSpan, context.getString(R.string.xlvs_hy_Follow).length,
                context.getString(R.string.xlvs_hy_Follow).length + 2 +
                        (msgJson.follow_member?.name?.length ?: 0),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setTextColor(textColor)
            text = spannableString
        }
    }

    /**
     * Matches type 856 and sets nothing.
     */
    @Deprecated("4.13版本去除红包逻辑")
    private fun setRedPacket(msgJson: MsgJson) {
    }

    /**
     * Clickable coloured span whose click does nothing.
     */
    inner class ColorSpan @JvmOverloads constructor(color: Int) : ColorClickableSpan(color) {
        override fun onClick(widget: View) {
        }
    }

    /**
     * Clickable highlight that opens url through the scheme router. A tagDesc of "SpecialPackMsg"
     * also reports a click event with the current user id and today's date.
     */
    inner class WebSpan(color: Int, var url: String?, private var tagDesc: String?) : ColorClickableSpan(color) {
        override fun onClick(widget: View) {
            SchemeUtilsProxy.getInstance().openActivityByUrl(context, url)
            when(tagDesc) {
                "SpecialPackMsg" -> reportSpecialPackBulletClickEvent()
            }
        }
        private fun reportSpecialPackBulletClickEvent() {
            val hashMap = hashMapOf<String, Any?>()
            hashMap["mid"] = AccountManager.getInstance().currentUserId
            hashMap["date"] = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis()))
            reportEvent(context, "click", "room_notice", hashMap)
        }
    }

    /**
     * Clickable name span; id is the user it refers to. Clicks read the view's current msgJson,
     * not the message the span was built for, so the posted source tag depends on what the view
     * shows at tap time. Each listed type posts a ClickUserEvent with its own source; room entry
     * (801) posts only when the current account's user info is not isBadBoy, and other types post
     * nothing.
     */
    inner class NickSpan(color: Int, val id: Long) : ColorClickableSpan(color) {
        override fun onClick(widget: View) {
            if (msgJson.giftMsgJson?.is_all == true) {
                NewRoomOnlineSheet(context as Activity).showOption()
            } else {//全麦点击不上报
                when (msgJson.type) {
                    -1, 112, 123, 124 -> {
                        EventBus.getDefault().post(ClickUserEvent(id, "danmaku_2"))
                    }
                    803 -> EventBus.getDefault()
                        .post(ClickUserEvent(id, "danmaku_3"))
                    801 -> {
                        val userInfo = AccountManager.getInstance().account.userInfo
                        if (userInfo.isBadBoy.not()) {
                            EventBus.getDefault()
                                .post(ClickUserEvent(id, "danmaku_1"))
                        }
                    }
                    802 -> EventBus.getDefault()
                        .post(ClickUserEvent(id, "room_at1"))
                    30001, 30002 ->
                        EventBus.getDefault()
                            .post(ClickUserEvent(id, "room_at1"))
                    870 -> EventBus.getDefault()
                        .post(ClickUserEvent(id, "danmaku_6"))
                    868 -> EventBus.getDefault()
                        .post(ClickUserEvent(id, "danmaku_5"))
                    852 -> EventBus.getDefault()
                        .post(ClickUserEvent(id, "join_success"))
                    109, 888 -> {
                        EventBus.getDefault()
                            .post(ClickUserEvent(id, "room_at1"))
                    }
                    851 -> {
                        EventBus.getDefault()
                            .post(ClickUserEvent(id, "danmaku_4"))
                    }
                    else -> return
                }
            }
        }
    }

    /**
     * Paints text with a horizontal linear gradient across the given colours. Colours are parsed
     * on every draw, and invalid ones become white. A single colour sets a flat colour, and an
     * empty list leaves the paint unchanged.
     */
    private class GradientTextSpan(
        private val context: Context,
        private val colorList: List<String>,
        private val text: String,
        private val textViewWidth: Float
    ) : CharacterStyle(), UpdateAppearance {

        /**
         * Fallback gradient width, screen width minus 80dp, worked out once per span on first use.
         */
        private val maxWidth: Float by lazy { (UIUtil.getScreenWidth() - UIUtil.dpToPx(80f)).toFloat() }

        override fun updateDrawState(textPaint: TextPaint) {
            if (colorList.isEmpty()) {
                return
            }
            val sizeColor = colorList.size
            val colors = IntArray(sizeColor)
            for (index in colorList.indices) {
                try {
                    colors[index] = Color.parseColor(colorList[index])
                } catch (e: IllegalArgumentException) {
                    colors[index] = Color.WHITE
                }
            }
            if (sizeColor == 1) {
                textPaint.color = colors[0]
                return
            }
            // Text that fits in textViewWidth gets the gradient across exactly its measured width;
            // longer text spreads it over maxWidth. So 300px of text in a 500px view reaches the
            // last colour at 300px, and CLAMP keeps the end colour beyond the gradient's end.
            val textWidth: Float = textPaint.measureText(text)
            val gradientWidth: Float = if (textWidth <= textViewWidth) textWidth else maxWidth
            if (gradientWidth > 0f) {
                textPaint.shader = LinearGradient(
                    0f,
                    0f,
                    gradientWidth,
                    0f,
                    colors,
                    null,
                    Shader.TileMode.CLAMP
                )
            }
        }
    }
}
