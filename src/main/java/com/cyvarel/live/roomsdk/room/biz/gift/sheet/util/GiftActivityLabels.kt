/*
 * Shows or hides the offline-time label on a gift item view. The label is shown only when the
 * view's context is one of the two live room activities, the caller passes true, and the gift has
 * a positive et value. Its text is the time formatted as "MM.dd HH:mm" in the device time zone,
 * followed by the localized offline suffix. In every other case the label is emptied and set to
 * GONE.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.util

import android.view.View
import android.widget.TextView
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

object GiftActivityLabels {
    private val dateFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("MM.dd HH:mm", Locale.US)

    fun bind(item: View, gift: GiftJson?, showOfflineTime: Boolean) {
        val isRoom = item.context is LiveRoomActivity
                || item.context is LiveRoomActivity2
        val tvOfflineTime = item.findViewById<TextView>(RoomResources.id.tvGiftOfflineTime)
        // et is read as epoch seconds. A null gift or a null et gives 0, which keeps the label
        // hidden.
        val offlineTime = gift?.et ?: 0L
        val labelText = if (isRoom && showOfflineTime && offlineTime > 0L) {
            // If formatting throws, getOrNull yields null, and the label is hidden rather than the
            // exception propagating.
            runCatching {
                dateFormatter.format(Instant.ofEpochSecond(offlineTime).atZone(ZoneId.systemDefault()))
            }.getOrNull()?.let { formattedTime ->
                item.context.getString(RoomResources.string.panel_gift_offline).let { suffix ->
                    "$formattedTime $suffix"
                }
            }
        } else {
            null
        }
        // Text and visibility both come from labelText, so any label text set earlier is cleared
        // whenever nothing should show.
        tvOfflineTime?.text = labelText ?: ""
        tvOfflineTime?.visibility = if (labelText == null) View.GONE else View.VISIBLE
    }
}
