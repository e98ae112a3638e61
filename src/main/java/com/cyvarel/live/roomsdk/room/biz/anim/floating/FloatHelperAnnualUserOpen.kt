/*
 * Shows a floating card for an annual-user-open message by inflating a fresh layout into the
 * container and playing a background animation from the message's bg_url. The avatar and
 * highlighted title are filled in only when that animation reports its start. After they are
 * filled in, the owner's entry animation is triggered. The title text is split into white segments
 * and highlighted segments, and each highlighted segment takes the next colour from the message's
 * highlight list.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.floating

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserOpenMsgData
import com.cyvarel.live.roomsdk.room.RoomResources

class FloatHelperAnnualUserOpen(
    val owner: FloatContainerView,
    val container: FrameLayout,
) {
    /**
     * These three views are looked up again on every initFloatView, so they always point into the
     * card that is currently shown.
     */
    private var animBg: WfAnimView? = null
    private var userAvatar: UserAvatarView? = null
    private var tvTitle: TextView? = null

    /**
     * A null message is ignored. Any other message throws away the previous card and builds a new
     * one.
     */
    fun tryShow(msg: AnnualUserOpenMsgData?) {
        if (msg == null) return
        initFloatView()
        startRenderBg(msg)
    }

    private fun initFloatView() {
        // The old player is released before its view is removed, so a new message replaces a
        // running background animation.
        animBg?.release()
        container.removeAllViews()
        val rootView = FrameLayout.inflate(container.context, RoomResources.layout.xlvs_hy_live_room_float_for_annual_user_open, null) as ConstraintLayout
        animBg = rootView.findViewById(RoomResources.id.annual_user_open_float_bg)
        userAvatar = rootView.findViewById(RoomResources.id.user_avatar)
        tvTitle = rootView.findViewById(RoomResources.id.annual_user_open_tv_title)
        container.addView(rootView)
    }

    private fun startRenderBg(theMsg: AnnualUserOpenMsgData) {
        // The listener is attached before tryPlayAnim so that the start callback that renders the
        // content cannot be missed.
        animBg?.animCallback = object : DefaultUniAnimListener() {
            override fun onAnimStart() {
                renderContent(theMsg)
            }
        }
        val animData = AnimBean(
            animType = 3,
            showUrl = theMsg.bg_url,
            alias = "annual_rights_open_float",
            repeatNum = 2,
            model = 139,
        )
        animBg?.tryPlayAnim(animData)
    }

    private fun renderContent(theMsg: AnnualUserOpenMsgData) {
        userAvatar?.setAvatar(theMsg.member?.avatar)
        userAvatar?.setAvatarFrame(theMsg.avatar_frame)

        val msg = theMsg.msg
        // An empty or null msg leaves the title as it was just inflated. The entry animation still
        // runs.
        if (!msg.isNullOrEmpty()) {
            tvTitle?.text = parseHighlightText(msg, theMsg.highlights)
        }
        owner.showEntryAnim()
    }

    /**
     * Example: "Hi ${name} won 5 COIN" becomes "Hi {name} won 5 <coin string>". Splitting on "}"
     * gives "Hi {name" and " won 5 <coin string>". In the first part "{" is at index 3, so "Hi "
     * is white and "name" is highlighted. The second part has no "{" and is all white. A trailing
     * "}" produces an empty final segment, which adds nothing.
     */
    private fun parseHighlightText(msg: String, highlights: ArrayList<String>?): SpannableStringBuilder {
        val texts = msg.replace("\${", "{").replace("$", "").replace(
            "COIN", container.context?.getString(RoomResources.string.xlvs_hy_Coins) ?: "",
        ).split("}")
        val spannableBuilder = SpannableStringBuilder()
        var colorIndex = 0
        for (item in texts) {
            val index = item.indexOf("{")
            val realStr = item.replace("{", "")
            val spannableStr = SpannableString(realStr)
            if (index >= 0) {
                if (index > 0) {
                    val span = ForegroundColorSpan(Color.WHITE)
                    spannableStr.setSpan(span, 0, index, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                // Each segment that contains "{" uses the next highlight colour in order. When the
                // list is null the index stays at 0.
                val color = highlights?.getOrNull(colorIndex)
                if (highlights != null) {
                    colorIndex++
                }
                // A missing, empty or unparsable colour falls back to #FFD800.
                val span = ForegroundColorSpan(
                    if (TextUtils.isEmpty(color))
                        Color.parseColor("#FFD800")
                    else
                        try {
                            Color.parseColor(color)
                        } catch (e: IllegalArgumentException) {
                            Color.parseColor("#FFD800")
                        }
                )
                spannableStr.setSpan(span, index, realStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannableBuilder.append(spannableStr)
            } else {
                val span = ForegroundColorSpan(Color.WHITE)
                spannableStr.setSpan(span, 0, item.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannableBuilder.append(spannableStr)
            }
        }
        return spannableBuilder
    }

    /**
     * Clears the selected state that startTitleMove set, then frees the background player.
     */
    fun release() {
        tvTitle?.isSelected = false
        animBg?.release()
    }

    /**
     * A TextView scrolls marquee text only while it is selected, so this is the switch for any
     * scrolling of the title.
     */
    fun startTitleMove() {
        tvTitle?.isSelected = true
    }
}
