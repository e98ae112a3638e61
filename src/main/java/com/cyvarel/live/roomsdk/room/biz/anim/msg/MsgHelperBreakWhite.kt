/*
 * Lazily builds the break-white animation view from its ViewStub on the first tryShow and forwards
 * every request to it; release only reaches a view that was found.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.msg

import android.view.View
import android.view.ViewStub
import com.cyvarel.live.roomsdk.room.R_2.id
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.widget.breakwhite.AnimBreakWhiteView

class MsgHelperBreakWhite(
    val rootView: View,
    private val ensureContainer: (() -> Unit)? = null
) {
    var viewStub: ViewStub? = null

    var animBreakWhiteView: AnimBreakWhiteView? = null

    private fun inflateUniversalActivityViewStub() {
        if (viewStub != null) return
        viewStub = rootView.findViewById(id.view_stub_anim_break_white_view)
        if (viewStub == null) {
            // Runs the supplied callback only when the stub is not yet in the hierarchy, then
            // searches once more; without a callback the helper stays empty until a later call
            // finds the stub.
            ensureContainer?.invoke()
            viewStub = rootView.findViewById(id.view_stub_anim_break_white_view)
        }
        if (viewStub != null) {
            var viewContainer = try {
                viewStub?.inflate()
            } catch (e: Exception) {
                viewStub?.visibility = View.VISIBLE
                null
            }
            animBreakWhiteView = viewContainer?.findViewById(id.live_break_white_anim_view)
            if (viewContainer == null || animBreakWhiteView == null) {
                animBreakWhiteView = rootView.findViewById(id.live_break_white_anim_view)
            }
        }
    }

    fun tryShow(req: AbsAnimReq) {
        inflateUniversalActivityViewStub()
        animBreakWhiteView?.tryShow(req)
    }

    fun release() {
        animBreakWhiteView?.release()
    }
}
