/*
 * Attach popup that inflates the step guide layout. It closes when its message is tapped, or by
 * itself after three seconds.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import com.lxj.xpopup.core.AttachPopupView
import com.cyvarel.live.roomsdk.room.RoomResources

internal class PairCloseFriendStepGuidePopup(context: Context) : AttachPopupView(context) {

    private val handler = Handler(Looper.getMainLooper())

    override fun getImplLayoutId(): Int {
        return RoomResources.layout.wf_popup_pair_close_friend_step_guide
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(RoomResources.id.pair_close_friend_step_guide_message)
            .setOnClickListener {
                dismiss()
            }
        // Posts the auto-dismiss on a main-looper handler owned by this popup.
        handler.postDelayed({ dismiss() }, DISMISS_DELAY_MS)
    }

    override fun onDetachedFromWindow() {
        // Removes the pending dismiss so it cannot fire after the popup has left the window.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DISMISS_DELAY_MS = 3_000L
    }
}
