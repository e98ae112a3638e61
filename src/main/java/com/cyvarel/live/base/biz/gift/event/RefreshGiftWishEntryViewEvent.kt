/*
 * Event with no fields; its type alone is the signal.
 */
package com.cyvarel.live.base.biz.gift.event

class RefreshGiftWishEntryViewEvent
