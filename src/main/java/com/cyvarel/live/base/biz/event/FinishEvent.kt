package com.cyvarel.live.base.biz.event

/**
 * EventBus request to close the activities listening for it (BaseActivity finishes itself).
 */
class FinishEvent
