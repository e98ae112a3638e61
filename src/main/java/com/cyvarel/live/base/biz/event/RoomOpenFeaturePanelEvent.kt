package com.cyvarel.live.base.biz.event

/**
 * Open In-Room Feature Panel
 */
class RoomOpenFeaturePanelEvent
