/*
 * Shows an activity card in the public screen list when the bound message's ext is an
 * ActivityJson: cover, title, slogan, start time, subscriber count and a subscribe icon. The
 * holder keeps the bound activityJson as state shared between bind and the click listeners set
 * once in init. A tap on the card opens the activity's link. A tap on the icon flips the
 * subscription and sends liveSubActivity with 1 to unsubscribe or 0 to subscribe. Because holders
 * are recycled, the error path reverts the captured object and only touches the views if that
 * object is still bound.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.TimeUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.other.ActivityJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.view.context
import com.cyvarel.live.roomsdk.room.biz.view.resources
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder

class ActivityHolder(view: View) : BasePublicScreenViewHolder(view) {
    var item: MsgJson? = null
    /**
     * Replaced only when the bound ext is an ActivityJson, and read by both click listeners at
     * click time.
     */
    var activityJson: ActivityJson? = null

    val wiv_cover: WebImageView = view.findViewById(R.id.wiv_cover)
    val tv_title: TextView = view.findViewById(R.id.tv_title)
    val tv_txt: TextView = view.findViewById(R.id.tv_txt)
    val tv_time: TextView = view.findViewById(R.id.tv_time)
    val tv_num_sub: TextView = view.findViewById(R.id.tv_num_sub)
    val iv_sub: ImageView = view.findViewById(R.id.iv_sub)

    override fun bind(msgJson: MsgJson) {
        item = msgJson
        val ext = msgJson.ext
        if (ext is ActivityJson) {
            activityJson = ext
            wiv_cover.setImageURI(ext.url)
            tv_title.text = activityJson?.title
            tv_txt.text = activityJson?.slogan
            // start time is in seconds
            tv_time.text = resources.getString(R.string.xlvs_hy_Time) + TimeUtils.getActivityTimeFormat((activityJson?.st ?: 0L) * 1000L)
            // String concatenation writes a null subscribe_cnt as the text "null".
            tv_num_sub.text = resources.getString(R.string.xlvs_hy_Number_of_subscribers) + activityJson?.subscribe_cnt
            // Only an explicit true shows the subscribed icon; false or null shows the subscribe
            // icon.
            if (activityJson?.is_subscribe == true) {
                iv_sub.setImageResource(R.drawable.xlvs_hy_ic_activity_subed)
            } else {
                iv_sub.setImageResource(R.drawable.xlvs_hy_ic_activity_sub)
            }
        }
    }

    companion object {
        /**
         * Inflated against parent for its layout params but not attached, so the list can attach
         * it itself.
         */
        fun create(parent: ViewGroup): ActivityHolder {
            return ActivityHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.xlvs_view_live_bullet_item_activity, parent, false)
            )
        }
    }

    init {
        view.setOnClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, activityJson?.link)
        }
        // The flag, icon and count change before the request is sent. A request error shows a
        // toast and puts the flag, icon and count back.
        iv_sub.setOnClickListener {
            // Captures the object bound at click time, so the error callback reverts that object
            // even if the holder has been rebound meanwhile.
            val json = activityJson
            // Already subscribed: unsubscribe, sending 1 as the second argument.
            if (activityJson?.is_subscribe == true) {
                activityJson?.is_subscribe = false
                iv_sub.setImageResource(R.drawable.xlvs_hy_ic_activity_sub)
                activityJson?.apply {
                    // A null count is treated as 1, so it becomes 0; a count of 5 becomes 4.
                    subscribe_cnt = (subscribe_cnt?:1) - 1
                }
                tv_num_sub.text = resources.getString(R.string.xlvs_hy_Number_of_subscribers) + activityJson?.subscribe_cnt
                // The success callback is empty because the views were already updated before
                // sending.
                mainThread(ApiServiceUtil.gLiveRoomApi.liveSubActivity(activityJson?.aid, 1))
                    .subscribe({
                    }, {
                        json?.is_subscribe = true
                        json?.apply {
                            subscribe_cnt = (subscribe_cnt?:0) + 1
                        }
                        // Identity check: after recycling, the views show another message and must
                        // not be reset.
                        if (json === activityJson) {
                            iv_sub.setImageResource(R.drawable.xlvs_hy_ic_activity_subed)
                            tv_num_sub.text = resources.getString(R.string.xlvs_hy_Number_of_subscribers) + json?.subscribe_cnt
                        }
                        // The toast receives the error passed to this callback.
                        ToastUtil.showShort(it)
                    })
            } else {
                // Not subscribed (false or null): subscribe, sending 0 as the second argument.
                activityJson?.is_subscribe = true
                iv_sub.setImageResource(R.drawable.xlvs_hy_ic_activity_subed)
                activityJson?.apply {
                    // A null count is treated as 0, so it becomes 1.
                    subscribe_cnt = (subscribe_cnt?:0) + 1
                }
                tv_num_sub.text = resources.getString(R.string.xlvs_hy_Number_of_subscribers) + activityJson?.subscribe_cnt
                mainThread(ApiServiceUtil.gLiveRoomApi.liveSubActivity(activityJson?.aid, 0))
                    .subscribe({
                    }, {
                        json?.is_subscribe = false
                        json?.apply {
                            // Reverting the subscribe step: a null count becomes 0, and a count of
                            // 6 becomes 5.
                            subscribe_cnt = (subscribe_cnt?:1) - 1
                        }
                        if (json === activityJson) {
                            iv_sub.setImageResource(R.drawable.xlvs_hy_ic_activity_sub)
                            tv_num_sub.text = resources.getString(R.string.xlvs_hy_Number_of_subscribers) + json?.subscribe_cnt
                        }
                        ToastUtil.showShort(it)
                    })
            }
        }
    }
}
