/*
 * Event whose only content is the read-only kind id it was built with.
 */
package com.cyvarel.live.base.biz.event

class UpdateHomeTabsEvent(val kindId: Int) {}
