/*
 * Lists the four states a paged list screen can show.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

enum class EntertainmentOrderPageStatus { LOADING, CONTENT, EMPTY, ERROR }
