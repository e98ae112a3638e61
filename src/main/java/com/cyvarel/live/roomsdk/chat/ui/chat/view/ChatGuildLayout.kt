/*
 * Renders one guild invitation message in a chat list as a card. The card's side, text, status
 * label, avatar and tap target depend on whether the signed-in account owns the guild. Callers use
 * bindDataNew for ChatDetailItem rows and bindData for Chat push messages. Both parse the
 * message's JSON content, set the isGuild field, rebuild the children through initView, fill the
 * found views and attach click listeners. setAvatarClickListener must be called before binding,
 * because the avatar listener is attached only at bind time.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.im.biz.conversation.cache.ChatMemberCache
import com.cyvarel.live.im.biz.detail.cons.ChatDetailViewType
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.fromUserIdLong
import com.cyvarel.live.im.biz.detail.data.oldContentStr
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.json.JsonUtil
import org.json.JSONObject

/**
 * The two secondary constructors chain into this one with a null AttributeSet and style 0, so the
 * layout can be built in code as well as from XML.
 */
class ChatGuildLayout(
    private val mContext: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(mContext, attrs, defStyleAttr) {
    /**
     * initView looks up these child views after each inflate. They stay null until the first bind
     * and afterwards point into the most recently inflated layout.
     */
    private var line: View? = null
    private var llContentUp: LinearLayout? = null
    private var tvContent: TextView? = null
    private var tvDetails: TextView? = null
    private var wivAvatarExt: WebImageView? = null
    private var avatarView: AvatarView? = null
    /**
     * True when the signed-in account is the guild owner, going by the last parsed
     * guild_owner_mid. The tap lambdas read this field when the card is tapped, not when it is
     * bound.
     */
    private var isGuild = false

    /**
     * The bind methods hook this to avatarView only when it is non-null at bind time.
     */
    private var mAvatarClickListener: OnClickListener? = null

    fun setAvatarClickListener(mAvatarClickListener: OnClickListener?) {
        this.mAvatarClickListener = mAvatarClickListener
    }

    /**
     * Chooses the mirrored layout, then looks up the children. With status 0, an owner gets the
     * self layout and anyone else gets the other layout; a non-zero status swaps the two. Every
     * caller in this class passes 0.
     */
    private fun initView(isSelf: Boolean, status: Int) {
        if (isSelf) {
            if (status == 0) {
                addSelf()
            } else {
                addOther()
            }
        } else {
            if (status == 0) {
                addOther()
            } else {
                addSelf()
            }
        }
        // findViewById searches this layout's subtree, so these lookups find the views only after
        // addSelf or addOther has attached the new child.
        llContentUp = findViewById(R_2.id.ll_union_invite_up)
        line = findViewById(R_2.id.union_msg_line)
        // Only status 1 shows the divider and the exit background. Any other value, including the
        // 0 every caller passes, hides the line and uses the invite background.
        line?.visibility = if (status == 1) VISIBLE else GONE
        llContentUp?.setBackgroundResource(if (status == 1) R_2.drawable.bg_exit_union_chat_up else R_2.drawable.bg_invite_union_chat_up)
        tvContent = findViewById(R_2.id.tv_union_invite_content)
        tvDetails = findViewById(R_2.id.tv_details)
        avatarView = findViewById(R_2.id.anim_avatar)
        wivAvatarExt = findViewById(R_2.id.wiv_avatar_ext)
    }

    private fun addSelf() {
        // With a null root, the inflated view drops its XML root layout params, and addView gives
        // it this LinearLayout's default params instead.
        addView(inflate(context, R_2.layout.xlvs_view_item_invite_union_self, null))
    }

    private fun addOther() {
        addView(inflate(context, R_2.layout.xlvs_view_item_invite_union, null))
    }

    /**
     * Items whose view type equals TYPE_INVITE_UNION's layoutRes take the packed-collection branch
     * and return early. All other items fall through to the plain invite branch below.
     */
    fun bindDataNew(item: ChatDetailItem) {
        if (item.itemViewType == ChatDetailViewType.TYPE_INVITE_UNION.layoutRes) {
            // Clearing the children means each bind starts from a freshly inflated layout, so a
            // grey text color set by an earlier status never carries over.
            removeAllViews()
            // -1 matches no case in the status switch, so if parsing fails, tvDetails keeps the
            // text defined by the layout.
            var status = -1
            var guildOwnerID = 0L
            var inviteId = 0L
            var jumpUrl: String? = ""

            try {
                val `object` = JsonUtil.parseObject(item.oldContentStr)
                guildOwnerID = `object`.optLong("guild_owner_mid")
                val guildName = `object`.optString("guild_name")
                inviteId = `object`.optLong("invite_id")
                status = `object`.optInt("status")
                jumpUrl = `object`.optString("url")
                // isGuild is a field, so if parsing throws before this line, it keeps the value
                // from the previous bind.
                isGuild = AccountManager.getInstance().isSelf(guildOwnerID)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Copied into a val so the click lambda uses the id parsed in this bind.
            val mInviteId = inviteId

            // Passing 0 keeps initView from swapping sides, so the owner gets the self layout and
            // everyone else the other layout.
            initView(isGuild, 0)
            tvContent?.text = mContext.getString(R_2.string.xlvs_hy_president_invite_to_union_packed_collection)
            // Status 1 shows a details label. Statuses 2 and 3 show accept or reject wording,
            // which differs for owner and non-owner, and turn it grey. Status 4 shows an expired
            // label in grey. Any other value leaves the label as inflated.
            when (status) {
                1 -> tvDetails?.setText(R_2.string.xlvs_hy_union_details)
                2 -> {
                    tvDetails?.setText(if (isGuild) R_2.string.xlvs_hy_union_accept else R_2.string.xlvs_hy_Accepted)
                    tvDetails?.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_60))
                }
                3 -> {
                    tvDetails?.setText(if (isGuild) R_2.string.xlvs_hy_union_reject else R_2.string.xlvs_hy_Refused)
                    tvDetails?.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_60))
                }
                4 -> {
                    tvDetails?.setText(R_2.string.xlvs_hy_lost_efficacy)
                    tvDetails?.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_60))
                }
            }

            // The owner's card shows the signed-in account's avatar. For anyone else, the sender's
            // avatar comes from ChatMemberCache through a callback.
            if (isGuild) {
                avatarView?.setAvatar(AccountManager.getInstance().userInfo.avatar_urls?.lowResolution)
            } else {
                ChatMemberCache.getMemberInfo(item.fromUserIdLong) { memberJson ->
                    if (avatarView != null) {
                        avatarView!!.setAvatar(memberJson?.avatar_urls?.lowResolution)
                    }
                }
            }

            val finalJumpUrl = jumpUrl
            // The tap target is the URL from the message JSON plus an other_info query holding
            // invite_id and my_identity (0 for the owner, 1 otherwise). For example, url X with
            // invite 12 for the owner gives X?other_info={"invite_id":12,"my_identity":0}.
            setOnClickListener {
                val object1 = JSONObject()
                try {
                    object1.put("invite_id", mInviteId)
                    object1.put("my_identity", if (isGuild) 0 else 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val mUrl = String.format("%s?other_info=%s", finalJumpUrl, object1)
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(mContext, mUrl, "guild_item", null)
            }

            // The lambda reads mAvatarClickListener at click time, so a later setter call replaces
            // its target. If no listener was set before binding, though, the avatar gets no
            // listener at all.
            if (mAvatarClickListener != null) {
                avatarView?.setOnClickListener { mAvatarClickListener?.onClick(avatarView) }
            }
            return
        }

        // Plain invite branch. It parses the same fields, but embeds guild_name in the text and
        // takes the tap URL from LiveConfig instead of the message.
        removeAllViews()
        var status = -1
        var guildOwnerID = 0L
        var inviteId = 0L
        var guildName: String? = ""

        try {
            val `object` = JsonUtil.parseObject(item.oldContentStr)
            guildOwnerID = `object`.optLong("guild_owner_mid")
            guildName = `object`.optString("guild_name")
            inviteId = `object`.optLong("invite_id")
            status = `object`.optInt("status")
            isGuild = AccountManager.getInstance().isSelf(guildOwnerID)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val mInviteId = inviteId
        initView(isGuild, 0)
        // Owner and non-owner see different format strings, and both are filled with guildName. If
        // parsing failed, guildName stays as the empty string it was initialised to.
        val content = mContext.getString(if (isGuild) R_2.string.xlvs_hy_president_invite_join_union else R_2.string.xlvs_hy_president_invite_to_union, guildName)
        tvContent?.text = content

        when (status) {
            1 -> tvDetails?.setText(R_2.string.xlvs_hy_union_details)
            2 -> {
                tvDetails?.setText(if (isGuild) R_2.string.xlvs_hy_union_accept else R_2.string.xlvs_hy_Accepted)
                tvDetails?.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_60))
            }
            3 -> {
                tvDetails?.setText(if (isGuild) R_2.string.xlvs_hy_union_reject else R_2.string.xlvs_hy_Refused)
                tvDetails?.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_60))
            }
            4 -> {
                tvDetails?.setText(R_2.string.xlvs_hy_lost_efficacy)
                tvDetails?.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_60))
            }
        }

        if (isGuild) {
            avatarView?.setAvatar(AccountManager.getInstance().userInfo.avatar_urls?.lowResolution)
        } else {
            ChatMemberCache.getMemberInfo(item.fromUserIdLong) { memberJson ->
                if (avatarView != null) {
                    avatarView!!.setAvatar(memberJson?.avatar_urls?.lowResolution)
                }
            }
        }

        setOnClickListener {
            LiveConfig.liveConfig
            // When web_url_config is null, the base is empty, so the opened URL starts directly
            // with ?other_info=.
            val guildInvitationUrl = if (LiveConfig.liveConfig.web_url_config != null) {
                LiveConfig.liveConfig.web_url_config?.guild_invitation_url
            } else {
                ""
            }

            val object1 = JSONObject()
            try {
                object1.put("invite_id", mInviteId)
                object1.put("my_identity", if (isGuild) 0 else 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The query payload is built exactly as in the packed branch, with my_identity
            // evaluated from isGuild when the card is tapped.
            val mUrl = String.format("%s?other_info=%s", guildInvitationUrl, object1.toString())
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(mContext, mUrl, "guild_item", null)
        }

        if (mAvatarClickListener != null) {
            avatarView?.setOnClickListener { mAvatarClickListener?.onClick(avatarView) }
        }
    }

    /**
     * Mirrors bindDataNew for Chat push messages, with type 4003 as the packed-collection branch.
     * Unlike bindDataNew, it takes non-owner avatars directly from the message and also loads
     * live_privilege_url into wivAvatarExt.
     */
    fun bindData(item: Chat) {
        if (item.type == 4003) {
            removeAllViews()
            var status = -1
            var guildOwnerID = 0L
            var inviteId = 0L
            var jumpUrl: String? = ""

            try {
                val `object` = JsonUtil.parseObject(item.content)
                guildOwnerID = `object`.optLong("guild_owner_mid")
                val guildName = `object`.optString("guild_name")
                inviteId = `object`.optLong("invite_id")
                status = `object`.optInt("status")
                jumpUrl = `object`.optString("url")
                isGuild = AccountManager.getInstance().isSelf(guildOwnerID)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Frozen for the click lambda, as in bindDataNew.
            val mInviteId = inviteId

            initView(isGuild, 0)
            tvContent?.text = mContext.getString(R_2.string.xlvs_hy_president_invite_to_union_packed_collection)
            when (status) {
                1 -> tvDetails?.setText(R_2.string.xlvs_hy_union_details)
                2 -> {
                    tvDetails?.setText(if (isGuild) R_2.string.xlvs_hy_union_accept else R_2.string.xlvs_hy_Accepted)
                    tvDetails?.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_60))
                }
                3 -> {
                    tvDetails?.setText(if (isGuild) R_2.string.xlvs_hy_union_reject else R_2.string.xlvs_hy_Refused)
                    tvDetails?.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_60))
                }
                4 -> {
                    tvDetails?.setText(R_2.string.xlvs_hy_lost_efficacy)
                    tvDetails?.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_60))
                }
            }

            // For the owner, this is the signed-in account's avatar set; otherwise it is the set
            // carried by the message.
            val urlStruct = if (isGuild) {
                AccountManager.getInstance().userInfo.avatar_urls
            } else {
                item.avatar_urls
            }

            // If the chosen URL set is null, the avatar view keeps whatever the fresh layout
            // shows.
            if (urlStruct != null) {
                avatarView?.setAvatar(urlStruct.lowResolution)
            }

            // The badge image loads only for a non-empty live_privilege_url. Otherwise
            // wivAvatarExt keeps the freshly inflated layout's content.
            if (!TextUtils.isEmpty(item.live_privilege_url)) {
                wivAvatarExt?.let {
                    WfGlide.load(it, url = item.live_privilege_url)
                }
            }

            val finalJumpUrl = jumpUrl
            // Uses the url parsed from the message JSON, like the packed branch of bindDataNew.
            setOnClickListener {
                val object1 = JSONObject()
                try {
                    object1.put("invite_id", mInviteId)
                    object1.put("my_identity", if (isGuild) 0 else 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val mUrl = String.format("%s?other_info=%s", finalJumpUrl, object1)
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(mContext, mUrl, "guild_item", null)
            }

            if (mAvatarClickListener != null) {
                avatarView?.setOnClickListener { mAvatarClickListener?.onClick(avatarView) }
            }
            return
        }

        // Plain invite branch for Chat messages. It matches bindDataNew's plain branch except for
        // where the avatar comes from and the extra badge load.
        removeAllViews()
        var status = -1
        var guildOwnerID = 0L
        var inviteId = 0L
        var guildName: String? = ""

        try {
            val `object` = JsonUtil.parseObject(item.content)
            guildOwnerID = `object`.optLong("guild_owner_mid")
            guildName = `object`.optString("guild_name")
            inviteId = `object`.optLong("invite_id")
            status = `object`.optInt("status")
            isGuild = AccountManager.getInstance().isSelf(guildOwnerID)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val mInviteId = inviteId
        initView(isGuild, 0)
        val content = mContext.getString(if (isGuild) R_2.string.xlvs_hy_president_invite_join_union else R_2.string.xlvs_hy_president_invite_to_union, guildName)
        tvContent?.text = content

        when (status) {
            1 -> tvDetails?.setText(R_2.string.xlvs_hy_union_details)
            2 -> {
                tvDetails?.setText(if (isGuild) R_2.string.xlvs_hy_union_accept else R_2.string.xlvs_hy_Accepted)
                tvDetails?.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_60))
            }
            3 -> {
                tvDetails?.setText(if (isGuild) R_2.string.xlvs_hy_union_reject else R_2.string.xlvs_hy_Refused)
                tvDetails?.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_60))
            }
            4 -> {
                tvDetails?.setText(R_2.string.xlvs_hy_lost_efficacy)
                tvDetails?.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_60))
            }
        }

        if (isGuild) {
            avatarView?.setAvatar(AccountManager.getInstance().userInfo.avatar_urls?.lowResolution)
        } else {
            // The sender avatar comes straight from the message, with no cache lookup or callback.
            avatarView?.setAvatar(item.avatar_urls?.lowResolution)
        }

        if (!TextUtils.isEmpty(item.live_privilege_url)) {
            wivAvatarExt?.let {
                WfGlide.load(it, url = item.live_privilege_url)
            }
        }

        // The URL base is read from LiveConfig at tap time, so a config change after binding
        // affects where a later tap goes.
        setOnClickListener {
            LiveConfig.liveConfig
            val guildInvitationUrl = if (LiveConfig.liveConfig.web_url_config != null) {
                LiveConfig.liveConfig.web_url_config?.guild_invitation_url
            } else {
                ""
            }

            val object1 = JSONObject()
            try {
                object1.put("invite_id", mInviteId)
                object1.put("my_identity", if (isGuild) 0 else 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val mUrl = String.format("%s?other_info=%s", guildInvitationUrl, object1.toString())
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(mContext, mUrl, "guild_item", null)
        }

        if (mAvatarClickListener != null) {
            avatarView?.setOnClickListener { mAvatarClickListener?.onClick(avatarView) }
        }
    }

    constructor(mContext: Context) : this(mContext, null)
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)
}
