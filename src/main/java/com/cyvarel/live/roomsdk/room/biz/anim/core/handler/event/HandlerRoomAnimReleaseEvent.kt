/*
 * Empty EventBus event; its arrival alone is the signal, since it carries no request.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.handler.event

class HandlerRoomAnimReleaseEvent
