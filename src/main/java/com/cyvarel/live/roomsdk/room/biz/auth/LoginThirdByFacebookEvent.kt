/*
 * An empty class whose instances carry no data beyond their type.
 */
package com.cyvarel.live.roomsdk.room.biz.auth

class LoginThirdByFacebookEvent
