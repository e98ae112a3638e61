/*
 * Holds its target weakly, so target returns null once the object is collected.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import java.lang.ref.WeakReference

open class TargetReference<T>(target: T) {

    private val reference = WeakReference<T>(target)

    val target: T?
        get() = reference.get()
}
