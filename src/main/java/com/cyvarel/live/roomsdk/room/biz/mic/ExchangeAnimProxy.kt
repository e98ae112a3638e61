package com.cyvarel.live.roomsdk.room.biz.mic

/**
 * Marks a microphone seat view that takes part in the seat exchange animation; BaseMicrophoneView
 * implements it and no member is called through it yet.
 */
interface ExchangeAnimProxy
