/*
 * Holds type and status Ints, a nullable from string and an optional activityId defaulting to
 * null.
 */
package com.cyvarel.live.base.biz.event

class HalfWebSheetToggleBizEntryEvent(val type: Int, val status: Int, val from: String?, val activityId: Number? = null)
