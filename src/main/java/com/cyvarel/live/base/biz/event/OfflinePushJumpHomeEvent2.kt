/*
 * Holds two tab ids defaulting to 0; childTabId is nullable, while subTabId is not.
 */
package com.cyvarel.live.base.biz.event

class OfflinePushJumpHomeEvent2(
    val subTabId: Int = 0,
    val childTabId: Int? = 0,
)
