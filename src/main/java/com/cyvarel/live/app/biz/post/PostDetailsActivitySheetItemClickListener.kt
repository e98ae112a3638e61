/*
 * Handles bottom-sheet choices on the post detail screen, keyed by the string resource id of the
 * chosen item. Report opens ReportUtils.report with type "feed", the poster's mid and the post
 * fid, then logs the report click. Delete calls the activity's deletePost and logs the delete
 * click. Any other tag is ignored.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.infra.util.report.ReportUtils

import org.json.JSONObject

class PostDetailsActivitySheetItemClickListener(private val activity: PostDetailsActivity) :
    BaseSelectBottomSheet.OnSheetItemClickListener {
    override fun onSheetItemClicked(tag: Int, extra: JSONObject?) {
        activity.apply {
            when (tag) {
                R.string.live_report -> {
                    ReportUtils.report(
                        this,
                        "feed",
                        feedJson?.post?.member?.mid,
                        fid = feedJson?.post?.fid
                    )
                    reportClickEvent(PostEventReporter.PostButtonClick.CLICK_POST_REPORT_BUTTON)
                }
                R.string.live_common_delete -> {
                    deletePost()
                    reportClickEvent(PostEventReporter.PostButtonClick.CLICK_POST_CANCEL_DELETE)
                }

                else -> {}
            }
        }
    }
}
