/*
 * Builds analytics parameter maps and sends them through Context.reportEvent with an action such
 * as "show", "click" or "exit" and a page name. Every event puts the current user id from
 * AccountManager under "mid". The constants in the nested interfaces are the string values callers
 * pass for the exit source and the clicked button. Optional "from" values default to null and are
 * still put into the map.
 */
package com.cyvarel.live.app.biz.post

import android.content.Context

import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager

object PostEventReporter {

    /**
     * Values for the exitFrom argument of reportPostExit.
     */
    interface PostExitFrom {

        companion object {
            const val EXIT_FROM_POST_SQUARE_FEED = "square_feed"
            const val EXIT_FROM_POST_DETAIL = "post_detail"
            const val EXIT_FROM_INFO_PAGE = "info_page"
        }
    }

    /**
     * Values for the postClickButton argument of reportPostClickOfDiscoverTab, sent as "button".
     */
    interface PostButtonClick {
        companion object {
            const val CLICK_POST_BLOCK_BUTTON = "more_block"
            const val CLICK_POST_LIKE_BUTTON = "like"
            const val CLICK_POST_COMMENT_BUTTON = "comment"
            const val CLICK_POST_MORE_BUTTON = "more"
            const val CLICK_POST_CANCEL_BUTTON = "more_cancel"
            const val CLICK_POST_REPORT_BUTTON = "more_report"
            const val CLICK_POST_CANCEL_DELETE = "more_delete"
            const val CLICK_POST_AVATAR = "head_pic"
            const val CLICK_POST_USER_NAME = "name"
            const val CLICK_POST_TEXT = "words"
            const val CLICK_POST_IMAGE = "picture"
            const val CLICK_POST_SAY_HI = "sayhi"
        }
    }

    fun reportPostMeetingTabShow(context: Context){

        // HashMap accepts null values, so a null user id is put into the map rather than skipped.
        val params = HashMap<String, Any?>()
        params["mid"] = AccountManager.getInstance().currentUserId
        context.reportEvent("show", "discover_meeting", params)
    }

    fun reportPostDiscoverTabShow(context: Context){

        val params = HashMap<String, Any?>()
        params["mid"] = AccountManager.getInstance().currentUserId
        context.reportEvent("show", "discover_find", params)
    }

    /**
     * Logs a post shown in the discover tab, together with its current like and comment counts.
     */
    fun reportPostShowOfDiscoverTab(
        context: Context,
        postOwnerId : Long,
        postId : Long,
        likesCnt : Int,
        commentsCnt : Int,
        from : String? = null
    ) {
        val params = HashMap<String, Any?>()
        params["mid"] = AccountManager.getInstance().currentUserId
        params["post_id"] = postId
        params["to_mid"] = postOwnerId
        params["likes"] = likesCnt
        params["comments"] = commentsCnt
        // Put into the map even when null, since from defaults to null.
        params["from"] = from
        context.reportEvent("show", "discover_tab_post", params)
    }

    /**
     * Same fields as the show event, plus room_id and the clicked button.
     */
    fun reportPostClickOfDiscoverTab(
        context: Context,
        postClickButton: String,
        postOwnerId: Long,
        postId: Long,
        likesCnt: Int,
        commentsCnt: Int,
        roomId: Long,
        from : String? = null,
    ) {
        val params = HashMap<String, Any?>()
        params["mid"] = AccountManager.getInstance().currentUserId
        params["post_id"] = postId
        params["to_mid"] = postOwnerId
        params["likes"] = likesCnt
        params["comments"] = commentsCnt
        params["room_id"] = roomId
        params["button"] = postClickButton
        params["from"] = from
        context.reportEvent("click", "discover_tab_post", params)
    }

    /**
     * Logs the post detail page being shown under page "personal_post".
     */
    fun reportPostDetailShow(context: Context, postOwnerId: Long, postId: Long, from: String? = null) {
        val params = HashMap<String, Any?>()
        params["mid"] = AccountManager.getInstance().currentUserId
        params["to_mid"] = postOwnerId
        params["post_id"] = postId
        params["from"] = from
        context.reportEvent(
            "show",
            "personal_post",
            params
        )
    }

    /**
     * Logs leaving a post view; the exit source is sent under "from" next to the duration.
     */
    fun reportPostExit(
        context: Context,
        exitFrom: String,
        postOwnerId: Long,
        postId: Long,
        duration: Long,
    ) {
        val params = HashMap<String, Any?>()
        params["mid"] = AccountManager.getInstance().currentUserId
        params["from"] = exitFrom
        params["duration"] = duration
        params["to_mid"] = postOwnerId
        params["post_id"] = postId
        // Every exit is logged under page "discover_tab", whatever exitFrom is; only the "from"
        // value tells the sources apart.
        context.reportEvent(
            "exit",
            "discover_tab",
            params
        )
    }


}
