/*
 * Shows a family invitation in chat: the inviter's avatar, a message and an action button, with
 * taps that either join the family or open the family page. bind and bindNew both reduce their
 * input to a JSONObject and pass it to render, but only bind sets the sender avatar. render parses
 * a nested JSON string, asks ChatFamilyApplyHelper for the local state of family_id, and sets the
 * button's text, colours and actionState to match. The button's click listener reads actionState
 * when tapped, so a later change to that field changes what the next tap does. renderBackground
 * picks an RTL bubble only for the two gift layouts.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.event.FamilyJoinByChatEvent
import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.im.biz.detail.cons.ChatDetailViewType
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.util.ChatFamilyApplyHelper
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ChatFamilyInviteHolder(parent: ViewGroup, val layout: Int) : BaseChatViewHolder(parent, layout) {

    private val avatarView = view.findViewById<AvatarView>(R_2.id.anim_avatar)
    private val llContent = view.findViewById<View>(R_2.id.ll_content)
    private val ivUserAvatar = view.findViewById<AvatarView>(R_2.id.iv_user_avatar)
    private val tvMessage = view.findViewById<TextView>(R_2.id.tv_message)
    private val tvAction = view.findViewById<FilletTextView>(R_2.id.tv_action)
    /**
     * 0 lets a tap on tvAction send a join request and 1 suppresses it. render sets it on every
     * bind, and a successful join also sets it to 1.
     */
    var actionState: Int = 0

    override fun bind(data: Chat?, position: Int) {
        renderBackground()
        avatarView.setAvatar(data)
        // data must be non-null; the !! throws otherwise.
        val json = getChatContent(data!!.content)
        if(json is JSONObject){
            render(json)
        }
    }

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        renderBackground()
        // Unlike bind, this path takes the payload from the message content and leaves avatarView
        // untouched.
        item.message?.content?.getContent()?.run { render(this) }
    }

    private fun renderBackground() {
        // Only in RTL are the gift layouts given their mirrored bubble. In LTR, or for any other
        // layout, the background from the layout file stays.
        if (layout == ChatDetailViewType.TYPE_GIFT.layoutRes) {
            if (RtlUtils.isRtl()) {
                llContent?.setBackgroundResource(R_2.drawable.xlvs_hy_bg_chat_txt_rtl)
            }
        } else if (layout == ChatDetailViewType.TYPE_GIFT_SELF.layoutRes) {
            if (RtlUtils.isRtl()) {
                llContent?.setBackgroundResource(R_2.drawable.xlvs_hy_bg_chat_selt_txt_rtl)
            }
        }
    }

    private fun render(json: JSONObject) {
        // text_trans.content is itself a JSON string and is parsed a second time; a missing or
        // malformed string leaves the row unrendered.
        json.optJSONObject("text_trans")?.optString("content")?.let {
            val contentJson = runCatching { JSONObject(it) }.getOrNull() ?: return@let
            val inviteAvatarUrl = contentJson.optString("invite_avatar_url")
            val content = contentJson.optString("content")
            val familyId = contentJson.optLong("family_id")
            ivUserAvatar.setAvatar(inviteAvatarUrl)
            tvMessage.text = content
            // State 3 shows the done label, 1 or 4 shows Joined, and any other value shows Join.
            // Only that last case leaves the button tappable.
            val familyState = ChatFamilyApplyHelper.getStateById(familyId)
            // Without a current activity the colours are not changed and the button text is set to
            // null.
            val resources = ActivityInstanceUtils.getCurrentActivity()?.resources
            resources?.let {
                tvAction.filletViewModel.fillColor = it.getColor(R_2.color.xlvs_background_2)
                tvAction.setTextColor(it.getColor(R_2.color.xlvs_font_grey_30))
            }
            // The grey colours set just above stay for states 3, 1 and 4. The else branch swaps
            // them for the main colours and sets actionState to 0.
            when (familyState) {
                3 -> {
                    tvAction.text = ActivityInstanceUtils.getCurrentActivity()?.getString(R_2.string.family_square_done9)
                    actionState = 1
                }
                1, 4 -> {
                    tvAction.text = ActivityInstanceUtils.getCurrentActivity()?.getString(R_2.string.Joined)
                    actionState = 1
                }
                else -> {
                    tvAction.text = ActivityInstanceUtils.getCurrentActivity()?.getString(R_2.string.Join)
                    actionState = 0
                    resources?.let {
                        tvAction.filletViewModel.fillColor = it.getColor(R_2.color.xlvs_main_normal)
                        tvAction.setTextColor(it.getColor(R_2.color.xlvs_font_grey_100))
                    }
                }
            }
            // A new listener is set on every render and captures this row's familyId. Because it
            // checks actionState at tap time, the row's current state decides whether a request
            // goes out.
            tvAction?.setOnClickListener {
                if(actionState == 0) {
                    // No request is sent when there is no lifecycle scope. On success actionState
                    // is set to 1, so further taps send nothing.
                    getLifecycleCoroutineScope()?.launch {
                        IntimacyApi().joinFamily(familyId).getResult()
                            .onSuccess {
                                actionState = 1
                                EventBus.getDefault()
                                    .post(FamilyJoinByChatEvent())
                            }.onError {
                                // On failure actionState stays 0, so the user can tap again to
                                // retry.
                                ToastUtil.showShort(it)
                            }
                    }
                }
            }
            // A tap on the whole row opens the family scheme URL from the config with family_id
            // and from set to "me_tab". Nothing happens when there is no current activity.
            view?.setOnClickListener {
                val currentActivity = ActivityInstanceUtils.getCurrentActivity()
                if (currentActivity != null) {
                    val map = HashMap<String, Any>()
                    map["family_id"] = familyId
                    map["from"] = "me_tab"
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                        currentActivity,
                        ConfigManager.webUrlConfigContentJson?.family, "me_tab", SchemeOpenUrlExtras(extMap = map)
                    )
                }
            }
        }
    }
}
