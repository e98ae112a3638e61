package com.cyvarel.live.app.biz.post.floating

import android.app.Activity
import com.cyvarel.live.app.biz.post.sheet.MeetFloatingBallBottomSheet
import com.cyvarel.live.roomsdk.bean.home.MeetFloatingConfigJson

/**
 * Drives the play tab's "meet" floating ball: it shows the configured ball, hides it without a
 * config, and a tap opens the meet sheet (recent rooms, following, friends).
 */
class MeetFloatingBallHelper {

    fun bind(activity: Activity, view: MeetFloatingView, config: MeetFloatingConfigJson?) {
        if (config == null) {
            view.hide()
            return
        }
        view.updateData(config)
        view.setOnClickCallback {
            MeetFloatingBallBottomSheet(activity).showOption()
        }
        view.show()
    }
}
