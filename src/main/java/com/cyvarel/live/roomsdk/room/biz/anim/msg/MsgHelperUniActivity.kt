/*
 * Finds and inflates the universal activity stub on first use, then passes every tryShow request
 * to the AnimUniActivityView it contains; a missing stub makes ensureContainer run before one more
 * lookup.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.msg

import android.view.View
import android.view.ViewStub
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.widget.activity.AnimUniActivityView

class MsgHelperUniActivity(
  val rootView: View,
  private val ensureContainer: (() -> Unit)? = null
) {

  var uniActivityAnim: AnimUniActivityView? = null

  var viewStub: ViewStub? = null

  private fun inflateUniversalActivityViewStub() {
    // Returns early once a stub has been stored, even if no view was found in it.
    if (viewStub != null) return
    viewStub = rootView.findViewById(RoomResources.id.view_stub_anim_universal_activity_view)
    if (viewStub == null) {
      ensureContainer?.invoke()
      viewStub = rootView.findViewById(RoomResources.id.view_stub_anim_universal_activity_view)
    }
    viewStub?.let {
      val rootView = try {
        it.inflate()
      } catch (e: Exception) {
        // After a failed inflate the stub is made visible, and the view is then looked up from
        // this.rootView instead.
        viewStub?.visibility = View.VISIBLE
        null
      }
      uniActivityAnim = rootView?.findViewById(RoomResources.id.live_universal_activity_anim_view)
          ?: this.rootView.findViewById(RoomResources.id.live_universal_activity_anim_view)
    }
  }

  fun tryShow(req: AbsAnimReq) {
    inflateUniversalActivityViewStub()
    uniActivityAnim?.tryShow(req)
  }

  fun release() {
    uniActivityAnim?.release()
  }
}
