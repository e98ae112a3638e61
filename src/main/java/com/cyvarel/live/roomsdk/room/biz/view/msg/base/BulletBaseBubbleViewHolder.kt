/*
 * Draws the bubble frame around a live-room chat message. It picks a background, corner
 * decorations and paddings from a gift bubble or from the sender's privilege data, and shows
 * optional taillight icons and a welcome "+1" button. After layout, it narrows the text area so
 * those icons still fit on the line. bind runs these steps in a fixed order, and the width step
 * comes last because it reads the visibility the earlier steps set. A counter that rises on every
 * bubble change lets late corner-image callbacks drop results meant for an earlier bound message.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg.base

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.cyvarel.live.base.biz.room.roomsetting.RoomSettingApi
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.img.FrescoUtils
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.luckybag.SpecialPackBubble
import com.cyvarel.live.roomsdk.bean.room.DmkBubbleJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.common.biz.pretty.DanmakuBitmapManager
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room_setting.WelcomeMsgHelper
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView
import com.cyvarel.live.roomsdk.room.biz.view.getContext

import rx.schedulers.Schedulers

abstract class BulletBaseBubbleViewHolder(view: View) : BulletBaseInfoViewHolder(view) {

    private var ivBg: ImageView = view.findViewById(R_2.id.iv_live_bullet)

    /**
     * Four optional corner ornaments, sized and filled by loadBulletBubbleCornerDecor and hidden
     * by setNormalBubble.
     */
    private var ivLeftUp: WebImageView = view.findViewById(R_2.id.win_left_up)
    private var ivLeftDown: WebImageView = view.findViewById(R_2.id.win_left_down)
    private var ivRightUp: WebImageView = view.findViewById(R_2.id.win_right_up)
    private var ivRightDown: WebImageView = view.findViewById(R_2.id.win_right_down)
    private val ivPlusOne: WebImageView? = view.findViewById(R_2.id.iv_plus_one)
    private val liveMsgView: LiveMsgView? = view.findViewById(R_2.id.live_msg_view)
    private val flText: FrameLayout? = view.findViewById(R_2.id.flText)
    private val llBulletMsg: LinearLayout? = view.findViewById(R_2.id.llBulletMsg)
    private val ivTaillight1:ImageView ?= view.findViewById(R_2.id.ivTaillight1)
    private val ivTaillight2:ImageView ?= view.findViewById(R_2.id.ivTaillight2)
    /**
     * Raised on every setBulletBubble call. Each corner load records the value at its start, and a
     * callback whose recorded value no longer matches belongs to an older binding of this recycled
     * holder and is ignored.
     */
    private var cornerLoadSeq = 0

    /**
     * In right-to-left layouts the corner images are mirrored in place, so asymmetric artwork
     * faces the same way relative to the bubble edge.
     */
    init {
        if (RtlUtils.isRtl()){
            ivLeftUp.rotationY = 180f
            ivRightUp.rotationY = 180f
            ivRightDown.rotationY = 180f
            ivLeftDown.rotationY = 180f
        }
    }
    override fun bind(msgJson: MsgJson) {
        super.bind(msgJson)
        // gift-style messages take the sender from the gift payload
        setBulletBubble(if (msgJson.type == -1 || msgJson.type == 112 || msgJson.type == 123 || msgJson.type == 124) msgJson.giftMsgJson?.member else msgJson.member,
            msgJson.giftMsgJson?.bubble,msgJson.type)

        // The +1 button and the taillights must be settled before resizeMsgWidthIfNeed, because
        // that method measures only views that are VISIBLE.
        tryShowWelcomeMsgPlusOne(msgJson)
        if (msgJson.type == 802){
            tryShowTaillights(msgJson)
        }
        resizeMsgWidthIfNeed(msgJson)
    }

    /**
     * style_level 1 uses the first taillight view and 2 the second. Any other level, or missing
     * privilege data, hides both.
     */
    private fun tryShowTaillights(msg: MsgJson) {
        val taillights = msg.member?.live_privilege?.public_screen_taillights
        when(taillights?.style_level){
            1 -> {
                ivTaillight1?.visibility = View.VISIBLE
                ivTaillight2?.visibility = View.GONE
                ivTaillight1?.load(url = taillights.url)
            }
            2 -> {
                ivTaillight1?.visibility = View.GONE
                ivTaillight2?.visibility = View.VISIBLE
                ivTaillight2?.load(url = taillights.url)
            }
            else -> {
                ivTaillight1?.visibility = View.GONE
                ivTaillight2?.visibility = View.GONE
            }
        }
    }

    /**
     * Widths are read inside post so the new visibility and wrap-content width have been laid out
     * first. The second post, on the line container, reads its width after that pass too.
     */
    private fun resizeMsgWidthIfNeed(msg:MsgJson){
        // 如果存在+1按钮以及名称+内容宽度大于方框剩余宽度则截断名称
        resetMsgViewWrapContent()
        flText?.post {
            // A missing or non-visible +1 button adds nothing. The taillight term likewise adds 0,
            // and when both taillights are visible it takes the first.
            val plusWidth: Int = if(ivPlusOne != null && ivPlusOne.visibility == View.VISIBLE) ivPlusOne.width else 0
            val taillightWidth: Int = if(ivTaillight1 != null && ivTaillight1.visibility == View.VISIBLE) ivTaillight1.width else if(ivTaillight2 != null && ivTaillight2.visibility == View.VISIBLE) ivTaillight2.width else 0
            val dp4 = UIUtil.dpToPx(4f)
            val plusImageWidth = plusWidth + dp4 + taillightWidth
            llBulletMsg?.post {
                llBulletMsg.apply {
                    val lineWidth = width
                    if (lineWidth - flText.width < plusImageWidth) {
                        val originWidth = lineWidth - plusImageWidth
                        flText.layoutParams = flText.layoutParams.apply {
                            width = originWidth - UIUtil.dpToPx(8f)
                        }
                    }
                }
            }
        }
    }

    /**
     * The holder is reused, so a width narrowed for the previous message must be undone before
     * measuring this one.
     */
    private fun resetMsgViewWrapContent() {
        flText?.layoutParams = flText?.layoutParams.apply {
            this?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    protected abstract fun getMsgView(): View

    /**
     * Types 112, 123 and 124 draw the gift bubble background. Every other type, including -1, uses
     * the member's dmk_bubble back_andr. Either branch falls back to the normal bubble when its
     * URL is null or empty.
     */
    private fun setBulletBubble(member: MemberJson?, bubble: SpecialPackBubble? = null,msgType:Int ?= null) {
        // Incremented before any branch, so corner loads still pending from the last binding are
        // discarded even when this binding ends on the normal bubble.
        cornerLoadSeq++
        val bubbleSetting = member?.live_privilege?.dmk_bubble
        if (msgType == 112 || msgType == 123 || msgType == 124){
            if (bubble != null && !bubble.background.isNullOrEmpty()){
                setBulletBubbleBg(bubble.background)
                // Gift bubble: 4dp vertical inset for the background, with message padding of 8dp
                // horizontally and 12dp vertically.
                ivBg.setPaddingRelative(0, getDp(4), 0, getDp(4))
                getMsgView().setPaddingRelative(getDp(8), getDp(12), getDp(8), getDp(12))
                return
            }
        }else{
            if (bubbleSetting != null && !bubbleSetting.back_andr.isNullOrEmpty()) {
                setBulletBubbleBg(bubbleSetting.back_andr)
                setBeautyBubblePadding(bubbleSetting)
                loadBulletBubbleCornerDecor(bubbleSetting)
                return
            }
        }
        setNormalBubble()
    }

    /**
     * Default look: corners hidden, background with no inset, and 8dp message padding on every
     * side.
     */
    private fun setNormalBubble(){
        ivLeftUp.visibility = View.GONE
        ivRightUp.visibility = View.GONE
        ivLeftDown.visibility = View.GONE
        ivRightDown.visibility = View.GONE
        ivBg.setPaddingRelative(0, 0, 0, 0)
        // 默认
        getMsgView().setPaddingRelative(getDp(8), getDp(8), getDp(8), getDp(8))
        ivBg.setImageResource(R_2.drawable.xlvs_hy_bg_live_bullet)
    }

    /**
     * Each non-empty corner URL sets a 4dp inset on its two adjacent sides, and the message view
     * gets 8dp more on each side. Example: only left_up present gives background (4,4,0,0) and
     * message (12,12,8,8). left_up with right_down gives 4dp all round.
     */
    private fun setBeautyBubblePadding(bubbleSetting: DmkBubbleJson? = null) {
        var left = getDp(0)
        var right = getDp(0)
        var top = getDp(0)
        var bottom = getDp(0)
        bubbleSetting?.run {
            if (!left_up.isNullOrEmpty()) {
                left = getDp(4)
                top = getDp(4)
            }
        }

        bubbleSetting?.run {
            if (!left_down.isNullOrEmpty()) {
                left = getDp(4)
                bottom = getDp(4)
            }
        }

        bubbleSetting?.run {
            if (!right_up.isNullOrEmpty()) {
                right = getDp(4)
                top = getDp(4)
            }
        }

        bubbleSetting?.run {
            if (!right_down.isNullOrEmpty()) {
                right = getDp(4)
                bottom = getDp(4)
            }
        }
        ivBg.setPaddingRelative(left, top, right, bottom)
        getMsgView().setPaddingRelative(left + getDp(8), top + getDp(8), right + getDp(8), bottom + getDp(8))
    }

    private fun loadBulletBubbleCornerDecor(bubbleSetting: DmkBubbleJson) {
        // The views and URLs are paired by index, so both lists must keep the order left-up,
        // right-up, left-down, right-down.
        val cornerViews = listOf(ivLeftUp, ivRightUp, ivLeftDown, ivRightDown)
        val cornerUrls  = listOf(
            bubbleSetting.left_up,
            bubbleSetting.right_up,
            bubbleSetting.left_down,
            bubbleSetting.right_down
        )

        val seq = cornerLoadSeq
        cornerViews.forEachIndexed { i, view ->
            val url = cornerUrls[i]
            if (!url.isNullOrBlank()) {
                // The callback fixes the height at 18dp and scales the width to the bitmap's
                // aspect ratio. Example: at density 3, dp18 is 54, so a 60x30 bitmap gives a width
                // of 54*60/30 = 108. maxOf keeps a zero-height bitmap from dividing by zero.
                FrescoUtils.loadBitmap(view.context, url) { bitmap ->
                    if (bitmap == null || seq != cornerLoadSeq) return@loadBitmap
                    val dp18 = UIUtil.dpToPx(18f)
                    val w = dp18 * bitmap.width / maxOf(bitmap.height, 1)
                    view.layoutParams?.apply {
                        width = w
                        height = dp18
                    }
                    view.setImageBitmap(bitmap)
                    view.visibility = View.VISIBLE
                }
                // The same URL is also passed to the view's own load extension, separate from the
                // callback above.
                view.load(url = url)
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * The background is a nine-patch drawable from DanmakuBitmapManager. When the manager returns
     * null, the default bubble resource is shown instead.
     */
    private fun setBulletBubbleBg(url: String? = null) {
        val drawable = DanmakuBitmapManager.getInstance().getOrDownloadNineDrawable(getContext(), url, null)
        if (drawable != null) {
            ivBg.setImageDrawable(drawable)
        } else {
            ivBg.setImageResource(R_2.drawable.xlvs_hy_bg_live_bullet)
        }
    }

    /**
     * Only type 30001 can show +1, and only when the current user is neither its sender nor its
     * recipient. In that case the button appears on the next frame, and tapping it reports the
     * action and sends a welcome message reusing this message's text.
     */
    private fun tryShowWelcomeMsgPlusOne(msg: MsgJson) {
        if (msg.type == 30001) {
            if (RoomData.isSelf(msg.from_member?.id) || RoomData.isSelf(msg.to_member?.id)) {
                ivPlusOne?.visibility = View.GONE
            } else {
                ivPlusOne?.post {
                    ivPlusOne.visibility = View.VISIBLE
                    ivPlusOne.setOnClickListener {
                        WelcomeMsgHelper.reportScreenUserWelcome()
                        // The request is subscribed on the IO scheduler and observed on the main
                        // thread. Success does nothing, and a failure shows its message as a
                        // toast.
                        RoomSettingApi().sendWelcomeMessage(
                            RoomData.getSelfMid(),
                            true, msg.msg,
                            RoomData.getRoomIdV3(),
                            item?.to_member?.id
                        ).subscribeOn(Schedulers.io())
                            .mainThread()
                            .subscribe({
                            }) { e ->
                                ToastUtil.showShort(e.message)
                            }
                    }
                }
                // Returning here keeps the click listener set just above.
                return
            }
        } else {
            ivPlusOne?.visibility = View.GONE
        }
        // Every other path replaces the listener with an empty one, so a recycled holder cannot
        // send a welcome for an earlier message.
        ivPlusOne?.setOnClickListener {}
    }

}
