/*
 * Renders one intimacy-invite chat message as a card, from either a ChatDetailItem (bindDataNew)
 * or a pushed Chat (bindData). Each bind clears the old children, parses the message's JSON
 * content and sets isSelf from the sender. It then inflates one of two layouts chosen by isSelf,
 * so isSelf must be set before initView runs. The message type picks between a status-driven
 * invite card and a card whose details text can open IntimacyInviteSheet. The refuse and agree
 * buttons call IntimacyManager, report the result to OnUpdateLocalDbListener, redraw through
 * updateInviteTextByType and post RelationInviteSuccessEvent.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.event.RelationInviteSuccessEvent
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyInviteSheet
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.im.biz.conversation.cache.ChatMemberCache
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getFromUserIdLong
import com.cyvarel.live.im.biz.detail.data.getOldContentStr
import com.cyvarel.live.im.infra.message.getOldBizContent
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.android.AndroidPlatformUtil
import com.cyvarel.live.util.json.JsonUtil

import org.greenrobot.eventbus.EventBus

/**
 * Child view references are replaced on every bind because removeAllViews and initView run each
 * time. Only isSelf, fromMid and the two listeners carry over between binds.
 */
class ChatIntimacyInviteLayout @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(mContext,attrs,defStyleAttr){
    private var tvContent: TextView? = null
    private var tvDetails: TextView? = null
    private var avatarView: AvatarView? = null
    private var wivAvatarExt: WebImageView? = null
    private var ivIcon: WebImageView? = null
    private var llChoose: LinearLayout? = null
    private var llText: LinearLayout? = null
    private var tvRefuse: TextView? = null
    private var tvAgree: TextView? = null
    /**
     * Sender id written by each bind; updateInviteTextByType compares it with the current user,
     * and the details sheet receives it.
     */
    private var fromMid : Long? = null
    private var llUnionInviteUp : ConstraintLayout? = null
    /**
     * Public, but each bind overwrites it once parsing succeeds, so a value set from outside only
     * lasts until the next successful bind.
     */
    var isSelf = false
    private var mAvatarClickListener : View.OnClickListener? = null
    private var onUpdateLocalDbListener : OnUpdateLocalDbListener? = null

    /**
     * onRefuseOrAgreeResult receives 4 after a refuse and 3 after an accept, the same codes
     * updateInviteTextByType maps to refused and agreed text; onClickDetailsResult fires when the
     * details sheet reports passive success.
     */
    interface OnUpdateLocalDbListener{
        fun onRefuseOrAgreeResult(refuseOrAgree : Int)
        fun onClickDetailsResult()
    }

    /**
     * Read at bind time, so a listener set after binding takes effect only on the next bind.
     */
    fun setAvatarClickListener(listener: View.OnClickListener?) {
        mAvatarClickListener = listener
    }

    fun setOnUpdateLocalDbListener(onUpdateLocalDbListener: OnUpdateLocalDbListener?) {
        this.onUpdateLocalDbListener = onUpdateLocalDbListener
    }

    /**
     * Inflating with a null root drops the XML root's layout params, so width MATCH_PARENT (-1)
     * and height WRAP_CONTENT (-2) are set by hand; ids missing from the chosen layout come back
     * null and the later safe calls skip them.
     */
    private fun initView() {
        val inflate = (if (isSelf) inflate(context, R_2.layout.xlvs_view_item_invite_intimacy_self, null)
        else inflate(context, R_2.layout.xlvs_view_item_invite_intimacy_main, null))
        inflate.layoutParams = ViewGroup.LayoutParams(-1, -2)
        addView(inflate)
        tvContent = findViewById(R_2.id.tv_union_invite_content)
        tvDetails = findViewById(R_2.id.tv_details)
        avatarView = findViewById(R_2.id.anim_avatar)
        wivAvatarExt = findViewById(R_2.id.wiv_avatar_ext)
        ivIcon = findViewById(R_2.id.iv_icon)
        llText = findViewById(R_2.id.ll_text)
        llChoose = findViewById(R_2.id.ll_choose)
        tvRefuse = findViewById(R_2.id.tv_refuse)
        tvAgree = findViewById(R_2.id.tv_agree)
        llUnionInviteUp = findViewById(R_2.id.ll_union_invite_up)
    }

    fun bindDataNew(messageInfo: ChatDetailItem){
        // Without this a recycled view would stack a second card under the first, since initView
        // only ever adds.
        removeAllViews()
        var content = ""
        var contentText = ""
        var guest_content_text = ""
        // A null bizType matches neither branch of the when below, leaving only the shared
        // defaults.
        val bizType = messageInfo.message?.getOldBizContent()?.bizType
        fromMid = messageInfo.getFromUserIdLong()
        // Keeps -1 only if parsing throws before status is read, and updateInviteTextByType has no
        // branch for -1.
        var status = -1
        var relation_id = ""
        var picture_url = ""
        var jump_url = ""
        try {
            val json = JsonUtil.parseObject(messageInfo.getOldContentStr())
            // The generic text is kept as the fallback shown when the role-specific text is empty,
            // and as the only text for the first type.
            guest_content_text = json.optString("content_text")

            // Set before the key is chosen, so the role-specific text matches this message's
            // sender, and before initView() because it chooses which layout is inflated. If
            // parsing throws earlier, this line is skipped and isSelf keeps its previous value.
            isSelf = AccountManager.getInstance().isSelf(messageInfo.getFromUserIdLong())
            // The sender reads the host text and the receiver reads the guest text.
            contentText = if (isSelf) {
                json.optString("host_content_text")
            }else{
                json.optString("guest_content_text")
            }

            status = json.optInt("status")
            val expired_time = json.optLong("expired_time")
            val icon_url = json.optString("icon_url")
            val action_text = json.optString("action_text")
            relation_id = json.optString("relation_id")
            picture_url = json.optString("picture_url")
            jump_url = json.optString("jump_url")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initView()

        // Defaults for every type; the branches below override them.
        llText?.visibility = View.VISIBLE
        llChoose?.visibility = View.GONE
        tvDetails?.setTextColor(resources.getColor(R_2.color.xlvs_font_grey_60))
        llText?.visibility = View.VISIBLE

        // Reset before the type switch so only the first type gets the alternate background and a
        // possible jump link.
        llUnionInviteUp?.setBackgroundResource(R_2.drawable.bg_invite_intimacy_chat_up)
        llUnionInviteUp?.setOnClickListener(null)
        when (bizType) {
            // updateInviteTextByType sets llText VISIBLE, so hiding llText afterwards must come
            // after it. For example, status 2 writes the "have become intimacy" text, and then the
            // row is hidden anyway.
            6666 -> {
                updateInviteTextByType(status)

                tvContent?.text = guest_content_text

                llText?.visibility = View.GONE
                llUnionInviteUp?.setBackgroundResource(R_2.drawable.bg_invite_intimacy_chat_up2)
                bindInviteJump(jump_url)
            }

            // Only the receiver gets the darker details text and the flag "1", which lets a
            // details click open the sheet; the sender just sees the sent text.
            6667 -> {
                if (isSelf) {
                    tvDetails?.text = mContext.getString(R_2.string.xlvs_has_been_sent)
                } else {
                    tvDetails?.text = mContext.getString(R_2.string.xlvs_become_intimate)
                    tvDetails?.setTextColor(resources.getColor(R_2.color.xlvs_font_grey_100))
                    content = "1"
                }

                // For example, a receiver whose guest_content_text is empty sees content_text
                // instead.
                if (contentText.isEmpty()) {
                    tvContent?.text = guest_content_text
                }else{
                    tvContent?.text = contentText
                }
            }
            else -> {
            }
        }

        // An explicit picture_url wins; otherwise the pledge_url of the last entry in the
        // configured grades is used, and nothing is set when the config is null.
        if (picture_url.isEmpty()){
            if(IntimacyManager.intimacyConfig != null){
                val gradesList = IntimacyManager.intimacyConfig?.grades
                gradesList?.let {
                    ivIcon?.setImageURI(it[gradesList.size - 1].pledge_url)
                }
            }
        }else{
            ivIcon?.setImageURI(picture_url)
        }

        // The avatar comes from the member cache by sender id rather than from the message; a null
        // member passes a null URL to setAvatar.
        ChatMemberCache.getMemberInfo(messageInfo.getFromUserIdLong()){
            avatarView?.setAvatar(it?.avatar_urls?.lowResolution)
        }

        // Wraps the outer listener so it receives avatarView as the clicked view.
        if (mAvatarClickListener != null){
            avatarView?.setOnClickListener {
                mAvatarClickListener?.onClick(avatarView)
            }
        }

        // relation_id is captured from this bind; the callback runs when IntimacyManager invokes
        // it, then reports 4, redraws the card as refused and broadcasts the event.
        tvRefuse?.setOnClickListener {
            IntimacyManager.refuseInvite(relation_id) {
                if (onUpdateLocalDbListener != null)
                    onUpdateLocalDbListener?.onRefuseOrAgreeResult(4)
                updateInviteTextByType(4)
                EventBus.getDefault().post(RelationInviteSuccessEvent())
            }
        }

        // Same flow as refuse, reporting and drawing 3 (agreed).
        tvAgree?.setOnClickListener {
            IntimacyManager.acceptInvite(relation_id) {
                if (onUpdateLocalDbListener != null)
                    onUpdateLocalDbListener?.onRefuseOrAgreeResult(3)
                updateInviteTextByType(3)
                EventBus.getDefault().post(RelationInviteSuccessEvent())
            }
        }

        // The soft keyboard is hidden on every tap, but the sheet opens only for the receiver of
        // the second type and only while a current activity exists.
        tvDetails?.setOnClickListener {
            val activity = ActivityInstanceUtils.getCurrentActivity()
            AndroidPlatformUtil.hideSoftInput(activity)
            if (content == "1" && activity != null) {
                val intimacyDialog = IntimacyInviteSheet(activity, fromMid, true, null, null, "chat")
                intimacyDialog.onInviteListener = object : IntimacyInviteSheet.OnInviteListener {
                    override fun onPassiveSuccess() {
                        if (onUpdateLocalDbListener != null)
                        onUpdateLocalDbListener?.onClickDetailsResult()
                    }
                }
                intimacyDialog.showOption()
            }
        }
    }

    /**
     * Same flow as bindDataNew for pushed Chat data, with these differences: sender and avatar
     * come straight from the message, a privilege overlay may be loaded, the background is not
     * swapped, llText stays visible for the first type, and the sheet gets no "chat" argument.
     */
    fun bindData(messageInfo: Chat) {
        removeAllViews()
        var content = ""
        var contentText = ""
        var guest_content_text = ""
        val bizType = messageInfo.type
        fromMid = messageInfo.from
        var status = -1
        var relation_id = ""
        var picture_url = ""
        var jump_url = ""
        try {
            val json = JsonUtil.parseObject(messageInfo.content)
            guest_content_text = json.optString("content_text")

            isSelf = AccountManager.getInstance().isSelf(messageInfo.from)
            contentText = if (isSelf) {
                json.optString("host_content_text")
            }else{
                json.optString("guest_content_text")
            }

            status = json.optInt("status")
            val expired_time = json.optLong("expired_time")
            val icon_url = json.optString("icon_url")
            val action_text = json.optString("action_text")
            relation_id = json.optString("relation_id")
            picture_url = json.optString("picture_url")
            jump_url = json.optString("jump_url")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initView()

        llText?.visibility = View.VISIBLE
        llChoose?.visibility = View.GONE
        tvDetails?.setTextColor(resources.getColor(R_2.color.xlvs_font_grey_60))

        when (bizType) {
            6666 -> {
                updateInviteTextByType(status)
                tvContent?.text = guest_content_text
                bindInviteJump(jump_url)
            }

            6667 -> {
                if (isSelf) {
                    tvDetails?.text = mContext.getString(R_2.string.xlvs_has_been_sent)
                } else {
                    tvDetails?.text = mContext.getString(R_2.string.xlvs_become_intimate)
                    tvDetails?.setTextColor(resources.getColor(R_2.color.xlvs_font_grey_100))
                    content = "1"
                }

                if (contentText.isNullOrEmpty()) {
                    tvContent?.text = guest_content_text
                }else{
                    tvContent?.text = contentText
                }
            }
            else -> {
            }
        }

        if (picture_url.isEmpty()){
            if(IntimacyManager.intimacyConfig != null){
                val gradesList = IntimacyManager.intimacyConfig?.grades
                gradesList?.let {
                    ivIcon?.setImageURI(it[gradesList.size - 1].pledge_url)
                }
            }
        }else{
            ivIcon?.setImageURI(picture_url)
        }


         // Uses the message's own low-resolution avatar URL instead of the member cache.
         val avatarUrl = messageInfo.avatar_urls.lowResolution
        avatarView?.setAvatar(avatarUrl)
        // The overlay loads only for a non-empty URL; otherwise wivAvatarExt keeps whatever the
        // freshly inflated layout shows.
        if (!TextUtils.isEmpty(messageInfo.live_privilege_url)) {
            wivAvatarExt?.let {
                WfGlide.load(it, url =  messageInfo.live_privilege_url)
            }
        }
        if (mAvatarClickListener != null){
            avatarView?.setOnClickListener {
                mAvatarClickListener?.onClick(avatarView)
            }
        }

        tvRefuse?.setOnClickListener {
            IntimacyManager.refuseInvite(relation_id) {
                if (onUpdateLocalDbListener != null)
                onUpdateLocalDbListener?.onRefuseOrAgreeResult(4)
                updateInviteTextByType(4)
                EventBus.getDefault().post(RelationInviteSuccessEvent())
            }
        }

        tvAgree?.setOnClickListener {
            IntimacyManager.acceptInvite(relation_id) {
                if (onUpdateLocalDbListener != null)
                onUpdateLocalDbListener?.onRefuseOrAgreeResult(3)
                updateInviteTextByType(3)
                EventBus.getDefault().post(RelationInviteSuccessEvent())
            }
        }

        tvDetails?.setOnClickListener {
            val activity = ActivityInstanceUtils.getCurrentActivity()
            AndroidPlatformUtil.hideSoftInput(activity)
            if (content == "1" && activity != null) {
                val intimacyDialog = IntimacyInviteSheet(activity, fromMid, true, null, null)
                intimacyDialog.onInviteListener = object : IntimacyInviteSheet.OnInviteListener {
                    override fun onPassiveSuccess() {
                        if (onUpdateLocalDbListener != null)
                        onUpdateLocalDbListener?.onClickDetailsResult()
                    }
                }
                intimacyDialog.showOption()
            }
        }
    }

    /**
     * The listener is cleared first so a blank URL leaves the card unclickable instead of keeping
     * an earlier link; otherwise a tap opens the scheme URL.
     */
    private fun bindInviteJump(jump_url: String) {
        llUnionInviteUp?.setOnClickListener(null)
        if (jump_url.isBlank()) {
            return
        }
        llUnionInviteUp?.setOnClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(mContext, jump_url)
        }
    }

    /**
     * Called by both binds and by the refuse and agree callbacks. A message sent by the current
     * user always shows the sent text whatever its status. Otherwise, status 1 swaps the text row
     * for the refuse/agree row, and 2, 3 and 4 set their text. For example, a receiver sees
     * buttons at status 1, and tapping agree redraws with 3: text row back, agreed text.
     */
    fun updateInviteTextByType(status: Int) {
        llText?.visibility = View.VISIBLE
        llChoose?.visibility = View.GONE
        if (isSelf && fromMid != null && fromMid == AccountManager.getInstance().currentUserId) {
            tvDetails?.text = mContext.getString(R_2.string.xlvs_has_been_sent)
            return
        }
        // Values outside 1 to 4 leave the details text as the layout or the bind left it.
        when (status) {
            1 -> {
                llText?.visibility = View.GONE
                llChoose?.visibility = View.VISIBLE
            }
            2 -> {
                tvDetails?.text = mContext.getString(R_2.string.xlvs_have_become_intimacy)
            }
            3 -> {
                tvDetails?.text = mContext.getString(R_2.string.xlvs_hy_agreed)
            }
            4 -> {
                tvDetails?.text = mContext.getString(R_2.string.xlvs_hy_Refused)
            }
        }
    }
}
