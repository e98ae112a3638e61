/*
 * Wraps a nullable WebUrlRuleContentJson; callers must handle absent content.
 */
package com.cyvarel.live.roomsdk.bean.other

data class WebUrlRuleJson(var content: WebUrlRuleContentJson?)
