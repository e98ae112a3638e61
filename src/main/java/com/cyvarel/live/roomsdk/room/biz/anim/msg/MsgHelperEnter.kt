/*
 * Lazily inflates the room-enter animation view from its ViewStub, calling ensureContainer when
 * the stub is not yet present, and forwards each request to it. release destroys the view rather
 * than releasing it.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.msg

import android.view.View
import android.view.ViewStub
import com.cyvarel.live.roomsdk.room.R_2.id
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.widget.enter.AnimEnterView

class MsgHelperEnter(
    val rootView: View, private val ensureContainer:(()->Unit)? = null
) {
    var viewStub: ViewStub? = null

    var enterView: AnimEnterView? = null

    fun inflateViewStub() {
        if (viewStub != null) return
        viewStub = rootView.findViewById(id.view_stub_anim_enter)
        if (viewStub == null) {
            ensureContainer?.invoke()
            viewStub = rootView.findViewById(id.view_stub_anim_enter)
        }
        if (viewStub != null) {
            var viewContainer = try {
                viewStub?.inflate()
            } catch (e: Exception) {
                viewStub?.visibility = View.VISIBLE
                null
            }
            // The view is taken from the inflated layout first, and from rootView when inflation
            // threw or did not contain it, so a view already present under rootView is still
            // picked up.
            enterView = viewContainer?.findViewById(id.live_enter_view)
            if (viewContainer == null || enterView == null) {
                enterView = rootView.findViewById(id.live_enter_view)
            }
        }
    }

    fun release() {
        enterView?.destroy()
    }

    fun tryShow(req: AbsAnimReq){
        inflateViewStub()
        enterView?.tryShow(req)
    }
}
