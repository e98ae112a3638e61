/*
 * Data-free event; receiving it makes the invite screen recompute its button.
 */
package com.cyvarel.live.roomsdk.room.biz.niudan

class NiudanInviteUserClickEvent
