/*
 * Holds a single non-null childTabId that defaults to 0 when omitted.
 */
package com.cyvarel.live.base.biz.event

class OfflinePushJumpHomeEvent3(val childTabId: Int = 0)
