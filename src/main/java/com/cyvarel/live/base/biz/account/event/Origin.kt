/*
 * Immutable wrapper around an optional list of URL strings, defaulting to null.
 */
package com.cyvarel.live.base.biz.account.event

data class Origin(
        val urls: List<String>? = null)
