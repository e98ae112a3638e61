/*
 * Opens the configured anchor task page through the scheme router, passing "anchor_task_me_tab"
 * and the anchor_task URL, which can be null.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager

internal class OpenAnchorTaskAction(
    private val activity: BaseLiveRoomActivity
) : () -> Unit {

    override fun invoke() {
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            activity,
            ConfigManager.webUrlConfigContentJson?.anchor_task,
            "anchor_task_me_tab"
        )
    }
}
