/*
 * A history-scroll predicate that always answers true.
 */
package com.cyvarel.live.im.biz.detail

object HistoryScrollAlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean = true
}
