/*
 * Forwards to LiveCreateActivity.open so callers can start the creation screen without referencing
 * the activity directly.
 */
package com.cyvarel.live.roomsdk.room.biz.room.create

import android.content.Context
import android.os.Bundle

object LiveCreateActivityOpenHelper {
    fun startLiveCreate(context: Context, templateId: Int? = null, extras: Bundle? = null) {
        LiveCreateActivity.open(context, templateId, extras)
    }
}
