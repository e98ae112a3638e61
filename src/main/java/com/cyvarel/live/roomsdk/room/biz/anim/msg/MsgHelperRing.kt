/*
 * Inflates the ring animation stub on the first tryShow and passes requests to the
 * AnimUniActivityView inside it, calling ensureContainer and looking again when the stub is not
 * found.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.msg

import android.view.View
import android.view.ViewStub
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.widget.activity.AnimUniActivityView

class MsgHelperRing(
  val rootView: View,
  private val ensureContainer: (() -> Unit)? = null
) {

  var ringAnim: AnimUniActivityView? = null

  var viewStub: ViewStub? = null

  private fun inflateRingViewStub() {
    // A stored stub marks inflation as done, so it is tried only once.
    if (viewStub != null) return
    viewStub = rootView.findViewById(RoomResources.id.view_stub_anim_ring_view)
    if (viewStub == null) {
      ensureContainer?.invoke()
      viewStub = rootView.findViewById(RoomResources.id.view_stub_anim_ring_view)
    }
    viewStub?.let {
      val rootView = try {
        it.inflate()
      } catch (e: Exception) {
        viewStub?.visibility = View.VISIBLE
        null
      }
      // The local rootView shadows the property: the inflated layout is searched first, then
      // this.rootView if inflation threw.
      ringAnim = rootView?.findViewById(RoomResources.id.live_ring_anim_view)
          ?: this.rootView.findViewById(RoomResources.id.live_ring_anim_view)
    }
  }

  fun tryShow(req: AbsAnimReq) {
    inflateRingViewStub()
    ringAnim?.tryShow(req)
  }

  fun release() {
    ringAnim?.release()
  }
}
