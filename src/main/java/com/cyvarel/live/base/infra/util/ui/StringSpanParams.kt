/*
 * One format argument with an optional span; a start of -1 means locate it by content.
 */
package com.cyvarel.live.base.infra.util.ui

import android.text.ParcelableSpan

data class StringSpanParams(
    val content: String,
    val span: ParcelableSpan? = null,
    var start: Int = -1,
    var end: Int = -1
)
