/*
 * Wraps a non-null click listener in OnClickListenerWrap and returns null for null.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.view.View

class ViewLeaksFix {

    companion object {

        @JvmStatic
        fun wrap(listener: View.OnClickListener?): View.OnClickListener? {

            return listener?.let {
                return OnClickListenerWrap(it)
            }


        }

    }
}
