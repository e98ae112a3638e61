/*
 * Shows an in-app chat reminder banner and routes taps on it. createView must run first: it stores
 * the context, inflates the binding and wires the tap listener, and setData later reads that
 * context with a non-null assertion. setData stores the Chat, fills the background, name, avatar,
 * icon and content text according to chat.type, then logs a show event, reports the reach and
 * posts ImMessageReachEvent. The tap listener reads the stored chat when the tap happens, opens a
 * scheme URL, a group chat or a private chat, and usually calls viewModel.stop(true).
 */
package com.cyvarel.live.roomsdk.chat.popups

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.setAvatar
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.config.checkSupport
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.im.infra.message.RingCpStatusMessageHelper
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.XlvsLayoutImMsgRemindBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatReportHelper
import com.cyvarel.live.roomsdk.chat.ui.chat.event.MainUpdateTabAndFinshEvent
import com.cyvarel.live.util.json.obtainInt
import com.cyvarel.live.util.json.obtainLong
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class NormalImMsgRemindView(var viewModel: SdkImMsgRemindLayout): IImMsgRemindView {

    companion object {
        const val TAG = "NormalImMsgRemindView"
    }

    /**
     * Stays null until createView runs, so every view access goes through a safe call and does
     * nothing before inflation.
     */
    private var mBinding: XlvsLayoutImMsgRemindBinding? = null
    /**
     * Replaced on each setData call, so a tap always acts on the most recently bound message
     * rather than the one shown when the listener was attached.
     */
    var chat: Chat? = null

    private var context: Context? = null

    override fun createView(context: Context, parent: ViewGroup, attachToParent: Boolean) {
        HyLog.d(TAG, "createView")
        this.context = context
        mBinding = XlvsLayoutImMsgRemindBinding.inflate(
            LayoutInflater.from(context),
            parent,
            attachToParent
        )
        initView()
    }

    /**
     * Taps that FastClickUtils treats as fast repeats are dropped. The first let handles two cases
     * that end the click early; every other message falls through to the private-chat branch
     * below.
     */
    private fun initView() {
        HyLog.d(TAG, "initView")
        mBinding?.llImMsgRoot?.setOnClickListener {
            if (FastClickUtils.isNotFastClick()) {
                chat?.let {
                    if (it.type == 500001) {
                        // The source tag is left empty when the URL already carries its own
                        // "from=" parameter. For example, a URL containing "from=feed" gets "",
                        // and one without it gets "insite_message". This branch does not call
                        // viewModel.stop.
                        val source = if (it.jump_url?.contains("from=") == true) "" else "insite_message"
                        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, chat?.jump_url, source)
                        return@setOnClickListener
                    }
                    if (it.isGroupMsg) {
                        // A null chat id falls back to 0L here. The context!! assertion depends on
                        // createView having run.
                        SchemeUtilsProxy.getInstance().openChatGroupActivity(context!!, chat?.id ?: 0L, "recommend")
                        viewModel.stop(true)
                        return@setOnClickListener
                    }
                }

                chat?.let { friend ->
                    val id = friend.from
                    // While the view model reports isScrollStop, the tap is ignored and the
                    // private chat is not opened.
                    if (viewModel.isScrollStop) {
                        return@setOnClickListener
                    }
                    // Inside apply, toString() is the JSONObject's own text, so ChatProxy.open
                    // receives the serialized {"operationtType":1} as its last argument.
                    JSONObject().apply {
                        put("operationtType", 1)
                        ChatNavigationManager.beginNavigation("we_new_inpush")
                        ChatProxy.open(context!!, id, "we_new_inpush", toString())
                        // This is true only when the banner was created with a ChatDetailActivity
                        // as its context; in that case a MainUpdateTabAndFinshEvent(1) is posted
                        // after the chat opens.
                        if (context is ChatDetailActivity) {
                            EventBus.getDefault().post(MainUpdateTabAndFinshEvent(1))
                        }
                        viewModel.stop(true)
                    }
                }
            }
        }
    }

    /**
     * Returns false only when ring-cp content fails to parse, when no gift can be resolved for a
     * 1005 message, or when a 6002 status is not visible. Each of these happens before the show
     * event and reach report, so neither is sent. Every other path returns true.
     */
    override fun setData(chat: Chat?): Boolean{
        HyLog.d(TAG, "setData", true)
        this.chat = chat

        // A null chat also exits here, because chat?.name is then null. An empty name returns true
        // without touching any view or sending any report.
        if (chat?.name.isNullOrEmpty()) {
            return true
        }
        HyLog.d(TAG, "setData 1", true)

        // This lets the compiler treat chat as non-null for the rest of the method.
        if (chat == null) return true

        HyLog.d(TAG, "setData 2", true)

        mBinding?.ivMsgBackground?.let {
            it.visibility = if (TextUtils.isEmpty(chat.bgUrl)) View.GONE else View.VISIBLE
            // The image is loaded even when the background is hidden, so WfGlide receives an empty
            // or null URL in that case.
            WfGlide.load(it, url = chat.bgUrl)
        }

        mBinding?.tvMsgName?.text = chat.name ?: ""

        val lowResolution = chat.avatar_urls?.lowResolution

        // The avatar_urls object is preferred only when its low-resolution entry is non-empty.
        // Otherwise the plain avatar string is used, and an empty string is passed when neither is
        // available.
        if (chat.avatar_urls != null && !lowResolution.isNullOrEmpty() && lowResolution.isNotEmpty()) {
            mBinding?.avatarMsg?.let { view ->
                view.setAvatar(chat.avatar_urls)
            }
        } else {
            if (chat.avatar != null && chat.avatar!!.isNotEmpty()) {
                mBinding?.avatarMsg?.setAvatar(chat.avatar)
            } else {
                mBinding?.avatarMsg?.setAvatar("")
            }
        }

        // Only types 6001 to 6003 turn a parse failure into a false return. For any other type,
        // org.json throws JSONException on malformed content, and the exception propagates out of
        // setData.
        val contentJson = if (chat.type == 6001 || chat.type == 6003 || chat.type == 6002) {
            runCatching { JSONObject(chat.content) }.getOrElse { error ->
                HyLog.w(TAG, "ring cp top remind parse failed, msgType=${chat.type}", error)
                return false
            }
        } else {
            JSONObject(chat.content)
        }

        // The visibility chosen here later decides the "coin" flag of the show event.
        if (!chat.icon_url.isNullOrEmpty()) {
            mBinding?.winMsgIcon?.visibility = View.VISIBLE
            mBinding?.winMsgIcon?.setImageURI(chat.icon_url)
        } else {
            mBinding?.winMsgIcon?.visibility = View.GONE
        }

        if (chat.isGroupMsg) {
            mBinding?.tvReply?.letGone()
        } else {
            mBinding?.tvReply?.letGone()
        }

        // Types not listed leave tvMsgContent holding whatever text it had before this call.
        // Several branches also overwrite tvMsgName with a "title" field from the content.
        when (chat.type) {
            1 -> {
                mBinding?.tvMsgContent?.text = contentJson.obtainString("content")
            }
            1014 -> {
                mBinding?.tvMsgContent?.text = contentJson.obtainString("text")
            }
            2 -> { // 图片
                mBinding?.tvMsgContent?.text = getToLocalString(R_2.string.xlvs_hy_session_image)
            }
            1005 -> {
                val giftId = contentJson.obtainLong("gift_id")
                var giftName = contentJson.obtainString("gift_name")
                if (TextUtils.isEmpty(giftName)) {

                    // If gift_name is empty and checkSupport yields nothing for gift_id, setData
                    // returns false, so the banner is not reported.
                    val gift = checkSupport(giftId) ?: return false
                    giftName = gift.name ?: ""
                }
                val count = contentJson.optInt("count")
                // For gift_name "Rose" and count 3, the text reads as the localized "sent you"
                // string followed by " Rose x3".
                mBinding?.tvMsgContent?.text = "${context?.getString(R_2.string.xlvs_hy_Ive_sent_you)} $giftName x$count"
            }
            1010 -> {
                mBinding?.tvMsgContent?.text = contentJson.obtainString("content")
            }
            1015 -> {
                mBinding?.tvMsgName?.text = contentJson.obtainString("title")
                mBinding?.tvMsgContent?.text = contentJson.obtainString("msg")
            }
            4004 -> {
                mBinding?.tvMsgName?.text = contentJson.obtainString("title")
                mBinding?.tvMsgContent?.text = contentJson.obtainString("msg")
            }
            1017 -> {
                mBinding?.tvMsgName?.text = contentJson.obtainString("title")
                mBinding?.tvMsgContent?.text = contentJson.obtainString("content")
            }
            1001 -> {
                mBinding?.tvMsgContent?.text = contentJson.obtainString("text")
            }
            1002, 1004 -> {
                mBinding?.tvMsgContent?.text = contentJson.obtainString("msg")
            }
            1003 -> {
                mBinding?.tvMsgContent?.text = contentJson.obtainString("title")
            }
            4001 -> {
                val guildName = contentJson.obtainString("guild_name")
                val text = R_2.string.xlvs_hy_president_invite_to_union.toLocalString(guildName)
                mBinding?.tvMsgContent?.text = text
            }
            4003 -> {
                val text = getToLocalString(R_2.string.xlvs_hy_president_invite_to_union_packed_collection)
                mBinding?.tvMsgContent?.text = text
            }
            6668 -> {
                mBinding?.tvMsgContent?.text = contentJson.obtainString("content_text")
            }
            5001 -> {
                // The host text is shown when user_mid is the current account; otherwise the guest
                // text is used. 5002 applies the same rule using agent_mid.
                if (AccountManager.getInstance().isSelf(contentJson.obtainLong("user_mid"))) {
                    mBinding?.tvMsgContent?.text = contentJson.obtainString("host_content_text")
                } else {
                    mBinding?.tvMsgContent?.text = contentJson.obtainString("guest_content_text")
                }
            }
            5002 -> {
                if (AccountManager.getInstance().isSelf(contentJson.obtainLong("agent_mid"))) {
                    mBinding?.tvMsgContent?.text = contentJson.obtainString("host_content_text")
                } else {
                    mBinding?.tvMsgContent?.text = contentJson.obtainString("guest_content_text")
                }
            }
            1006 -> {
                mBinding?.tvMsgContent?.text = contentJson.obtainString("text")
            }
            1007 -> {
                mBinding?.tvMsgContent?.text = contentJson.obtainString("title")
            }
            1008 -> {
                mBinding?.tvMsgContent?.text = contentJson.obtainString("to_title")
            }
            1009 -> {
                val time = contentJson.obtainInt("time")
                val willText = getToLocalString(R_2.string.xlvs_hy_sent_you_a_Props)
                // The time value is divided by 86400 seconds per day with integer division. For
                // example, 172800 shows "x 2d", and 100000 shows "x 1d".
                mBinding?.tvMsgContent?.text = "$willText x ${time/86400}d"
            }
            1011 -> {
                mBinding?.tvMsgContent?.text = contentJson.obtainString("content")
            }
            1012 -> {
                mBinding?.tvMsgContent?.setText(R_2.string.xlvs_hy_session_voice)
            }
            500001 -> {
                mBinding?.tvMsgContent?.text = contentJson.obtainString("content")
            }
            6001 -> {
                mBinding?.tvMsgContent?.text = contentJson.obtainString("title")
            }
            6002 -> {
                // Whether the current user sent from_mid is passed as a flag, together with the
                // "top_remind" scene. The helper's isVisible result decides whether the banner is
                // kept.
                val statusMessage = RingCpStatusMessageHelper.buildRingCpStatusMessageData(
                    contentJson,
                    AccountManager.getInstance().isSelf(contentJson.obtainLong("from_mid")),
                    "top_remind",
                )
                if (!statusMessage.isVisible) return false
                mBinding?.tvMsgContent?.text = statusMessage.plainText
            }
            6003 -> {
                val title = contentJson.obtainString("title")
                // An empty or missing title falls back to the "content" field.
                mBinding?.tvMsgContent?.text =
                    if (title.isNullOrEmpty()) contentJson.obtainString("content") else title
            }
        }

        val map = HashMap<String, Any>()
        // coin is 1 only when winMsgIcon was made visible above, that is, when icon_url was
        // non-empty.
        var hasGift = mBinding?.winMsgIcon?.visibility == View.VISIBLE
        map["coin"] = if (hasGift) 1 else 0

        // context!! throws if setData runs before createView has stored a context.
        liveEvent(context!!, "show","appin_push", map)
        ChatReportHelper.reportMsgReach(
            AccountManager.getInstance().currentUserId,
            chat.from,
            "we_new_inpush",
            "old",
            chat.id.toString()
        )

        EventBus.getDefault().post(ImMessageReachEvent(chat))
        HyLog.d(TAG, "setData end", true)
        return true
    }

    /**
     * Always false here, whatever chat is bound.
     */
    override fun getViewDoNotShowState(): Boolean = false
}
