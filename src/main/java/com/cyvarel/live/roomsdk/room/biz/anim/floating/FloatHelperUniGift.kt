/*
 * Shows a floating banner for a universal gift message inside a container owned by a
 * FloatContainerView. tryShow inflates one of two layouts, binds its child views to the fields,
 * starts the background animation and installs the click handler. When the background animation
 * reports its start and the owner allows preparation, the title, avatars, gift icon, count and
 * left icon are filled in, and then the owner's entry animation starts. The view fields are
 * replaced on each tryShow, so release and startTitleMove act on the most recently inflated
 * banner.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.floating

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.animation.FloatUniversalGiftMsgJson
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqFloat

class FloatHelperUniGift(
    val owner: FloatContainerView,
    val floatContainer: FrameLayout
) {
    companion object {
        /**
         * Jump URLs containing this text count as room links. Only these are opened on click, and
         * FloatInterceptorHelper uses the same text to decide whether to ask for confirmation
         * first.
         */
        const val HOST_ROOM = "openRoom"
    }

    /**
     * These fields are bound by initFloatView on every tryShow and stay null until then. Every use
     * is null-safe, so calls made before tryShow do nothing.
     */
    private var animBg: WfAnimView? = null
    private var senderAvatar: UserAvatarView? = null
    private var receiverAvatar: UserAvatarView? = null
    private var tvTitle: TextView? = null
    private var ivGift: WebImageView? = null
    private var clGift: ConstraintLayout? = null
    private var tvGiftCount: TextView? = null
    private var ivLeftIcon:ImageView? = null

    fun tryShow(msg: FloatUniversalGiftMsgJson?, playTimeMs: Int? = null, req: ReqFloat? = null) {
        msg ?: return
        // The second layout is used only when animation_url_v2 is non-empty, which matches the URL
        // choice in startRenderBg.
        if ((msg.animation_url_v2?.length ?: 0) > 0) {
            initFloatView(RoomResources.layout.xlvs_hy_live_room_universal_gift_float_view_2)
        } else {
            initFloatView(RoomResources.layout.xlvs_hy_live_room_universal_gift_float_view)
        }
        // This must come after initFloatView, because that call replaces animBg with the freshly
        // inflated view.
        animBg?.useLocalWebpRelease = req != null
        // Content is not drawn here. It waits for the animation start callback that startRenderBg
        // installs.
        startRenderBg(msg, playTimeMs, req)
        initClick(msg)
    }

    private fun initFloatView(layoutResId:Int = 0) {
        // The previous banner's animation is released before its view is removed, so a replaced
        // banner stops playing.
        animBg?.release()
        floatContainer.removeAllViews()
        val realView = FrameLayout.inflate(floatContainer.context, layoutResId, null)
        realView.let { root ->
            root as ConstraintLayout
            animBg = root.findViewById(RoomResources.id.gift_float_anim_bg)
            senderAvatar = root.findViewById(RoomResources.id.sender_avatar)
            receiverAvatar = root.findViewById(RoomResources.id.receiver_avatar)
            tvTitle = root.findViewById(RoomResources.id.gift_float_tv_title)
            ivGift = root.findViewById(RoomResources.id.gift_float_iv_gift)
            clGift = root.findViewById(RoomResources.id.gift_piao_ping_cl_gift)
            tvGiftCount = root.findViewById(RoomResources.id.gift_float_tv_gift_count)
            ivLeftIcon = root.findViewById(RoomResources.id.ivLeftIcon)
            floatContainer.addView(realView)
        }
    }

    private fun startRenderBg(msg: FloatUniversalGiftMsgJson, playTimeMs: Int? = null, req: ReqFloat? = null) {
        // The callback below captures this flag, so content renders at most once per tryShow even
        // if onAnimStart fires repeatedly. If canPrepare returns false, the flag stays false and a
        // later start tries again.
        var rendered = false
        // The callback is installed before tryPlayAnim so the start event of this playback is not
        // missed.
        animBg?.animCallback = object : DefaultUniAnimListener() {
            override fun onAnimStart() {
                if (rendered) return
                if (owner.canPrepare(req)) {
                    rendered = true
                    startRenderActivity(msg, playTimeMs, req)
                }
            }
        }
        // Uses animation_url_v2 when it is set and falls back to animation_url when it is null or
        // empty.
        val url = if (msg.animation_url_v2.isNullOrEmpty()) {
            msg.animation_url
        } else {
            msg.animation_url_v2
        }
        animBg?.tryPlayAnim(
            AnimBean(
                3, null, url, "礼物", 2, false, false, false, false, null, null, null, 111
            )
        )
    }

    private fun initClick(theMsg: FloatUniversalGiftMsgJson) {
        // The listener is set on the container, not on the inflated banner. It therefore persists
        // across tryShow calls, and each call replaces it with one bound to the newest message.
        floatContainer.setOnClickListener {
            val ctx: Context? = floatContainer.context
            ctx ?: return@setOnClickListener

            // Only room jump URLs can be intercepted. In that case navigation runs from the
            // dialog's confirm action instead of immediately.
            if (FloatInterceptorHelper.isIntercept(theJumpUrl = theMsg.jump_url)) {
                FloatInterceptorHelper.handleIntercept(floatContainer.context) {
                    onClickUniGift(theMsg, ctx)
                }
                return@setOnClickListener
            }
            onClickUniGift(theMsg, ctx)
        }
    }

    private fun onClickUniGift(theMsg: FloatUniversalGiftMsgJson, ctx: Context) {
        val giftJson = theMsg.gift_json
        val giftId = theMsg.gift_id
        // A missing gift_json gives type 0 and a null show_url.
        val giftType = giftJson?.type ?: 0

        val json = GiftMsgJson(
            gift_id = giftId,
            type = giftType,
            show_url = giftJson?.show_url,
        )

        // Any other jump URL, or a null one, makes a click do nothing.
        val isOpenRoom = theMsg.jump_url?.contains(HOST_ROOM) == true
        if (isOpenRoom) {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                ctx,
                theMsg.jump_url,
                "we_floating_screen",
                SchemeOpenUrlExtras(giftMsgJson = json)
            )
        }
    }

    private fun startRenderActivity(theMsg: FloatUniversalGiftMsgJson, playTimeMs: Int? = null, req: ReqFloat? = null) {
        if (TextUtils.isEmpty(theMsg.giver_avatar)) {
            senderAvatar?.visibility = View.GONE
        } else {
            senderAvatar?.visibility = View.VISIBLE
            senderAvatar?.setAvatar(theMsg.giver_avatar)
            theMsg.giver_avatar_frame?.let {
                senderAvatar?.setAvatarFrame(it)
            }
        }

        if (TextUtils.isEmpty(theMsg.recipient_avatar)) {
            receiverAvatar?.visibility = View.GONE
        } else {
            // A non-empty avatar that does not start with "http" is replaced by a fixed default
            // image, and the recipient frame is not applied in that case.
            if (theMsg.recipient_avatar?.startsWith("http") == false) {
                receiverAvatar?.visibility = View.VISIBLE
                receiverAvatar?.setAvatar("https://cdn.avatar-host.example/tool/default_avatar_w102_h102.webp")
            } else {
                receiverAvatar?.visibility = View.VISIBLE
                receiverAvatar?.setAvatar(theMsg.recipient_avatar)
                theMsg.recipient_avatar_frame?.let {
                    receiverAvatar?.setAvatarFrame(it)
                }
            }
        }

        // Drops every "$" and replaces "COIN" with the localized coins string. A null msg leaves
        // the title empty.
        val content = theMsg.msg?.replace("\$", "")?.replace(
            "COIN", floatContainer.context?.getString(RoomResources.string.xlvs_hy_Coins) ?: "")
        // Braces mark highlighted runs. Splitting on "}" leaves each run at the tail of a piece,
        // after its "{". Example: "A {B} C {D}" splits into "A {B", " C {D" and "". The first
        // piece becomes "A B", with "A " white and "B" in highlights[0]. The second becomes " C
        // D", with " C " white and "D" in highlights[1].
        val split = content?.split("}")
        val sb = SpannableStringBuilder()
        split?.let {
            // This index advances once per highlighted run, so each run takes the next highlights
            // entry in order.
            var colorIndex = 0
            for (item in it) {
                var c = item
                // Records the position of the first "{" before the braces are removed. Removing
                // that brace shifts the later text left by one, so this index is where the
                // highlighted text begins in c.
                val pos = item.indexOf("{")
                c = c.replace("{", "")
                val ss = SpannableString(c)
                if (pos >= 0) {
                    if (pos > 0) {
                        // white
                        ss.setSpan(ForegroundColorSpan(-0x1), 0, pos, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    val colorStr = theMsg.highlights?.getOrNull(colorIndex++)

                    // A missing, empty or unparsable color falls back to -1, the same opaque white
                    // used for unhighlighted text.
                    val highlight: Int = if (colorStr.isNullOrEmpty()) {
                        -1
                    } else {
                        try {
                            Color.parseColor(colorStr)
                        } catch (e: IllegalArgumentException) {
                            -1
                        }
                    }
                    ss.setSpan(ForegroundColorSpan(highlight), pos, c.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                } else {
                    ss.setSpan(
                        ForegroundColorSpan(-0x1),
                        0, c.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                sb.append(ss)
            }
        }
        tvTitle?.text = sb

        if (TextUtils.isEmpty(theMsg.icon)) {
            clGift?.visibility = View.GONE
            ivGift?.visibility = View.GONE
        } else {
            clGift?.visibility = View.VISIBLE
            ivGift?.visibility = View.VISIBLE
            ivGift?.setImageURI(theMsg.icon)
        }

        // The count is shown only when it is non-null and non-zero. For a count of 5 the text is
        // "x5 " in left-to-right layouts and "5x " in right-to-left ones.
        if (theMsg.count != null && theMsg.count != 0) {
            tvGiftCount?.visibility = View.VISIBLE
            tvGiftCount?.text = if (RtlUtils.isRtl()) {
                "${theMsg.count}x "
            } else {
                "x${theMsg.count} "
            }
        } else {
            tvGiftCount?.visibility = View.GONE
        }

        // The left icon is hidden when left_icon is null or empty.
        if(theMsg.left_icon?.isNotEmpty() == true){
            ivLeftIcon?.isVisible = true
            ivLeftIcon?.let {
                WfGlide.load(it, 0, null, theMsg.left_icon)
            }
        }else{
            ivLeftIcon?.isVisible = false
        }

        // Called last so the entry animation starts only after every view is populated.
        owner.showEntryAnim(playTimeMs, req)
    }

    fun release() {
        // Clearing the callback first stops a pending onAnimStart from rendering content into a
        // released banner.
        animBg?.animCallback = null
        tvTitle?.isSelected = false
        animBg?.release()
    }

    fun startTitleMove() {
        // Sets the title's selected state, which release resets to false.
        tvTitle?.isSelected = true
    }
}
