/*
 * Wraps one mutable, nullable content string with data-class equality and copy.
 */
package com.cyvarel.live.roomsdk.bean.base

data class ContentJson (var content: String?)
