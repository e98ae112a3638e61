/*
 * Carries no data; receivers react to the BlindMicExchangeAnimUpdateEvent type alone.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

class BlindMicExchangeAnimUpdateEvent
