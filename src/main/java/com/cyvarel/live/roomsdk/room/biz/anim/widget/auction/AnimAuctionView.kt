/*
 * Plays a room auction-success animation inside a container inflated from a layout. tryShow reads
 * the current animation message; a RoomAuctionSuccessJson payload with a non-empty anim_url gets a
 * PAGPlayerAuctionView whose view is added to the container, while a null payload or an empty URL
 * marks the message ended at once. The player's callbacks drive the rest: prepare starts playback,
 * start marks the message playing and shows this view, and end hides it, clears the container and
 * marks the message ended.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.auction

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.cyvarel.live.base.biz.event.HideComboSendBtnEvent
import com.cyvarel.live.base.infra.util.ui.ViewUtils
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionSuccessJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.core.util.RoomAnimConstant
import com.cyvarel.live.roomsdk.room.biz.anim.widget.AbsAnimView
import org.greenrobot.eventbus.EventBus

class AnimAuctionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbsAnimView(context, attrs) {

    private var containerView: RelativeLayout? = null

    private var playerView: PAGPlayerAuctionView? = null

    init {
        FrameLayout.inflate(context, R_2.layout.xlvs_hy_view_universal_pag_auction, this)
        containerView = findViewById(R_2.id.container_view)
    }

    override fun tryShow(req: AbsAnimReq) {
        super.tryShow(req)
        val obj = curAnimMsg?.any
        if (obj is RoomAuctionSuccessJson) {
            showRoomAuctionSuccessAnim(obj)
        } else if (obj == null) {
            printLog2(other = "tryShow msg is null")
            curAnimMsg?.also { RoomAnimConstant.markAnimPlayEnd(it) }
        }
    }

    private fun showRoomAuctionSuccessAnim(msg: RoomAuctionSuccessJson) {
        val playerView = PAGPlayerAuctionView(msg)
        // The previous player is released before its reference is replaced, so this view holds one
        // player at a time.
        this.playerView?.onRelease()
        this.playerView = playerView
        // Captured by the callbacks below; it is true only between the start and end callbacks, so
        // touches are consumed only while the animation plays.
        var listeningTouch = false
        if (TextUtils.isEmpty(msg.anim_url)) {
            printLog2(funName = "showAnim", other = "tryShow showAnim is null")
            curAnimMsg?.also { RoomAnimConstant.markAnimPlayEnd(it) }
            return
        }
        // Stays hidden until the start callback fires, so nothing shows before playback begins.
        visibility = View.GONE

        containerView?.removeAllViews()

        val prepareCallback = {
            playerView.play()
        }

        val startCallback = {
            printLog2(funName = "onAnimStart")
            curAnimMsg?.also { RoomAnimConstant.markAnimPlaying(it) }
            listeningTouch = true
            msg.played = true
            visibility = View.VISIBLE
        }

        val endCallback = {
            printLog2(funName = "onAnimEnd")
            listeningTouch = false
            resetPagAnim()
        }

        val view =
            playerView.createView(context, msg.anim_url, prepareCallback, startCallback, endCallback)
        // 动画播放期间拦截触摸事件
        view.setOnTouchListener { _, _ -> listeningTouch }
        containerView!!.addView(view)

        //播放拍卖动画时，隐藏连击发送按钮
        EventBus.getDefault().post(HideComboSendBtnEvent())
    }

    /**
     * Runs on the end callback.
     */
    private fun resetPagAnim() {
        visibility = View.GONE
        ViewUtils.postRemoveAllViews(containerView)
        curAnimMsg?.also {
            RoomAnimConstant.markAnimPlayEnd(it)
        }
    }

    /**
     * Frees only the player; the container and the message state are left as they are.
     */
    override fun release() {
        playerView?.onRelease()
    }

}
