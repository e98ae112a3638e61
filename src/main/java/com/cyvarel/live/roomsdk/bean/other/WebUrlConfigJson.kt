/*
 * Wraps a nullable WebUrlConfigContentJson, so callers must handle missing content.
 */
package com.cyvarel.live.roomsdk.bean.other

data class WebUrlConfigJson(var content: WebUrlConfigContentJson?)
