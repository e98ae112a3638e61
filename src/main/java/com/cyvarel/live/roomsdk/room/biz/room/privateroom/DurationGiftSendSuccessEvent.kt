/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.cyvarel.live.roomsdk.room.biz.room.privateroom

class DurationGiftSendSuccessEvent
