/*
 * Bundles a nullable source string, a selectAll flag and an Int status, all read-only.
 */
package com.cyvarel.live.base.biz.event

class HalfWebSheetToggleMicEvent(val from: String?, val selectAll: Boolean, val status: Int)
