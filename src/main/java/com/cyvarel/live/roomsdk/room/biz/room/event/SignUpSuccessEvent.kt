/*
 * Declares a class with no fields, whose instances hold no data at all.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event

class SignUpSuccessEvent
