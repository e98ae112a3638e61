/*
 * Shows a popup saying a friend came online, built from a chat whose JSON content has a "src"
 * field that Gson parses into HbFriendOnlineJson. setData fills in the avatar, the name with
 * gender and age, the hint, the background and the button label. The button opens jump_url when
 * one is present; otherwise it opens a chat with the member, unless that member's id equals
 * ChatTaskManager.getChatMid(). createView must run first, because every binding step is skipped
 * while mBinding is null.
 */
package com.cyvarel.live.roomsdk.chat.popups

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.acct.getAge
import com.cyvarel.live.roomsdk.bean.favorability.HbFriendOnlineJson
import com.cyvarel.live.roomsdk.chat.ChatTaskManager
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.XlvsLayoutImMsgRemindFriendOnlineBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy

import org.json.JSONObject

/**
 * setData returns true even for a null chat, and false for a payload that fails to parse.
 */
class HbFriendOnlineRemindView(private var viewModel : SdkImMsgRemindLayout) : IImMsgRemindView {
    private var mBinding: XlvsLayoutImMsgRemindFriendOnlineBinding? = null
    private var context: Context? = null
    /**
     * Holds the last value passed to setData, null included.
     */
    var chat: Chat? = null
    override fun createView(context: Context, parent: ViewGroup, attachToParent: Boolean) {
        this.context = context
        mBinding = XlvsLayoutImMsgRemindFriendOnlineBinding.inflate(LayoutInflater.from(context), parent, attachToParent)
    }

    override fun setData(chat: Chat?): Boolean {
        this.chat = chat
        chat?.let {
            try {
                val json = JSONObject(it.content)
                // Any failure in parsing or in binding below is caught and makes setData return
                // false.
                val src = json.optString("src")
                val jj = Gson().fromJson(src, HbFriendOnlineJson::class.java)
                mBinding?.apply {
                    ivHeader.setImageURI(jj.member?.avatar_urls?.lowResolution)
                    // The whole name group is shown only when a name exists; otherwise it is
                    // hidden.
                    if (!jj.member?.name.isNullOrEmpty()) {
                        clName.visibility = View.VISIBLE
                        tvName.text = jj.member?.name
                        genderLayout.setData(jj.member?.gender, jj.member?.getAge())
                    }else{
                        clName.visibility = View.GONE
                    }
                    tvHint.text = jj.content
                    ivBg?.let { iv ->
                        WfGlide.load(iv, url = jj.notify_background_url)
                    }
                    // Falls back to a localized default label when jump_text is null.
                    tvGo.text = jj.jump_text ?: (context?.getString(R_2.string.xlvs_to_chat))
                    tvGo.setOnClickListener{ _->
                        context?.let { ctx ->
                            if (!jj.jump_url.isNullOrEmpty()) {
                                val url = jj.jump_url
                                // The source argument is empty when the URL already contains
                                // "from=", else "insite_message"; e.g. "…?from=x" passes "".
                                val fr = if(url != null && url.contains("from=")) "" else "insite_message"
                                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(ctx, jj.jump_url, fr)
                                return@setOnClickListener
                            }
                            val mid = jj.member?.id ?: return@setOnClickListener
                            if(mid != ChatTaskManager.getChatMid()){
                                ChatProxy.open(ctx, mid, "friend_online")
                            }
                        }
                    }
                    // An empty listener makes the root clickable, so it takes taps.
                    llImMsgRoot.setOnClickListener {

                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
                return false
            }
        }
        return true
    }

    override fun getViewDoNotShowState(): Boolean {
        return false
    }
}
