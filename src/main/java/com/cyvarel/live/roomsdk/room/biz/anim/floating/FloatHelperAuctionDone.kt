/*
 * Shows a floating card when an auction finishes, and a click on it opens the room. tryShow
 * inflates the shared announce-card layout, chooses local webp release when a ReqFloat is given,
 * starts the background animation from animation_url and sets up the click. When the animation
 * starts, startRenderActivity fills in the avatars, the highlighted title and the right icon. This
 * happens at most once, and only if owner.canPrepare(req) allows it. It then hands req to
 * owner.showEntryAnim. release detaches the start listener before freeing the player.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.floating

import android.content.Context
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
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.room.AuctionDonePushJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqFloat

class FloatHelperAuctionDone(
    val owner: FloatContainerView,
    val floatContainer: FrameLayout,
) {
    /**
     * Every field is replaced by initFloatView on each tryShow and refers to views inside the
     * current card.
     */
    private var animBg: WfAnimView? = null
    private var senderAvatar: UserAvatarView? = null
    private var receiverAvatar: UserAvatarView? = null
    private var receiverAvatarBg: ShapeableImageView? = null
    private var tvTitle: TextView? = null
    private var ivGift: ImageView? = null
    private var clGift: ConstraintLayout? = null
    private var tvGiftCount: TextView? = null
    private var ivLeftIcon: ImageView? = null

    /**
     * req is null for direct calls. useLocalWebpRelease is true only when a ReqFloat comes with
     * the message.
     */
    fun tryShow(msg: AuctionDonePushJson?, req: ReqFloat? = null) {
        if (msg == null) return
        initFloatView(RoomResources.layout.xlvs_hy_live_room_universal_announce_card_push)
        animBg?.useLocalWebpRelease = req != null
        startRenderBg(msg, req)
        initClick(msg)
    }

    /**
     * The listener is always installed. A null or non-positive room_id makes a click do nothing.
     * Otherwise FloatInterceptorHelper decides whether onClickUni runs.
     */
    fun initClick(theMsg: AuctionDonePushJson) {
        floatContainer.setOnClickListener {
            floatContainer.context?.let { ctx ->
                if ((theMsg.room_id ?: 0L) > 0L) {
                    FloatInterceptorHelper.handleIntercept(floatContainer.context) {
                        onClickUni(theMsg, ctx)
                    }
                }
            }
        }
    }

    private fun onClickUni(theMsg: AuctionDonePushJson, ctx: Context) {
        val url = "hiya://$HOST_ROOM?room_id=${theMsg.room_id}"
        SchemeUtilsProxy.getInstance()
            .openActivityBySchemeUrl(ctx, url, "we_floating_screen")
    }

    /**
     * The release, remove and inflate steps run in this order, so exactly one card lives in
     * floatContainer. The default of 0 is never used because tryShow always passes a layout.
     */
    private fun initFloatView(@LayoutRes layoutId: Int = 0) {
        animBg?.release()
        floatContainer.removeAllViews()
        val rootView =
            FrameLayout.inflate(floatContainer.context, layoutId, null) as ConstraintLayout
        animBg = rootView.findViewById(RoomResources.id.gift_float_anim_bg)
        senderAvatar = rootView.findViewById(RoomResources.id.sender_avatar)
        receiverAvatar = rootView.findViewById(RoomResources.id.receiver_avatar)
        receiverAvatarBg = rootView.findViewById(RoomResources.id.receiver_avatar_bg)
        tvTitle = rootView.findViewById(RoomResources.id.gift_float_tv_title)
        ivGift = rootView.findViewById(RoomResources.id.gift_float_iv_gift)
        clGift = rootView.findViewById(RoomResources.id.gift_piao_ping_cl_gift)
        tvGiftCount = rootView.findViewById(RoomResources.id.gift_float_tv_gift_count)
        ivLeftIcon = rootView.findViewById(RoomResources.id.ivLeftIcon)
        floatContainer.addView(rootView)
    }

    private fun startRenderBg(
        msg: AuctionDonePushJson,
        req: ReqFloat?,
    ) {
        // This flag keeps content from being rendered twice when the player reports more than one
        // start. If canPrepare rejects a start, the flag stays false and a later start can try
        // again.
        var rendered = false
        animBg?.animCallback = object : DefaultUniAnimListener() {
            override fun onAnimStart() {
                if (!rendered && owner.canPrepare(req)) {
                    rendered = true
                    startRenderActivity(msg, req)
                }
            }
        }
        val animData = AnimBean(
            animType = 3,
            showUrl = msg.animation_url,
            alias = "礼物",
            repeatNum = 2,
            model = 111,
        )
        animBg?.tryPlayAnim(animData)
    }

    private fun startRenderActivity(theMsg: AuctionDonePushJson, req: ReqFloat?) {
        // The sender avatar is hidden when its low-resolution URL is null or empty.
        if (TextUtils.isEmpty(theMsg.member?.avatar_urls?.lowResolution)) {
            senderAvatar?.visibility = View.GONE
        } else {
            senderAvatar?.visibility = View.VISIBLE
            senderAvatar?.setAvatar(theMsg.member?.avatar_urls?.lowResolution)
        }
        // The receiver avatar and its background are always shown or hidden together.
        if (TextUtils.isEmpty(theMsg.another_user?.avatar_urls?.lowResolution)) {
            receiverAvatar?.visibility = View.GONE
            receiverAvatarBg?.visibility = View.GONE
        } else {
            // An avatar that is not a URL falls back to a fixed image
            if (theMsg.another_user?.avatar_urls?.lowResolution?.startsWith("http") == false) {
                receiverAvatar?.visibility = View.VISIBLE
                receiverAvatarBg?.visibility = View.VISIBLE
                receiverAvatar?.setAvatar("https://cdn.live.example/app/tool/1365894709968306200-aOuq2p9hr2sXdOOJK9jJI_w102_h102.webp")
            } else {
                receiverAvatar?.visibility = View.VISIBLE
                receiverAvatarBg?.visibility = View.VISIBLE
                receiverAvatar?.setAvatar(theMsg.another_user?.avatar_urls?.lowResolution)
            }
        }
        // Removing "$" turns "${x}" into "{x}". COIN is replaced with the localised coin string,
        // and the text is split on "}". A null msg leaves texts null, so the title is set to empty
        // text. Example: "{Ann} won" splits into "{Ann" and " won". "{" is at index 0, so "Ann" is
        // highlighted with no white prefix, and " won" is white.
        val texts = theMsg.msg?.replace("$", "")?.replace(
            "COIN", floatContainer.context?.getString(RoomResources.string.xlvs_hy_Coins) ?: "",
        )?.split("}")
        var spannableBuilder = SpannableStringBuilder()
        var colorIndex = 0
        texts?.forEach { item ->
            val index = item.indexOf("{")
            val realStr = item.replace("{", "")
            val spannableStr = SpannableString(realStr)
            if (index >= 0) {
                if (index > 0) {
                    val span = ForegroundColorSpan(Color.WHITE)
                    spannableStr.setSpan(span, 0, index, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                // Highlight colours are used in order, one for each segment that contains "{". The
                // index does not move when the list is null.
                val color = theMsg.highlights?.getOrNull(colorIndex)
                if (theMsg.highlights != null) {
                    colorIndex++
                }
                // The fallback here is white, so a highlight without a valid colour looks the same
                // as the text around it.
                val span = ForegroundColorSpan(
                    if (TextUtils.isEmpty(color)) {
                        Color.WHITE
                    } else {
                        try {
                            Color.parseColor(color)
                        } catch (e: IllegalArgumentException) {
                            Color.WHITE
                        }
                    },
                )
                spannableStr.setSpan(span, index, realStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannableBuilder.append(spannableStr)
            } else {
                val span = ForegroundColorSpan(Color.WHITE)
                spannableStr.setSpan(span, 0, item.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannableBuilder.append(spannableStr)
            }
        }
        // The title is set even when no segments were built.
        tvTitle?.text = spannableBuilder

        // 加载图标
        ivGift?.let {
            WfGlide.load(it, url = theMsg.right_icon)
        }
        // The load is always started, and the icon is then hidden when right_icon is null or
        // empty.
        ivGift?.visibility =
            if (TextUtils.isEmpty(theMsg.right_icon)) View.GONE else View.VISIBLE

        // The entry animation starts only after all content is in place, and it receives the same
        // req that canPrepare checked.
        owner.showEntryAnim(req = req)
    }

    /**
     * The listener is cleared first, so no start callback from this player can reach
     * startRenderActivity after release.
     */
    fun release() {
        animBg?.animCallback = null
        tvTitle?.isSelected = false
        animBg?.release()
    }

    /**
     * This selects the title, and a TextView scrolls marquee text only while it is selected.
     * release clears the selection.
     */
    fun startTitleMove() {
        tvTitle?.isSelected = true
    }

    companion object {
        /**
         * This is the host part of the room scheme URL built in onClickUni.
         */
        const val HOST_ROOM = "openRoom"
    }
}
