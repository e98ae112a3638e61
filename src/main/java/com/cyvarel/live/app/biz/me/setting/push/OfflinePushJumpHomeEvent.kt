/*
 * Holds a tab id plus optional sub-tab, child-tab and origin values.
 */
package com.cyvarel.live.app.biz.me.setting.push

class OfflinePushJumpHomeEvent(val tabId: Int, val subTabId: Int?, val childTabId: Int?, val from: String?)
