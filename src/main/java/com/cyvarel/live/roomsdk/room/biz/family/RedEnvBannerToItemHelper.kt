package com.cyvarel.live.roomsdk.room.biz.family

import java.lang.ref.WeakReference

/**
 * Passes the banner's list-wide calls (scroll a packet's page to the centre, show a packet's
 * records) to every red packet page created for it.
 */
class RedEnvBannerToItemHelper {

    private val items = ArrayList<WeakReference<RedEnvItemObserved>>()

    fun addItem(item: RedEnvItemObserved) {
        items.removeAll { it.get() == null || it.get() === item }
        items.add(WeakReference(item))
    }

    fun scrollToCenter(id: Long?) {
        items.mapNotNull { it.get() }.forEach { it.scrollToCenter(id) }
    }

    fun seeRecords(id: Long?) {
        items.mapNotNull { it.get() }.forEach { it.seeRecords(id) }
    }

    /** Drops every page, when the banner is cleaned up. */
    fun release() {
        items.clear()
    }
}
