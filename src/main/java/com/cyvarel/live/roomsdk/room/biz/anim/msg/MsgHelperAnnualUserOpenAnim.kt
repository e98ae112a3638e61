/*
 * Lazily inflates the annual-user-open animation from a ViewStub under rootView and forwards each
 * request to the inflated view. tryShow triggers inflation on every call, but once the stub is
 * found it is never inflated again, and release only acts if a view was found.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.msg

import android.view.View
import android.view.ViewStub
import com.cyvarel.live.roomsdk.room.R_2.id
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.widget.annual.AnimAnnualUserOpenAnimView

class MsgHelperAnnualUserOpenAnim(
    val rootView: View,
    private val ensureContainer:(()->Unit)? = null
) {

    var viewStub: ViewStub? = null

    var animAnnualUserOpenAnimView: AnimAnnualUserOpenAnimView? = null

    private fun inflateViewStub() {
        // The stored stub works as the done flag: a failed inflate is not retried, while a stub
        // not yet found is searched for again on the next call.
        if (viewStub != null) return
        viewStub = rootView.findViewById(id.view_stub_anim_annual_user_open_anim_view)
        if (viewStub == null) {
            ensureContainer?.invoke()
            viewStub = rootView.findViewById(id.view_stub_anim_annual_user_open_anim_view)
        }
        if (viewStub != null) {
            var viewContainer = try {
                viewStub?.inflate()
            } catch (e: Exception) {
                viewStub?.visibility = View.VISIBLE
                null
            }
            animAnnualUserOpenAnimView = viewContainer?.findViewById(id.live_annual_user_open_anim_view)
            if (viewContainer == null || animAnnualUserOpenAnimView == null) {
                animAnnualUserOpenAnimView = rootView.findViewById(id.live_annual_user_open_anim_view)
            }
        }
    }

    fun tryShow(req: AbsAnimReq) {
        inflateViewStub()
        animAnnualUserOpenAnimView?.tryShow(req)
    }

    fun release() {
        animAnnualUserOpenAnimView?.release()
    }

}
