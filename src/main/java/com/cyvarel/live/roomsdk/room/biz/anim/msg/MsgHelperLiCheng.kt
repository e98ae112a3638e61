/*
 * Inflates the stub that holds the AnimLiChengView on the first tryShow and passes each request to
 * that view; if the stub is missing, ensureContainer is called and the lookup repeated.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.msg

import android.view.View
import android.view.ViewStub
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.widget.licheng.AnimLiChengView

class MsgHelperLiCheng(
  val rootView: View,
  private val ensureContainer: (() -> Unit)? = null
) {

  var liChengAnim: AnimLiChengView? = null

  var viewStub: ViewStub? = null

  fun inflateViewStub() {
    // Once a stub is stored, later calls return at once, even if liChengAnim stayed null.
    if (viewStub != null) return
    viewStub = rootView.findViewById(RoomResources.id.view_stub_anim_licheng)
    if (viewStub == null) {
      ensureContainer?.invoke()
      viewStub = rootView.findViewById(RoomResources.id.view_stub_anim_licheng)
    }
    viewStub?.let {
      val rootView = try {
        viewStub?.inflate()
      } catch (e: Exception) {
        // If inflate throws, the stub is made visible instead and no inflated root is used.
        viewStub?.visibility = View.VISIBLE
        null
      }
      liChengAnim = rootView?.findViewById(RoomResources.id.live_pag_view)
          ?: this.rootView.findViewById(RoomResources.id.live_pag_view)
    }
  }

  fun release() {
    liChengAnim?.release()
  }

  fun tryShow(req: AbsAnimReq) {
    inflateViewStub()
    liChengAnim?.tryShow(req)
  }
}
