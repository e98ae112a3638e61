/*
 * Builds the game-invitation variant of the message reminder popup owned by an
 * SdkImMsgRemindLayout. createView inflates the binding and wires the buttons. setData then fills
 * the title, image, link and sender from the chat's JSON content. Accept reports an analytics
 * event, opens the parsed link and stops the host layout, while reject only stops it. ChatSp
 * stores the "do not remind again" choice, and getViewDoNotShowState reads it back from ChatSp
 * rather than from the local flag.
 */
package com.cyvarel.live.roomsdk.chat.popups

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.XlvsLayoutImMsgRemindGameBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatSp
import org.json.JSONObject

class GameImMsgRemindView(viewModel: SdkImMsgRemindLayout) : IImMsgRemindView {

    var chat: Chat? = null

    private var context: Context? = null

    /**
     * Starts false on every new instance, even when ChatSp already holds true, so the first tap on
     * the hint always saves true.
     */
    private var doNotRemindAgain = false

    /**
     * Stays null until setGameData parses a link, so accepting before that passes null to
     * openActivityBySchemeUrl.
     */
    private var jumpUrl: String? = null

    private var mBinding: XlvsLayoutImMsgRemindGameBinding? = null

    private var viewModel: SdkImMsgRemindLayout? = viewModel

    override fun createView(context: Context, parent: ViewGroup, attachToParent: Boolean) {
        this.context = context
        mBinding = XlvsLayoutImMsgRemindGameBinding.inflate(LayoutInflater.from(context), parent, attachToParent)
        initView()
    }

    private fun initView() {
        mBinding?.tvReject?.setOnClickListener {
            // Both buttons act only when FastClickUtils.isNotFastClick() returns true.
            if (FastClickUtils.isNotFastClick()) {
                viewModel?.stop()
            }
        }
        mBinding?.tvAccept?.setOnClickListener {
            if (FastClickUtils.isNotFastClick()) {
                val params = HashMap<String, Any>()
                params["mid"] = AccountManager.getInstance().currentUserId
                params["scene"] = "not_private_chat"
                context?.let { reportEvent(it, "click", "accept_invite_button", params) }
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    context, jumpUrl, "top_invitation_pop_window_entering_room"
                )
                viewModel?.stop()
            }
        }
        mBinding?.ivHint?.setOnClickListener {
            setDoNotRemindAgain()
        }
        mBinding?.tvHint?.setOnClickListener {
            setDoNotRemindAgain()
        }
    }

    // Toggles the "do not remind again" checkbox and persists the choice.
    private fun setDoNotRemindAgain() {
        doNotRemindAgain = if (doNotRemindAgain) {
            mBinding?.ivHint?.isSelected = false
            ChatSp.saveGameDoNotRemindAgain(false)
            false
        } else {
            mBinding?.ivHint?.isSelected = true
            ChatSp.saveGameDoNotRemindAgain(true)
            true
        }
    }

    override fun setData(chat: Chat?): Boolean {
        this.chat = chat
        // Only chats whose type is 2025 fill the view; any other chat is still stored, and the
        // method still returns true.
        if (chat != null && chat.type == 2025) {
            setGameData(chat)
        }
        return true
    }

    override fun getViewDoNotShowState(): Boolean = ChatSp.isGameDoNotRemindAgain()

    private fun setGameData(chat: Chat?) {
        if (chat != null) {
            try {
                val json = JSONObject(chat.content)
                // optJSONObject lets a missing image pass as null, but getString throws for a
                // missing url, title or link. The catch then leaves every field after the failing
                // key unset: without a link, for example, the title shows, but the name, content
                // and avatar do not.
                val img = json.optJSONObject("img")
                mBinding?.ivGame?.setImageURI(img?.getString("url"))
                val title = json.getString("title")
                mBinding?.tvGame?.text = title
                jumpUrl = json.getString("link")
                mBinding?.tvName?.text = chat.name
                mBinding?.tvContent?.text =
                    "${context?.getString(R_2.string.xlvs_invite_you_to_play)} \u300c$title\u300d"
                mBinding?.ivHeader?.setAvatar(chat.avatar_urls.lowResolution)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
