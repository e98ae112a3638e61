/*
 * Shows a step guide popup below an anchor view, once per user. tryShow checks the current user id
 * and a saved per-user flag, then marks that id as scheduled and posts to the anchor. The posted
 * block shows the popup on the current activity, saves the flag, and clears the mark. If the
 * anchor or activity is gone, it clears the mark without saving, so a later call can try again.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend

import android.content.Context
import android.view.View

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.biz.room_setting.RoomSettingSp
import com.cyvarel.live.util.android.ActivityUtil

object PairCloseFriendStepGuide {
    /**
     * User id whose guide is posted but not yet run, so repeat calls before the post runs do
     * nothing.
     */
    private var schedulingMid: Long? = null

    fun tryShow(anchor: View) {
        val mid = AccountManager.getInstance().currentUserId
        // Skips ids of zero or below, an id that is already scheduled, and users who have already
        // seen the guide.
        if (mid <= 0L || schedulingMid == mid || RoomSettingSp.getPairCloseFriendStepGuideFlag(mid)) {
            return
        }
        schedulingMid = mid
        anchor.post {
            val activity = ActivityInstanceUtils.getCurrentActivity()
            if (!anchor.isAttachedToWindow || activity == null || ActivityUtil.isActivityFinishingOrDestroyed(activity)) {
                // Clears the mark only if it still belongs to this id.
                if (schedulingMid == mid) {
                    schedulingMid = null
                }
                return@post
            }

            XPopup.Builder(activity as Context)
                .hasShadowBg(false)
                .atView(anchor)
                .popupPosition(PopupPosition.Bottom)
                .offsetY(2.dp)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(PairCloseFriendStepGuidePopup(activity))
                .show()
            // The flag is saved right after show(), so the guide will not appear again for this
            // user even if it is dismissed at once.
            RoomSettingSp.savePairCloseFriendStepGuideFlag(mid, true)
            if (schedulingMid == mid) {
                schedulingMid = null
            }
        }
    }
}
