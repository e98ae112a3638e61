/*
 * Finishes a post upload from the edit-info screen. Given the server's feed result, it posts a
 * SendPostEvent over EventBus carrying the feed, which is null if the result is null. It then
 * dismisses the loading dialog on the activity.
 */
package com.cyvarel.live.app.biz.user

import android.app.Activity
import com.cyvarel.live.app.biz.post.bean.FeedDataJson
import com.cyvarel.live.app.biz.post.event.SendPostEvent
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import org.greenrobot.eventbus.EventBus

internal class AutoSyncToPostCallback(
    private val medias: ArrayList<LocalMedia>,
    private val uploadTime: Long,
    private val startApiTime: Long,
    private val activity: EditInfoActivity
) : (FeedDataJson?) -> Unit {

    override fun invoke(json: FeedDataJson?) {
        var imgSize = 0L
        for (i in medias) {
            imgSize += i.size
        }
        HashMap<String, Any>().also {
            it["imgs_num"] = medias.size
            // The summed media size is divided by 1000 with integer division, so a total of
            // 2500000 gives 2500.
            it["imgs_size"] = imgSize / 1000L
            it["upload_time"] = uploadTime
            // Milliseconds elapsed since startApiTime, measured when this callback runs.
            it["api_time"] = System.currentTimeMillis() - startApiTime
        }

        EventBus.getDefault().post(SendPostEvent(json?.feed))
        Loading.dismiss(activity)
    }

}
