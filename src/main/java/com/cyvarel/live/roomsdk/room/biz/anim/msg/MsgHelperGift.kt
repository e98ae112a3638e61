/*
 * Passes gift messages and animation requests to an AnimGiftView found under rootView on first
 * use. enqueueMessage hands each message to RoomAnimDispatch and shows it on the view unless
 * public-screen display is blocked; the other methods only pass their call on.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.msg

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import com.cyvarel.live.base.biz.animation.util.CoreAnimConstant
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.AnimGiftView

class MsgHelperGift(
  val rootView: View,
  private val ensureContainer: (() -> Unit)? = null
) {

  /**
   * If the first lookup misses, ensureContainer runs and the lookup is tried again; a null result
   * is not kept, so the next call searches again.
   */
  private fun ensureAnimGiftView(): AnimGiftView? {
    if (animGiftView == null) {
      animGiftView = rootView.findViewById(RoomResources.id.live_gift_view)
      if (animGiftView == null) {
        ensureContainer?.invoke()
        animGiftView = rootView.findViewById(RoomResources.id.live_gift_view)
      }
    }
    return animGiftView
  }

  var animGiftView: AnimGiftView? = null

  fun release() {
    animGiftView?.release()
  }

  fun enqueueMessage(giftMsg: GiftMsgJson, cb: (() -> Unit)? = null) {
    // PAG gifts get pag_ext_info copied from gift_info before dispatch.
    if (CoreAnimConstant.isPagType(giftMsg.gift_info?.type)) {
      giftMsg.pag_ext_info = giftMsg.gift_info?.pag_ext_info
    }
    RoomAnimDispatch.enqueueMsg(100, giftMsg)
    if (!giftMsg.block_public_screen_show) {
      ensureAnimGiftView()
      animGiftView?.showPublicMsg(giftMsg)
    }
    // Runs whether or not the public message was shown.
    cb?.invoke()
  }

  fun showPublicMsg(giftMsg: GiftMsgJson) {
    ensureAnimGiftView()
    animGiftView?.showPublicMsg(giftMsg)
  }

  fun tryShow(req: AbsAnimReq) {
    ensureAnimGiftView()
    animGiftView?.tryShow(req)
  }

  fun playGamePropTrajectory(image: Drawable, target: () -> PointF?) {
    // A null target point returns here, before the view is looked up.
    target() ?: return
    ensureAnimGiftView()
    animGiftView?.playGamePropTrajectory(image, target)
  }
}
