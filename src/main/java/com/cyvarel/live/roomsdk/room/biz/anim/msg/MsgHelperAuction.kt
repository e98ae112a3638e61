/*
 * Uses the same lazy ViewStub pattern for the auction animation. The first tryShow looks up the
 * stub, asking ensureContainer to build the container if the stub is absent, inflates it and keeps
 * the AnimAuctionView for later requests.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.msg

import android.view.View
import android.view.ViewStub
import com.cyvarel.live.roomsdk.room.R_2.id
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.widget.auction.AnimAuctionView

class MsgHelperAuction(
    val rootView: View,private val ensureContainer:(()->Unit)? = null
) {
    var viewStub: ViewStub? = null

    var anim: AnimAuctionView? = null

    fun inflateViewStub() {
        if (viewStub != null) return
        viewStub = rootView.findViewById(id.view_stub_anim_auction)
        if (viewStub == null) {
            ensureContainer?.invoke()
            viewStub = rootView.findViewById(id.view_stub_anim_auction)
        }
        if (viewStub != null) {
            var viewContainer = try {
                viewStub?.inflate()
            } catch (e: Exception) {
                viewStub?.visibility = View.VISIBLE
                null
            }
            anim = viewContainer?.findViewById(id.live_pag_view)
            // If inflating threw, or the inflated layout lacks the view, the whole rootView is
            // searched for the same id instead.
            if (viewContainer == null || anim == null) {
                anim = rootView.findViewById(id.live_pag_view)
            }
        }
    }

    fun release() {
        anim?.release()
    }

    fun tryShow(req: AbsAnimReq) {
        inflateViewStub()
        anim?.tryShow(req)
    }
}
