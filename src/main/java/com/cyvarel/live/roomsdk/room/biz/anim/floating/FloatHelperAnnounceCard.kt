/*
 * Shows an announcement card inside floatContainer, replacing whatever that container held.
 * tryShow inflates a fresh layout, caches its child views in the fields, and starts the background
 * animation. The card content is filled only from the animation's onAnimStart callback, and only
 * if owner.canPrepare(req) agrees at that moment. After the avatars, the colored title and the
 * gift image are filled, control goes back through owner.showEntryAnim. release detaches the
 * callback and frees the animation view, while startTitleMove and release set and clear the
 * title's selected state.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.roomsdk.bean.room.AnnounceCardPushJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqFloat

/**
 * owner decides whether rendering may go ahead and runs the entry animation; floatContainer is
 * emptied and refilled on every tryShow.
 */
class FloatHelperAnnounceCard(val owner: FloatContainerView, val floatContainer: FrameLayout) {

    companion object {
        const val HOST_ROOM = "openRoom"
    }

    private var animBg: WfAnimView? = null // 动画背景
    private var senderAvatar: UserAvatarView? = null // 赠送者
    private var receiverAvatar: UserAvatarView? = null // 接收者
    private var receiverAvatarBg: ShapeableImageView? = null // 接收者头像边框
    private var tvTitle: TextView? = null // title
    private var ivGift: ImageView? = null //礼物
    private var clGift: ConstraintLayout? = null //礼物
    private var ivLeftIcon: ImageView? = null //左边icon
    private var tvGiftCount: TextView? = null //礼物

    /**
     * 尝试显示公告卡片浮层
     */
    fun tryShow(msg: AnnounceCardPushJson?, req: ReqFloat? = null) {
        // A null message leaves the container and the current views untouched.
        if (msg == null) {
            return
        }
        initFloatView(RoomResources.layout.xlvs_hy_live_room_universal_announce_card_push)
        // Set to true only when a request comes with the message; it has to follow initFloatView
        // so that it lands on the newly inflated view.
        animBg?.useLocalWebpRelease = req != null
        startRenderBg(msg, req)
    }

    /**
     * 初始化浮层view
     */
    private fun initFloatView(@LayoutRes layoutPicoVoiceFloat: Int = 0) {
        // The previous background view is released before its layout is removed; on the first call
        // animBg is still null and this does nothing.
        animBg?.release()
        floatContainer.removeAllViews()
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = View.inflate(floatContainer.context, layoutPicoVoiceFloat, null) as ConstraintLayout
        animBg = root.findViewById(RoomResources.id.gift_float_anim_bg)
        senderAvatar = root.findViewById(RoomResources.id.sender_avatar)
        receiverAvatar = root.findViewById(RoomResources.id.receiver_avatar)
        receiverAvatarBg = root.findViewById(RoomResources.id.receiver_avatar_bg)
        tvTitle = root.findViewById(RoomResources.id.gift_float_tv_title)
        ivGift = root.findViewById(RoomResources.id.gift_float_iv_gift)
        clGift = root.findViewById(RoomResources.id.gift_piao_ping_cl_gift)
        tvGiftCount = root.findViewById(RoomResources.id.gift_float_tv_gift_count)
        ivLeftIcon =  root.findViewById(RoomResources.id.ivLeftIcon)
        floatContainer.addView(root)
    }

    private fun startRenderBg(msg: AnnounceCardPushJson, req: ReqFloat?) {
        // This flag is local to one playback, so a later tryShow starts fresh. It stops a second
        // onAnimStart, for example from the repeated play, from filling the views twice, while a
        // start refused by canPrepare leaves a later start free to render.
        var rendered = false
        animBg?.animCallback = object : DefaultUniAnimListener() {
            override fun onAnimStart() {
                if (!rendered && owner.canPrepare(req)) {
                    rendered = true
                    startRenderActivity(msg, req)
                }
            }
        }
        val bean =
            AnimBean(
                animType = 3,
                showUrl = msg.animation_url,
                alias = "礼物",
                repeatNum = 2,
                model = 111,
            )
        // Rendering does not happen here but waits for onAnimStart, so an animation that never
        // starts leaves the card views unfilled and showEntryAnim uncalled.
        animBg?.tryPlayAnim(bean)
    }


    /**
     * 开始渲染动画
     */
    private fun startRenderActivity(theMsg: AnnounceCardPushJson, req: ReqFloat?) {

        // An empty or null sender avatar hides the view rather than showing a blank image.
        if (TextUtils.isEmpty(theMsg.from_avatar)) {
            senderAvatar?.visibility = View.GONE
        } else {
            senderAvatar?.visibility = View.VISIBLE
            senderAvatar?.setAvatar(theMsg.from_avatar)
        }

        if (TextUtils.isEmpty(theMsg.to_avatar)) {
            receiverAvatar?.visibility = View.GONE
            receiverAvatarBg?.visibility = View.GONE
        } else {
            // Any non-empty value that does not start with "http" (a case-sensitive check) is
            // replaced by a fixed default image; null cannot reach here because TextUtils.isEmpty
            // treats null as empty.
            if (theMsg.to_avatar?.startsWith("http") == false) {
                receiverAvatar?.visibility = View.VISIBLE
                receiverAvatarBg?.visibility = View.VISIBLE
                receiverAvatar?.setAvatar("https://cdn.app.example/tool/default_receiver_avatar_w102_h102.webp")
            } else {
                receiverAvatar?.visibility = View.VISIBLE
                receiverAvatarBg?.visibility = View.VISIBLE
                receiverAvatar?.setAvatar(theMsg.to_avatar)
            }
        }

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
                // The index advances only for parts that contain "{", so highlights pair with
                // braces in order; a missing entry yields null and falls back to white.
                val color = theMsg.highlights?.getOrNull(highlightIndex++)
                // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so
                // a bad color falls back to white instead of aborting the title.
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
                // With no "{", part equals normalPart, so part.length covers the whole text.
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
        // load is called even when the URL is empty; the next line then hides the view.
        ivGift?.load(url = theMsg.right_img_url)
        ivGift?.visibility = if (TextUtils.isEmpty(theMsg.right_img_url)) View.GONE else View.VISIBLE

        // Called last, once every view holds its content, so the entry animation shows a filled
        // card.
        owner.showEntryAnim(req = req)
    }

    fun release() {
        // Clearing the callback first keeps a later onAnimStart from reaching startRenderActivity
        // for views that are being released.
        animBg?.animCallback = null
        tvTitle?.isSelected = false
        animBg?.release()
    }

    /**
     * Marks the title selected; release clears it again.
     */
    fun startTitleMove() {
        tvTitle?.isSelected = true
    }
}
