/*
 * Returns a new, empty LinkedList of weak ViewHolder references on every call, for use as a pool
 * factory.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.gift

import java.lang.ref.WeakReference
import java.util.LinkedList

internal object ComboViewHolderPoolFactory : () -> LinkedList<WeakReference<GiftMsgAnimHelper.ViewHolder>> {
    override fun invoke(): LinkedList<WeakReference<GiftMsgAnimHelper.ViewHolder>> {
        return LinkedList()
    }

}
