/*
 * Renders one global danmu entry from a NobleDanmuData. setDanmuData reads the MsgJson payload and
 * fills the avatar, avatar frame, nick, label, message text and background. It then wires a click
 * on the whole row to open the sender's room. reset clears the avatar, nick, label and text. The
 * message gains a colored, non-underlined @-mention span when at_member has a name. Instances come
 * from newInstance and report isRoomDanmuMode as false.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.danmuv2

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.ktv.KtvSong
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.common.biz.pretty.DanmakuBitmapManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils

class DanmuGlobalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsDanmuView<NobleDanmuData>(context, attrs, defStyleAttr) {

    override val layout: Int
        get() = RoomResources.layout.xlvs_hy_layout_noble_danmu_global

    private var mAvatar: UserAvatarView? = null
    private var mTvNick: TextView? = null
    private var mUserProfile: LabelView? = null
    private var mTvDanmu: TextView? = null
    private var mIvBg: ImageView? = null
    private var mClGlobalDanmu: RelativeLayout? = null

    /**
     * Views are looked up once at construction; each field stays nullable, and every use below is
     * null-guarded.
     */
    init {
        mAvatar = findViewById<UserAvatarView>(RoomResources.id.user_avatar)
        mTvNick = findViewById<TextView>(RoomResources.id.tv_nick)
        mUserProfile = findViewById<LabelView>(RoomResources.id.user_profile_layout)
        mTvDanmu = findViewById<TextView>(RoomResources.id.tv_danmu)
        mIvBg = findViewById<ImageView>(RoomResources.id.iv_bg)
        mClGlobalDanmu = findViewById<RelativeLayout>(RoomResources.id.cl_global_danmu)
    }

    override fun setDanmuData(data: NobleDanmuData?) {
        super.setDanmuData(data)
        // The payload is read through the data source's indexed get.
        val msgJson: MsgJson? = data?.get(KtvSong::class.java)
        mAvatar?.setAvatar(msgJson?.member?.avatar_urls?.lowResolution)
        mAvatar?.setAvatarFrame(msgJson?.send_dmk_noble_url)
        mTvNick?.setText(msgJson?.member?.name)
        LabelManager.setLabel(9, mUserProfile, msgJson?.member)
        if (msgJson?.at_member?.name != null) {
            // The text is "@name msg". A null msg appends nothing.
            val finalMsg = "@" + msgJson?.at_member?.name + " " + (msgJson?.msg ?: "")
            val spannableString = SpannableString(finalMsg)
            // A missing at_member id falls back to 0L.
            val nickSpan = NickSpan(resources.getColor(RoomResources.color.xlvs_main_normal), msgJson?.at_member?.id ?: 0L)
            // The span covers the @, the name and the trailing space: for name Bo and message hi,
            // it spans 0..4 of "@Bo hi".
            spannableString.setSpan(nickSpan, 0, ("@" + msgJson?.at_member?.name + " ").length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // LinkMovementMethod lets the TextView dispatch taps to NickSpan.
            mTvDanmu?.setMovementMethod(LinkMovementMethod())
            mTvDanmu?.setText(spannableString)
        } else {
            mTvDanmu?.setText(msgJson?.msg)
        }
        // Mirrors the background horizontally under RTL; nothing resets rotationY otherwise.
        if (RtlUtils.isRtl()) {
            this.mIvBg?.rotationY = 180F
        }
        val bgUrl = msgJson?.bg_url
        if (bgUrl != null) {
            val iv = this.mIvBg
            if (iv != null) {
                // A drawable from the bitmap manager is shown when one is returned. A null result
                // falls back to the default global background, as does a null bg_url.
                var target = DanmakuBitmapManager.getInstance().getOrDownloadNineDrawable(context, bgUrl, iv)
                if (target != null) {
                    iv.setImageDrawable(target)
                    target = DanmakuBitmapManager.getInstance().getOrDownloadNineDrawable(context, bgUrl, iv)
                    iv.setImageDrawable(target)
                } else {
                    iv.setImageResource(RoomResources.drawable.xlvs_hy_live_global_danmu_bg)
                }
            }
        } else {
            this.mIvBg?.setImageResource(RoomResources.drawable.xlvs_hy_live_global_danmu_bg)
        }
        mClGlobalDanmu?.setOnClickListener {
            // The listener captures this bind's msgJson and opens its room with source
            // we_global_barrage only when room_id is set.
            if (msgJson != null && msgJson?.room_id != null) {
                OpenRoomUtils.openRoom(context,
                    msgJson?.room_id!!, "we_global_barrage")
            }
        }
    }

    companion object {

        fun newInstance(context: Context): DanmuGlobalView {
            return DanmuGlobalView(context)
        }
    }

    override val isRoomDanmuMode: Boolean
        get() = false

    override fun reset() {
        // The background image and click listener are left in place; the next setDanmuData
        // replaces them.
        super.reset()
        mAvatar?.setAvatar("")
        mTvNick?.setText("")
        mUserProfile?.resetView()
        mUserProfile?.updateView()
        mTvDanmu?.setText("")
    }

    /**
     * Paints the mention in the given color without an underline; the id is kept on the span.
     */
    inner class NickSpan(val color: Int, val id: Long) : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = color
        }

        override fun onClick(widget: View) {
        }
    }
}
