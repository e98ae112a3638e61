package com.cyvarel.live.roomsdk.room.biz.room.event

/**
 * Empty event class; it carries nothing beyond its type.
 */
class RoomSettingOpenAlbumEvent
