/*
 * Shows an intimacy invitation through ChatIntimacyInviteLayout, which does the rendering. The
 * holder wires avatar clicks and, through a listener set once in init, persists the user's accept
 * or refuse choice. bind stores the Chat in item so that listener can rewrite its status and pass
 * it to onStateChangeUpdateDb. bindNew does not set item.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.ViewGroup
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getFromUserIdLong
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatIntimacyInviteLayout
import com.cyvarel.live.util.android.AndroidPlatformUtil
import org.json.JSONObject

/**
 * 亲密关系
 */
class ChatIntimacyHolder(parent: ViewGroup, layout: Int) : BaseChatViewHolder(parent, layout) {

    private val chatGameLayout: ChatIntimacyInviteLayout = view.findViewById(R_2.id.chat_guild)
    private var item: Chat? = null

    init {
        chatGameLayout.setOnUpdateLocalDbListener(object :
            ChatIntimacyInviteLayout.OnUpdateLocalDbListener {
            override fun onRefuseOrAgreeResult(state: Int) {
                AndroidPlatformUtil.hideSoftInput(ActivityInstanceUtils.getCurrentActivity())
                item?.let {
                    // Rebuilds the JSON from the stored content, sets status to the state the
                    // layout reports, and writes the string back before the database update.
                    // Content that is not valid JSON throws here.
                    val jsonObject = JSONObject(it.content)
                    jsonObject.put("status", state)
                    it.content = jsonObject.toString()
                    onStateChangeUpdateDb(it)
                }
            }

            override fun onClickDetailsResult() {
                AndroidPlatformUtil.hideSoftInput(ActivityInstanceUtils.getCurrentActivity())
            }

        })
    }

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        chatGameLayout.setAvatarClickListener {
            addClickEvent(it, MemberActionNew(item.getFromUserIdLong()))
        }
        chatGameLayout.bindDataNew(item)
    }

    override fun bind(item: Chat?, position: Int) {
        // Stored before the null check, so a null Chat also clears the item the listener would
        // update.
        this.item = item
        chatGameLayout.setAvatarClickListener {
            if (session != null) {
                addClickEvent(it, MemberAction(session!!.session_type, item?.from, 0L, item?.name))
            }
        }
        item ?: return
        chatGameLayout.bindData(item)
    }

}
