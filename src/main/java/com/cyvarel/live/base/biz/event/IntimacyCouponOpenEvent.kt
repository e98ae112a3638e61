package com.cyvarel.live.base.biz.event

/**
 * EventBus event: an intimacy coupon was opened.
 */
class IntimacyCouponOpenEvent
