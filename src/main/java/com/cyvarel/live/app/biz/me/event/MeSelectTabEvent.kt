package com.cyvarel.live.app.biz.me.event

/**
 * Me tab selection event
 * 
 * @property tabId Tab ID to select
 */
data class MeSelectTabEvent(
    var tabId: Int
)
