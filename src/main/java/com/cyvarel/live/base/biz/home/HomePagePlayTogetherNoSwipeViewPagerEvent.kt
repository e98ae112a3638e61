/*
 * Event with one swipe flag, true unless the sender passes false.
 */
package com.cyvarel.live.base.biz.home

class HomePagePlayTogetherNoSwipeViewPagerEvent(
    val isSwipeEnabled: Boolean = true
)
