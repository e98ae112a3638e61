package com.cyvarel.live.base.biz.push

/**
 * Carries the selected image position; it stays null when constructed without one.
 */
class PushFullImageSelectedEvent(var position: Int? = null)
