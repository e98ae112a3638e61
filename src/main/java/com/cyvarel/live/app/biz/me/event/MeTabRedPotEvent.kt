package com.cyvarel.live.app.biz.me.event

/**
 * @Description Me Tab Red Dot State Event
 */
data class MeTabRedPotEvent(
    var isVisible: Boolean = false
)
