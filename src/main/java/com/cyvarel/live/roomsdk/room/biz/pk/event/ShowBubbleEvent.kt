/*
 * Bundles bubble display data: anchor view, location code, duration, optional text and title, and
 * an isBlackMode flag defaulting to false.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.event

import android.view.View

data class ShowBubbleEvent(
        var view: View,
        var location: Int,
        var duration: Long,
        var text: String? = null,
        var title: String? = null,
        var isBlackMode: Boolean = false,
)
