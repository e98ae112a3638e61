package com.cyvarel.live.im.biz.detail

import android.view.View

import com.cyvarel.live.roomsdk.bean.acct.IsAnchorJson

import org.json.JSONObject

class AnchorStateCallback(private val activity: ChatDetailActivity) : (IsAnchorJson?) -> Unit {
    override fun invoke(res: IsAnchorJson?) {
        // A null response or null results leaves count at 0, so the badge is hidden; malformed
        // JSON throws.
        val obj = res?.results?.let { JSONObject(it) }

        val keys = obj?.keys()
        var count = 0
        // Keys whose value is missing or not true are not counted.
        keys?.forEach { key ->
            if (obj?.optBoolean(key, false) == true) {
                count++
            }
        }
        // The anchor badge is shown only when exactly two result flags are true and a URL is given
        if (count == 2 && !res?.url.isNullOrEmpty()) {
            activity.binding.ivAnchor.visibility = View.VISIBLE
            activity.binding.ivAnchor.setImagePath(res?.url)
        } else {
            activity.binding.ivAnchor.visibility = View.GONE
        }
    }
}
