/*
 * Wraps one Int position in a data class, giving value-based equality and copy.
 */
package com.cyvarel.live.base.biz.event

data class AutoUpMicEvent(val pos: Int)
