/*
 * Empty class with no fields or members; instances differ only by identity.
 */
package com.cyvarel.live.roomsdk.bean.other

class AddUserLogJson
