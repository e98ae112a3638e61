/*
 * Fieldless marker event that HomeFollowHideNotStartedRoomViewHolder posts on the default EventBus
 * when its title is clicked.
 */
package com.cyvarel.live.roomsdk.room.biz.home.event

class HomeFollowHideNotStartedRoomEvent
