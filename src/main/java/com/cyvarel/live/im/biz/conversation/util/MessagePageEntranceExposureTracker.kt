/*
 * Reports analytics "show" events for two message-page entrances, address book and notify, at most
 * once each, and sends their click events. Each exposure check is posted to the view's queue and
 * counts only if the view then covers a non-empty area on screen. A flag per entrance, kept in
 * this instance, stops repeated show events. For the notify entrance, every call first builds a
 * key from the fan count and notify fan. A changed key clears that flag, so new data can be
 * reported once more.
 */
package com.cyvarel.live.im.biz.conversation.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.chat.message.fans.model.Fans

class MessagePageEntranceExposureTracker {
    /**
     * Set only after a show event is sent and never cleared, so this instance reports the address
     * book exposure at most once.
     */
    private var hasAddressBookEntryExposed = false
    private var hasNotifyEntryExposed = false
    /**
     * Null until the first notify call, so that first call always stores a key and resets the
     * flag, which is still false at that point.
     */
    private var notifyEntryExposureDataKey: String? = null

    fun tryReportAddressBookEntryExposure(addressBookView: View?) {
        // Returning here avoids queuing a runnable once the exposure is already recorded.
        if (hasAddressBookEntryExposed || addressBookView == null) {
            return
        }
        addressBookView.post {
            // Checked again inside the runnable because several posts may be queued before the
            // first one runs, and by then the view may be hidden or laid out off screen.
            if (hasAddressBookEntryExposed || !addressBookView.isViewVisibleOnScreen()) {
                return@post
            }
            addressBookView.context.reportEvent(
                "show",
                EVENT_SHOW_COMMUNICATION_PAGE_NOTIFICATION_ENTRANCE
            )
            hasAddressBookEntryExposed = true
        }
    }

    fun tryReportNotifyEntryExposure(notifyView: View?, fansCount: Int, notifyFan: Fans?) {
        // Runs before the flag check so that changed fan data can clear the flag before this call
        // decides whether to report.
        updateNotifyEntryExposureState(fansCount, notifyFan)
        if (hasNotifyEntryExposed || notifyView == null) {
            return
        }
        notifyView.post {
            if (hasNotifyEntryExposed || !notifyView.isViewVisibleOnScreen()) {
                return@post
            }
            notifyView.context.reportEvent(
                "show",
                EVENT_SHOW_MESSAGE_PAGE_NOTIFICATION_ENTRANCE,
                mapOf(PARAM_ENTRANCE_TYPE to getNotifyEntranceType(fansCount))
            )
            hasNotifyEntryExposed = true
        }
    }

    fun reportNotifyEntryClick(clickView: View?, fansCount: Int) {
        clickView?.context?.reportEvent(
            "click",
            EVENT_CLICK_MESSAGE_PAGE_NOTIFICATION_ENTRANCE,
            mapOf(PARAM_ENTRANCE_TYPE to getNotifyEntranceType(fansCount))
        )
    }

    fun reportAddressBookEntryClick(clickView: View?) {
        clickView?.context?.reportEvent(
            "click",
            EVENT_CLICK_COMMUNICATION_PAGE_NOTIFICATION_ENTRANCE
        )
    }

    private fun updateNotifyEntryExposureState(fansCount: Int, notifyFan: Fans?) {
        val dataKey = buildNotifyEntryExposureDataKey(fansCount, notifyFan)
        // Example: fansCount 3 twice with the same fan gives the same key, so no second show
        // event. Then fansCount 0 gives type read_message and count 0, so the key differs and the
        // flag resets.
        if (dataKey == notifyEntryExposureDataKey) {
            return
        }
        notifyEntryExposureDataKey = dataKey
        hasNotifyEntryExposed = false
    }

    private fun buildNotifyEntryExposureDataKey(fansCount: Int, notifyFan: Fans?): String {
        // A null fan adds zeros for its three fields, so the key still changes whenever the count
        // crosses between zero and positive.
        return "${getNotifyEntranceType(fansCount)}_${fansCount}_${notifyFan?.id ?: 0L}_${notifyFan?.ct ?: 0L}_${notifyFan?.subtype ?: 0}"
    }

    private fun getNotifyEntranceType(fansCount: Int): String {
        // Zero and negative counts both map to read_message.
        return if (fansCount > 0) ENTRANCE_TYPE_UNREAD else ENTRANCE_TYPE_READ
    }

    private fun View.isViewVisibleOnScreen(): Boolean {
        // isShown also fails when any ancestor is not visible or the view is detached.
        if (!isShown || visibility != View.VISIBLE) return false
        val rect = Rect()
        // getGlobalVisibleRect returns false when the view is fully clipped, and the size check
        // rejects a zero-width or zero-height result.
        if (!getGlobalVisibleRect(rect)) return false
        return rect.width() > 0 && rect.height() > 0
    }

    companion object {
        private const val ENTRANCE_TYPE_READ = "read_message"
        private const val ENTRANCE_TYPE_UNREAD = "unread_message"
        private const val EVENT_SHOW_MESSAGE_PAGE_NOTIFICATION_ENTRANCE =
            "message_page_notification_entrance"
        private const val EVENT_CLICK_MESSAGE_PAGE_NOTIFICATION_ENTRANCE =
            "message_page_notification_entrance"
        private const val EVENT_SHOW_COMMUNICATION_PAGE_NOTIFICATION_ENTRANCE =
            "communication_page_notifi_entrance"
        private const val EVENT_CLICK_COMMUNICATION_PAGE_NOTIFICATION_ENTRANCE =
            "communication_page_notifi_entrance"
        private const val PARAM_ENTRANCE_TYPE = "entrance_type"
    }
}
