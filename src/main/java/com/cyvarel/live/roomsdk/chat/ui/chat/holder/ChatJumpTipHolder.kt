/*
 * Renders a chat message whose JSON content holds one title for the sender and one for the
 * receiver, each with highlighted fragments that become tappable links. bind and bindNew parse the
 * content into mData and choose a title based on whether the current user sent the message. They
 * also set mTargetId to the other participant and hide the container when the chosen title is
 * empty. setHighLightText attaches a JumpSpan to each fragment, and a tap dispatches on the
 * fragment's type. mData and mTargetId are read at tap time, so actions use whatever the last bind
 * stored.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.account.event.UserFollowEvent
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.fromUserIdLong
import com.cyvarel.live.im.biz.detail.data.oldContentStr
import com.cyvarel.live.im.biz.detail.data.toUserIdLong
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.account.room.proxy.account.ui.OpenPerfectUserUtilsProxy
import com.cyvarel.live.roomsdk.bean.attention.event.AttentionAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.chat.ChatHighLightJson
import com.cyvarel.live.roomsdk.bean.chat.ChatJumpJson
import com.cyvarel.live.roomsdk.bean.other.default_album
import com.cyvarel.live.roomsdk.bean.other.default_avatar
import com.cyvarel.live.roomsdk.bean.other.default_sign
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.view.CompleteProfileDialog
import com.cyvarel.live.util.json.JsonUtil
import com.xl.basic.coreutils.misc.UriUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rx.schedulers.Schedulers

class ChatJumpTipHolder(parent: ViewGroup, layout: Int) : BaseChatViewHolder(parent, layout) {
    val content: TextView = getView().findViewById(R_2.id.content)
    val fl_content: View = getView().findViewById(R_2.id.fl_content)
    /**
     * The other participant of the bound message. It is written by bind and bindNew, and the
     * follow, report and gift actions read it later when a span is tapped.
     */
    var mTargetId: Long? = null

    /**
     * There is one span per highlighted fragment, drawn in the link colour. The fragment's JSON
     * object decides which action a tap runs.
     */
    inner class JumpSpan(val color: Int, val json: ChatHighLightJson?) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Rapid repeat taps are ignored, so duplicate requests or dialogs are not started.
            if (FastClickUtils.isNotFastClick()) {
                // Highlight types: 0 open url, 1 follow, 2 complete user info,
                // 3 profile dialog, 4 report user, 5 send relation gift
                when (json?.type) {
                    0 -> {
                        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(getView().context, json!!.url)
                    }
                    1 -> {
                        EventBus.getDefault().post(AttentionAdjustReportEvent())
                        // With no target bound, the follow request is sent for id 0. The
                        // adjust-report event is posted before the request, whether or not the
                        // request later succeeds.
                        ApiServiceUtil.gUserApi.attentionAdd(mTargetId ?: 0L, "chat_remind").mainThread()
                                .subscribe( {
                                    // isFollow defaults to 0 when the field is missing. If the
                                    // response itself is null, null is passed instead.
                                    EventBus.getDefault().post(UserFollowEvent(mTargetId ?: 0L, it?.optInt("isFollow", 0)))
                                    ToastUtil.showShort(getView().resources.getString(R_2.string.xlvs_hy_followed_successfully))
                                }, {
                                    ToastUtil.showLong(it)
                                })
                    }
                    2 -> {
                        // The cast throws ClassCastException if the item view's context is not an
                        // Activity. Result codes 0 and 1 show different toasts, and any other code
                        // shows nothing.
                        OpenPerfectUserUtilsProxy.open(itemView.context as Activity, 6, { resultCode, _ -> if (resultCode == 0) {
                            ToastUtil.showLong(R_2.string.xlvs_hy_You_have_completed_the_information)
                        } else if (resultCode == 1) {
                            ToastUtil.showLong(R_2.string.xlvs_hy_Get_success)
                        }
                        })
                    }
                    3 -> {
                        openProfileDialog()
                    }
                    4 -> {
                        ReportUtils.report(itemView.context, "user", mTargetId)
                    }
                    5 -> {
                        handleCpGift()
                    }
                    else -> {
                        // This branch covers an unknown type and a null fragment. It falls back to
                        // the message-level tips, if there are any.
                        if (!mData?.tips.isNullOrEmpty()) {
                            ToastUtil.showShort(mData?.tips)
                        }
                    }
                }
            }
        }

        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)
            // The underline is removed and the span's own colour replaces the default link colour.
            paint.isUnderlineText = false
            paint.color = color
        }
    }

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)

        val json = JsonUtil.parseObject(item.oldContentStr, ChatJumpJson::class.java)
        mData = json
        // If the current user sent the message, the sender title is shown and the receiver becomes
        // the target. Otherwise the receiver title is shown and the sender becomes the target.
        if (item.fromUserIdLong == AccountManager.getInstance().currentUserId) {
            setHighLightText(json.from_title ?: "", json.from_title_highlight)
            mTargetId = item.toUserIdLong
            // Only an empty string hides the container. A null title renders as "" but stays
            // visible, because null?.isEmpty() == true is false.
            if (json.from_title?.isEmpty() == true) {
                fl_content.visibility = View.GONE
            } else {
                fl_content.visibility = View.VISIBLE
            }
        } else {
            setHighLightText(json.to_title ?: "", json.to_title_highlight)
            mTargetId = item.fromUserIdLong
            if (json.to_title?.isEmpty() == true) {
                fl_content.visibility = View.GONE
            } else {
                fl_content.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Holds the parsed content so a tap on an unknown type can show its tips.
     */
    var mData: ChatJumpJson? = null

    override fun bind(item: Chat?, position: Int) {
        // A null item throws here, because of the non-null assertion.
        val json = JsonUtil.parseObject(item!!.content, ChatJumpJson::class.java)
        mData = json
        if (item.from == AccountManager.getInstance().currentUserId) {
            setHighLightText(json.from_title ?: "", json.from_title_highlight)
            mTargetId = item.to
            if (json.from_title?.isEmpty() == true) {
                fl_content.visibility = View.GONE
            } else {
                fl_content.visibility = View.VISIBLE
            }
        } else if (item.to == AccountManager.getInstance().currentUserId) {
            setHighLightText(json.to_title ?: "", json.to_title_highlight)
            mTargetId = item.from
            if (json.to_title?.isEmpty() == true) {
                fl_content.visibility = View.GONE
            } else {
                fl_content.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each fragment is located by its first occurrence in the title. For example, in "Follow Tom
     * now" the fragment "Tom" gives start 6 and end 9. A fragment that is not found gives -1 and
     * is skipped, and empty fragments are ignored.
     */
    private fun setHighLightText(title: String, highLightList: ArrayList<ChatHighLightJson>?) {
        val spanString = SpannableString(title)
        highLightList?.forEach {
            if (!it.text.isNullOrEmpty()) {
                val span = JumpSpan(getView().resources.getColor(R_2.color.xlvs_auxiliary_link), it)
                val start = title.indexOf(it.text!!)
                val end = start + it.text!!.length
                if (start >= 0) {
                    spanString.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
        }
        // Without LinkMovementMethod, the ClickableSpans would never receive taps.
        content.movementMethod = LinkMovementMethod()
        content.text = spanString
    }

    @SuppressLint("CheckResult")
    private fun openProfileDialog() {
        // This queries the current user's status, not the target's. The request runs on the IO
        // scheduler and its callbacks are delivered on the main thread.
        val result = ApiServiceUtil.gUserApi.getUserStatus(AccountManager.getInstance().currentUserId)
                .subscribeOn(Schedulers.io())
                .mainThread()
        result
                .subscribe ( {
                    // When the status is enabled, a dialog opens with the avatar, sign and album
                    // flags and the current and required album counts. Otherwise a toast asks the
                    // user to complete the profile.
                    if (it?.enable() == true) {
                        CompleteProfileDialog(content.context).apply {
                            setAvatarEnable(it.default_avatar)
                            setSignEnable(it.default_sign)
                            setGalleryEnable(it.default_album)
                            setTitleGallery(it.album_count, it.need_album_count)
                            show()
                        }
                    } else {
                        ToastUtil.showLong(R_2.string.xlvs_complete_all_profile)
                    }

                }, {
                    ToastUtil.showLong(it)
                })

    }


    private fun handleCpGift() {
        // Does nothing when no target has been bound.
        val mid = mTargetId ?: return
        // If no lifecycle scope is available, the request is never launched.
        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gAccountApi.accountInit(mid, "chat").getResult()
                    .onSuccess {
                        val roomId = it?.show_room?.room_id

                        // A null room id, including a missing show_room, means the target is not
                        // in a room, so the gift cannot be sent.
                        if (roomId == null) {
                            ToastUtil.showLong(R_2.string.cp_chat_calm_down_send_relation_gift_not_in_room)
                        } else {
                            val innerScheme = "hiya://sendLiveGift?mid=${mid}&roomId=${roomId}&tabId=1003"
                            val url = "hiya://openRoom?room_id=$roomId&scheme=${UriUtil.urlEncode(innerScheme)}"
                            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                                    getView().context, url, "chat")
                        }
                    }.onError {
                        // Shows the error's message, which may be null.
                        ToastUtil.showShort(it.message)
                    }
        }
    }
}
