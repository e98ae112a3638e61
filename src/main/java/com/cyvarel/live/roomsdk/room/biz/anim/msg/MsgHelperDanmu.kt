/*
 * Lazily inflates the danmu layout and passes animation requests to it, setting its fly line
 * position first. Unlike the other helpers it has no container callback and no rootView fallback
 * lookup.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.msg

import android.view.View
import android.view.ViewStub
import com.cyvarel.live.roomsdk.room.R_2.id
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.widget.danmuv2.AnimDanmuView

class MsgHelperDanmu(
    val rootView: View
) {
    var viewStub: ViewStub? = null

    var danmuView: AnimDanmuView? = null

    fun inflateViewStub() {
        if (viewStub != null) {
            return
        }
        viewStub = rootView.findViewById(id.view_stub_anim_danmu)
        val view = viewStub?.let {
            try {
                it.inflate()
            } catch (e: Exception) {
                viewStub?.visibility = View.VISIBLE
                null
            }
        }
        danmuView = view?.findViewById(id.live_danmu_layout)
    }

    fun release() {
        danmuView?.release()
    }

    /**
     * micContainerY defaults to 0 and is applied before every request, so each shown danmu uses
     * the latest value.
     */
    fun tryShow(req: AbsAnimReq, micContainerY: Int = 0) {
        inflateViewStub()
        danmuView?.setFlyDanmuY(micContainerY)
        danmuView?.tryShow(req)
    }
}
