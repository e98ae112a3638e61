/*
 * Inflates its reminder layout once, at construction, and waits for show(json) to fill it in. show
 * makes the view visible, loads the "icon" URL into the image, sets "text" as the description, and
 * wires both the refresh button and the root container to jump. jump opens the "link_url" scheme
 * through the router proxy. Calls to show may repeat: each one installs new listeners that capture
 * the latest JSON.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.imageview.WfImageView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.util.json.obtainString
import org.json.JSONObject

class FemaleNegativeOnlineReminderView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    /** The page this view sits on, passed as the source when the link is opened. */
    var fromSource: String = ""

    init {
        // Passing this as the root attaches the inflated layout as this view's child, so the
        // findViewById lookups in show resolve inside it.
        inflate(context, R_2.layout.wf_social_1v1_female_negative_online_reminder_view, this)
    }

    fun show(json: JSONObject) {

        letVisible()
        WfGlide.load(
            findViewById<WfImageView>(R_2.id.ivIcon),
            url = json.obtainString("icon")
        )

        findViewById<WfTextView>(R_2.id.tvDesc).text = json.obtainString("text")

        findViewById<FilletTextView>(R_2.id.tvClickToRefresh).setOnClickListener {
            // The lambda captures this call's json, so a tap opens the link of the most recent
            // show.
            jump(json)
        }

        findViewById<FilletConstraintLayout>(R_2.id.fclRoot).setOnClickListener {
            jump(json)
        }

    }

    /**
     * Opens whatever scheme URL the "link_url" field holds, from fromSource.
     */
    private fun jump(json: JSONObject) {
        // fromSource is read when the tap happens, so setting it after show still applies.
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            context, json.obtainString("link_url"), fromSource
        )
    }
}
