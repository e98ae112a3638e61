/*
 * Declares a class with no fields, so its instances carry no data beyond their type.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event

class SearchGooglePayResultEvent
