/*
 * Shows an arrival banner for the user in the message inside floatContainer, replacing its
 * previous content. tryShow inflates the layout and caches the animation view, the avatar and the
 * title. It then makes the container visible at zero alpha and starts the background animation.
 * Each onAnimStart fills the avatar and the colored title and then calls owner.showAnnualAnim;
 * nothing in this class raises the alpha again. release clears the title's selected state, which
 * startTitleMove sets, and frees the animation view.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.floating

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserArrivalMsgData
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.util.useRoomVideoLifecycle

/**
 * floatContainer is cleared and refilled on every tryShow; owner prepares the surface and runs the
 * banner animation.
 */
class FloatHelperAnnualRechargeUser(val owner: FloatContainerView, val floatContainer: FrameLayout) {

    companion object {
        const val HOST_ROOM = "openRoom"
    }

    private var animBg: WfAnimView? = null // 动画背景
    private var avatarView: UserAvatarView? = null // 头像
    private var tvTitle: TextView? = null // title

    /**
     * 尝试显示年度充值用户进场浮层
     */
    fun tryShow(msg: AnnualUserArrivalMsgData?) {
        // A null message changes nothing, not even the container's alpha or visibility.
        if (msg == null) {
            return
        }
        initFloatView(RoomResources.layout.xlvs_hy_live_room_annual_recharge_user_arrival_push)
        startRenderBg(msg)
    }

    /**
     * 初始化浮层view
     */
    private fun initFloatView(@LayoutRes layoutPicoVoiceFloat: Int = 0) {
        // Releases the old background view before its layout is discarded; on the first call
        // animBg is null and this does nothing.
        animBg?.release()
        floatContainer.removeAllViews()
        val root = View.inflate(floatContainer.context, layoutPicoVoiceFloat, null) as ConstraintLayout
        animBg = root.findViewById(RoomResources.id.gift_float_anim_bg)
        // Applied to each newly inflated animation view, because the one from the previous show
        // was released above.
        animBg?.useRoomVideoLifecycle()
        avatarView = root.findViewById(RoomResources.id.avatarView)
        tvTitle = root.findViewById(RoomResources.id.tvAnnualTitle)
        floatContainer.addView(root)
        // Runs after the new layout is attached and before the container is made visible.
        owner.preShowForGLSurface()
        // The container becomes visible but fully transparent, and this class never restores
        // alpha.
        floatContainer.alpha = 0f
        floatContainer.visibility = View.VISIBLE
    }

    private fun startRenderBg(msg: AnnualUserArrivalMsgData) {
        // There is no once-only guard here, so every onAnimStart fills the views again and calls
        // showAnnualAnim again.
        animBg?.animCallback = object : DefaultUniAnimListener() {
            override fun onAnimStart() {
                startRenderActivity(msg)
            }
        }
        val bean =
            AnimBean(animType = 2,
                showUrl = msg.img_url,
                alias = "annual_recharge_user_arrival",
            )
        animBg?.tryPlayAnim(bean)
    }


    /**
     * 开始渲染动画
     */
    private fun startRenderActivity(theMsg: AnnualUserArrivalMsgData) {

        avatarView?.setAvatar(theMsg.avatar)
        avatarView?.setAvatarFrame(theMsg.avatar_frame)

        // 文案中 "{" 之后、"}" 之前的片段按 highlights 的顺序着色，其余为白色
        val parts = theMsg.msg?.replace("$", "")?.replace("COIN", floatContainer.context?.getString(RoomResources.string.xlvs_hy_Coins) ?: "")?.split("}")
        val sb = SpannableStringBuilder()
        var highlightIndex = 0
        parts?.forEach { part ->
            val start = part.indexOf("{")
            val normalPart = part.replace("{", "")
            val spannable = SpannableString(normalPart)
            if (start >= 0) {
                if (start > 0) {
                    spannable.setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        0,
                        start,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                // A missing index gives null, which TextUtils.isEmpty treats as empty, so that
                // part is white.
                val color = theMsg.highlights?.getOrNull(highlightIndex++)
                // An unparsable color string makes parseColor throw, and the part falls back to
                // white.
                val colorInt = try {
                    if (TextUtils.isEmpty(color)) Color.WHITE else Color.parseColor(color)
                } catch (e: IllegalArgumentException) {
                    Color.WHITE
                }
                spannable.setSpan(
                    ForegroundColorSpan(colorInt),
                    start,
                    normalPart.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                sb.append(spannable)
            } else {
                spannable.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    0,
                    part.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                sb.append(spannable)
            }
        }
        tvTitle?.text = sb
        // Called only after the title is set, so the banner animation starts with its content in
        // place.
        owner.showAnnualAnim()
    }

    /**
     * The container's views stay attached here; they are removed only by the next tryShow.
     */
    fun release() {
        tvTitle?.isSelected = false
        animBg?.release()
    }

    /**
     * Marks the title selected; release clears it.
     */
    fun startTitleMove() {
        tvTitle?.isSelected = true
    }
}
