/*
 * Shows one in-room danmu for a noble message. setDanmuData fills the avatar, avatar frame,
 * nickname, label and text from the MsgJson held in the data source, and reset clears them so the
 * view can be filled again. When the message mentions another member, the text becomes "@name
 * msg", and a coloured clickable span covers the "@name " prefix.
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
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.ktv.KtvSong
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R

class DanmuRoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbsDanmuView<NobleDanmuData>(context, attrs, defStyleAttr) {

    companion object {
        fun newInstance(context: Context): DanmuRoomView {
            return DanmuRoomView(context)
        }
    }

    private var clRoomDanmu: ConstraintLayout? = findViewById(R.id.clRoomDanmu)

    private var mAvatar: UserAvatarView? = findViewById(R.id.user_avatar)

    private var mTvNick: TextView? = findViewById(R.id.tv_nick)

    private var mTvDanmu: TextView? = findViewById(R.id.tv_danmu)

    private var ivBg: ImageView? = findViewById(R.id.iv_bg)

    private var mUserProfile: LabelView? = findViewById(R.id.user_profile_layout)

    override val layout: Int
        get() = R.layout.xlvs_hy_layout_noble_danmu

    override fun setDanmuData(data: NobleDanmuData?) {
        super.setDanmuData(data)

        if (RtlUtils.isRtl()) {
            ivBg?.rotationY = 180f
        }

        val msgJson: MsgJson? = data?.get(KtvSong::class.java)
        mAvatar?.setAvatar(msgJson?.member?.avatar_urls?.lowResolution)
        mAvatar?.setAvatarFrame(msgJson?.member?.live_privilege?.avatar?.icon)
        mTvNick?.text = msgJson?.member?.name
        LabelManager.setLabel(8, mUserProfile, msgJson?.member)

        // A mention is built only when the mentioned member has a name. For example, name "Ann"
        // and msg "hi" give "@Ann hi", and the span covers indices 0 to 5, which is "@Ann " with
        // its trailing space.
        if (msgJson?.at_member?.name != null) {
            val content = "@${msgJson?.at_member?.name} ${msgJson?.msg ?: ""}"
            val spannable = SpannableString(content)
            // Highlight the "@nick " prefix of the mentioned member
            spannable.setSpan(
                NickSpan(resources.getColor(R.color.xlvs_main_normal), msgJson?.at_member?.id ?: 0),
                0,
                "@${msgJson?.at_member?.name} ".length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // LinkMovementMethod lets the TextView pass taps to the ClickableSpan; without it the
            // span only changes how the text is drawn.
            mTvDanmu?.movementMethod = LinkMovementMethod()
            mTvDanmu?.text = spannable
            // Returning here keeps the plain-text assignment below from overwriting the spanned
            // text.
            return
        }
        mTvDanmu?.text = msgJson?.msg
    }

    /**
     * Nickname and avatar frame are not cleared here; the next setDanmuData overwrites them.
     */
    override fun reset() {
        super.reset()
        mAvatar?.setAvatar("")
        mUserProfile?.resetView()
        mUserProfile?.updateView()
        mTvDanmu?.text = ""
    }

    override val isRoomDanmuMode: Boolean
        get() = true

    /**
     * Draws the mention in the given colour with no underline. id is the mentioned member's id, or
     * 0 when it is missing.
     */
    inner class NickSpan(val color: Int, val id: Long) : ClickableSpan() {
        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)
            paint.isUnderlineText = false
            paint.color = color
        }

        override fun onClick(widget: View) {

        }
    }
}
