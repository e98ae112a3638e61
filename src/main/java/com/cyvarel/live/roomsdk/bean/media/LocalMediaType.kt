/*
 * Integer codes for the kind of a local media item.
 */
package com.cyvarel.live.roomsdk.bean.media

object LocalMediaType {
    const val VIDEO = 1
    const val IMG = 2
    const val AUDIO = 3
}
