package com.cyvarel.live.base.biz.recharge.frr

/**
 * EventBus signal that a first-recharge-reward state changed; it carries nothing, receivers read
 * the current state from FirstRechargeRewardCoordinator.
 */
class FirstRechargeRewardStateEvent
