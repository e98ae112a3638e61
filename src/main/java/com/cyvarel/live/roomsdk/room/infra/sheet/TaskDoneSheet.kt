/*
 * Shows a centred sheet for a finished task, filled from the toast part of a TaskRefreshJson: the
 * message, description, button label, reward count and reward icon. Tapping the button logs a
 * click event with the task id, opens the toast's scheme URL and closes the sheet.
 */
package com.cyvarel.live.roomsdk.room.infra.sheet

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.roomsdk.bean.other.TaskRefreshJson
import com.cyvarel.live.roomsdk.room.RoomResources

class TaskDoneSheet(
    val activity: Activity,
    val taskRefreshJson: TaskRefreshJson?
) : BaseCenterSheet(activity), View.OnClickListener {
    override fun getLayoutResId() = RoomResources.layout.xlvs_sheet_task_done

    /**
     * This init block runs after the BaseCenterSheet constructor, so the views it looks up must
     * already exist from the layout. A null taskRefreshJson or toast sets every text and the image
     * to null.
     */
    init {
        findViewById<AutoResizeTextView>(RoomResources.id.tv_title).let {
            it.setNeedThinkHeight(false)
            it.text = taskRefreshJson?.toast?.msg
        }

        findViewById<TextView>(RoomResources.id.tv_bottom_text).text =
            taskRefreshJson?.toast?.desc
        findViewById<TextView>(RoomResources.id.tv_btn).text = taskRefreshJson?.toast?.btn
        findViewById<TextView>(RoomResources.id.tv_text).text = taskRefreshJson?.toast?.reward_num

        findViewById<WebImageView>(RoomResources.id.wiv_cover).setImageURI(taskRefreshJson?.toast?.reward_icon)

        findViewById<TextView>(RoomResources.id.tv_btn).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v) {
            findViewById<TextView>(RoomResources.id.tv_btn) -> {
               val map = mutableMapOf<String, Any?>().apply {
                   this["task_id"] = taskRefreshJson?.toast?.task_id
               }
                // The click is logged first, then the scheme URL opens, and the sheet is dismissed
                // last.
                context!!.liveEvent("click", "user_task_pop", map)
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, taskRefreshJson?.toast?.url)
                this.dismiss()
            }
        }
    }
}
