/*
 * Holds the server paths for each blind-date action. BlindDateService uses one of these paths as
 * the @POST target of each of its calls.
 */
package com.cyvarel.live.base.biz.blinddate

object BlindDateServer {

    /**
     * 通用
     */
    const val BLIND_DATE_DETAIL = "/room_v2/app/blind_date/detail"
    const val BLIND_DATE_START = "/room_v2/app/blind_date/start"
    const val BLIND_DATE_NEXT_STEP = "/room_v2/app/blind_date/next_step"
    const val BLIND_DATE_CHOICE = "/room_v2/app/blind_date/choice"
    /**
     * The cancel-choice action posts to the shorter ".../cancel" path.
     */
    const val BLIND_DATE_CANCEL_CHOICE = "/room_v2/app/blind_date/cancel"
    const val BLIND_DATE_STOP = "/room_v2/app/blind_date/stop"
    const val BLIND_DATE_ADD_TIME = "/room_v2/app/blind_date/add_time"
}
