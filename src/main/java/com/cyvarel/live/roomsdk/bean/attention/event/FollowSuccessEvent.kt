/*
 * Plain class with no fields, so two instances compare equal only by reference.
 */
package com.cyvarel.live.roomsdk.bean.attention.event

class FollowSuccessEvent
