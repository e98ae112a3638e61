/*
 * Declares an empty class with no fields, so only its type carries meaning.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.event

class KtvOnBackPressedEvent{

}
