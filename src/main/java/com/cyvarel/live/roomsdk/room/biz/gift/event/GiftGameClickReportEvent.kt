/*
 * Declares a marker class with no fields; its type is its only content.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.event

class GiftGameClickReportEvent
