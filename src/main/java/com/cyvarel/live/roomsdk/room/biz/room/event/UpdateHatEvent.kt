/*
 * Declares an empty class, so its instances signal only through their type.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event

class UpdateHatEvent
