/*
 * Names of the JavaScript handlers that native code calls on the page. checkSupportJsMethod
 * reports whether a name is in the supported list, which contains all seven constants declared
 * here.
 */
package com.cyvarel.live.roomsdk.room.biz.webview

object JsMethodConstant {
    const val ON_FAMILY_SYSTEM_MSG_NUM_CHANGE = "onFamilySystemMsgNumChange" // To notify the number of group unread messages

    const val ON_CLOSE_MODAL = "onCloseModal"

    const val ON_MINIMIZE_WINDOW = "onMinimizeWindow"

    const val ON_MAXIMIZE_WINDOW = "onMaximizeWindow"

    const val ON_RED_PACKET_CHANGE = "onRedPacketChange"
    const val ON_VISIBILITY_CHANGE = "onVisibilityChange"
    const val ON_ORDER_REVIEW_RESULT = "onEntertainmentOrderReviewResult"

    /**
     * the SUPPORT method list
     */
    private val SUPPORT = arrayListOf<String>(
        ON_ORDER_REVIEW_RESULT,
        ON_CLOSE_MODAL,
        ON_MINIMIZE_WINDOW,
        ON_MAXIMIZE_WINDOW,
        ON_VISIBILITY_CHANGE,
        ON_FAMILY_SYSTEM_MSG_NUM_CHANGE,
        ON_RED_PACKET_CHANGE
    )

    /**
     * Exact, case-sensitive match against the list; any other name returns false.
     */
    fun checkSupportJsMethod(method: String) : Boolean {
        return SUPPORT.contains(method)
    }
}
