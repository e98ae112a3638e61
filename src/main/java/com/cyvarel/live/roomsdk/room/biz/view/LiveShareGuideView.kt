/*
 * Shows a share prompt when initGuide is called and hides it again after five seconds. A tap opens
 * the system share chooser with the current room's share URL as plain text. It then reports a
 * "live_click"/"share" event with the host id and from "guide", and hides the view. Any exception
 * on that tap path is swallowed, and the view stays visible. In right-to-left layouts the
 * background image is mirrored.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

class LiveShareGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    init {
        View.inflate(context, R.layout.xlvs_layout_live_share_guide, this)
        // The empty listener consumes taps on the area around the inner layout, so they do not
        // reach views underneath.
        setOnClickListener { }
    }

    fun initGuide() {
        findViewById<LinearLayout>(R.id.ll_share_guide).setOnClickListener {
            try {
                val contentUrl = Intent()
                contentUrl.action = Intent.ACTION_SEND
                contentUrl.putExtra(Intent.EXTRA_TEXT, RoomInstance.getInstance().roomDetailJson?.share_url)
                contentUrl.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                contentUrl.type = "text/plain"
                context.startActivity(
                    Intent.createChooser(
                        contentUrl,
                        resources.getString(R.string.xlvs_hy_Share)
                    )
                )
                val params = HashMap<String, Any?>()
                // The host id may be null if no host member data is loaded.
                params["host_id"] = RoomData.hostMemberJson?.id
                params["from"] = "guide"
                reportEvent(context, "live_click", "share", params)
                visibility = View.GONE
            } catch (e: Exception) {
            }
        }
        visibility = View.VISIBLE
        if (RtlUtils.isRtl()) {
            findViewById<ImageView>(R.id.iv_bg).rotationY = 180f
        }
        // This timer hides the view whether or not it was tapped, and each initGuide call posts
        // another one.
        postDelayed({ visibility = View.GONE }, 5000L)
    }
}
