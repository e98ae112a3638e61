/*
 * Holds an optional list of URL strings, null by default.
 */
package com.cyvarel.live.base.biz.account.event

data class AspectLow(val urls: List<String>? = null)
