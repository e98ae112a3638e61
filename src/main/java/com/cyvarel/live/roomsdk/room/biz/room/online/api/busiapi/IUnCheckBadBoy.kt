/*
 * A marker interface with no members.
 */
package com.cyvarel.live.roomsdk.room.biz.room.online.api.busiapi

interface IUnCheckBadBoy {
}
