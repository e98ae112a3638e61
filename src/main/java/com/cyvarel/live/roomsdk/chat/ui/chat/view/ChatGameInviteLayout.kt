/*
 * Renders a game invite chat message and opens its link when tapped. Each bind path clears the
 * layout, sets isSelf from the sender, and parses msg, operation, link and img.url out of the
 * message's JSON content. It then inflates the self or other-side layout and fills it. bindData
 * reads a live Chat with its own avatar and privilege icon, while bindDataNew reads a
 * ChatDetailItem and fetches the avatar from ChatMemberCache. The avatar listener is read when
 * binding, and chatOpenFrom only when the link opens.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.im.biz.conversation.cache.ChatMemberCache
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getFromUserIdLong
import com.cyvarel.live.im.biz.detail.data.getOldContentStr
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.util.json.JsonUtil

class ChatGameInviteLayout @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    private var avatarView: AvatarView? = null
    private var wivAvatarExt: WebImageView? = null
    private var tvContent: TextView? = null
    private var llContentUp: LinearLayout? = null
    private var tvDetails: TextView? = null
    private var ivIcon: WebImageView? = null
    private var line: View? = null
    /**
     * Overwritten on every bind; it only picks which layout initView inflates.
     */
    var isSelf = false
    private var chatOpenFrom: String? = null

    /**
     * Read at bind time, so a listener set after a bind reaches the avatar only on the next bind.
     */
    private var mAvatarClickListener: View.OnClickListener? = null

    fun setAvatarClickListener(listener: View.OnClickListener?) {
        mAvatarClickListener = listener
    }

    fun setChatOpenFrom(chatOpenFrom: String?) {
        this.chatOpenFrom = chatOpenFrom
    }

    private fun initView() {
        // Each call adds a newly inflated layout and re-resolves every child from it, so it relies
        // on the removeAllViews at the start of the bind; otherwise findViewById could return the
        // previous bind's views.
        addView(inflate(context, if (isSelf) R_2.layout.xlvs_view_item_invite_game_self else R_2.layout.xlvs_view_item_invite_game_main, null))
        llContentUp = findViewById(R_2.id.ll_union_invite_up)
        line = findViewById(R_2.id.union_msg_line)
        // Hides the divider line whichever layout was inflated.
        line?.visibility = GONE
        llContentUp?.setBackgroundResource(R_2.drawable.bg_invite_game_chat_up)
        tvContent = findViewById(R_2.id.tv_union_invite_content)
        tvDetails = findViewById(R_2.id.tv_details)
        avatarView = findViewById(R_2.id.anim_avatar)
        wivAvatarExt = findViewById(R_2.id.wiv_avatar_ext)
        ivIcon = findViewById(R_2.id.iv_icon)
    }

    fun bindData(item: Chat) {
        // Drops the previous bind's layout so initView starts from an empty container.
        removeAllViews()
        var msg = ""
        var link = ""
        var bottomName = ""
        var imgUrl = ""

        val content = item.content
        // Set before the parse, so a parse failure cannot leave the previous bind's value to pick
        // the layout.
        isSelf = AccountManager.getInstance().isSelf(item.from)
        // Fields read before a parse failure are kept; the rest stay empty
        try {
            val jsonObject = JsonUtil.parseObject(content)
            msg = jsonObject.optString("msg")
            bottomName = jsonObject.optString("operation")
            link = jsonObject.optString("link")
            imgUrl = jsonObject.optJSONObject("img").optString("url")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initView()
        tvContent!!.text = msg
        tvDetails!!.text = bottomName
        // An empty imgUrl is passed through when the content had no usable image.
        ivIcon!!.setImageURI(imgUrl)

        // Uses the avatar carried on the message itself; bindDataNew looks it up instead.
        avatarView!!.setAvatar(item.avatar_urls.lowResolution)
        // The privilege overlay loads only for a non-empty URL; otherwise the fresh layout's
        // default stays.
        if (!TextUtils.isEmpty(item.live_privilege_url)) {
            wivAvatarExt?.let { WfGlide.load(it, url = item.live_privilege_url) }
        }
        if (mAvatarClickListener != null) {
            avatarView!!.setOnClickListener { mAvatarClickListener!!.onClick(avatarView) }
        }

        // The whole item is the tap target: the accept_invite_button click is reported whenever a
        // current activity exists, even when there is no link, and only a non-empty link is
        // opened.
        setOnClickListener {
            val currentActivity = ActivityInstanceUtils.getCurrentActivity() as Context?
            currentActivity?.let {
                reportEvent(
                    it, "click", "accept_invite_button",
                    hashMapOf<String, Any?>().apply {
                        this["mid"] = AccountManager.getInstance().currentUserId
                        this["scene"] = "private_chat"
                    }
                )
            }
            if (!TextUtils.isEmpty(link)) SchemeUtilsProxy.getInstance()
                .openActivityBySchemeUrl(mContext, link, resolveRoomFrom(), null)
        }
    }

    /**
     * Same flow as bindData for a ChatDetailItem, except that the sender id and content come from
     * its extension getters, the avatar comes from ChatMemberCache, and no privilege overlay is
     * loaded.
     */
    fun bindDataNew(item: ChatDetailItem) {
        removeAllViews()
        var msg = ""
        var link = ""
        var bottomName = ""
        var imgUrl = ""

        val content = item.getOldContentStr()
        // Set before the parse, as in bindData.
        isSelf = AccountManager.getInstance().isSelf(item.getFromUserIdLong())
        // Fields read before a parse failure are kept; the rest stay empty
        try {
            val jsonObject = JsonUtil.parseObject(content)
            msg = jsonObject.optString("msg")
            bottomName = jsonObject.optString("operation")
            link = jsonObject.optString("link")
            imgUrl = jsonObject.optJSONObject("img").optString("url")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initView()
        tvContent!!.text = msg
        tvDetails!!.text = bottomName
        ivIcon!!.setImageURI(imgUrl)

        // The callback may get a null member, in which case a null URL is passed to setAvatar.
        ChatMemberCache.getMemberInfo(item.getFromUserIdLong()) {
            avatarView!!.setAvatar(it?.avatar_urls?.lowResolution)
        }

        if (mAvatarClickListener != null) {
            avatarView!!.setOnClickListener { mAvatarClickListener!!.onClick(avatarView) }
        }

        setOnClickListener {
            val currentActivity = ActivityInstanceUtils.getCurrentActivity() as Context?
            currentActivity?.let {
                reportEvent(
                    it, "click", "accept_invite_button",
                    hashMapOf<String, Any?>().apply {
                        this["mid"] = AccountManager.getInstance().currentUserId
                        this["scene"] = "private_chat"
                    }
                )
            }
            if (!TextUtils.isEmpty(link)) SchemeUtilsProxy.getInstance()
                .openActivityBySchemeUrl(mContext, link, resolveRoomFrom(), null)
        }
    }

    private fun resolveRoomFrom(): String {
        // Resolved at click time, so it uses whatever chatOpenFrom was last set, paired with the
        // fixed game_item value.
        return ChatProxy.resolveRoomFromByChatSource(chatOpenFrom, "game_item")
    }
}
