/*
 * Forwards each click to the listener held by TargetReference, and does nothing once that target
 * is null.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.view.View

class OnClickListenerWrap(target: View.OnClickListener) : TargetReference<View.OnClickListener>(target),
    View.OnClickListener {
    override fun onClick(v: View?) {
        target?.onClick(v)
    }
}
