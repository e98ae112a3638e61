/*
 * Wraps two optional callbacks: entering does nothing without a runnable, and the activity check
 * passes, returning true, when no checker is set.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.content.Context

class OpenRoomActionListener(
    private var onEnterAction: Runnable? = null,
    private var onCheckActivityAction: ((Context?) -> Boolean)? = null
) {

    fun onEnterAction() { onEnterAction?.run() }

    fun onCheckActivityAction(context: Context?): Boolean = onCheckActivityAction?.invoke(context) ?: true

}
