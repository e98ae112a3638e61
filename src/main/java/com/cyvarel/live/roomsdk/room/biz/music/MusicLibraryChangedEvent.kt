/*
 * An empty marker type signalling that the music library has changed.
 */
package com.cyvarel.live.roomsdk.room.biz.music

class MusicLibraryChangedEvent
