/*
 * Shows a full-screen preview of the current room over a chosen background image, filling the
 * header from the room details held by RoomInstance. open() passes the image as a LocalMedia extra
 * under the key "temp", and onCreate reads that extra back to draw the background. Both buttons
 * report the choice by posting a PreviewNextEvent on the default EventBus and then close the
 * screen, so callers learn the outcome from that event rather than from an activity result.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.setTextColorRes
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneParentView
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.event.PreviewNextEvent
import com.cyvarel.live.roomsdk.room.infra.widget.MarqueeTextView
import com.cyvarel.live.roomsdk.room.sdk.internal.util.HYSdkDevModeUtils
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import org.greenrobot.eventbus.EventBus

@SuppressLint("SetTextI18n")
class ThemePreviewActivity : FullBaseActivity() {

    companion object {
        fun open(context: Context, temp: LocalMedia? = null){
            val intent = Intent(context, ThemePreviewActivity::class.java)
            // The extra is put even when temp is null, in which case getParcelableExtra later
            // returns null.
            intent.putExtra("temp", temp)
            context.startActivity(intent)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xlvs_layout_theme_preview)

        setFullScreenFlag(window)
        // The status bar height becomes the top margin of the header area, so the header sits
        // below the status bar in the full-screen window.
        val topHeight = StatusBarHeightUtil.getStatusBarHeight(this)
        (findViewById<ConstraintLayout>(R.id.liveRoomTopAreaView).layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            topHeight

        findViewById<MicrophoneParentView>(R.id.microphone).initGod()
        findViewById<MarqueeTextView>(R.id.tv_title).text = RoomInstance.getInstance().roomDetailJson?.room_info?.title

        findViewById<WebImageView>(R.id.iv_profile).setImageURI(RoomInstance.getInstance().roomDetailJson?.room_info?.cover, true)
        // A non-empty special_icon shows the icon and a bold white ID label; otherwise the ID
        // comes from the formatted string resource, in the xlvs_white_alpha_40 color with no bold
        // and the icon hidden.
        if (!RoomInstance.getInstance().roomDetailJson?.room_info?.special_icon.isNullOrEmpty()){
            // RTL layouts write the label as "<show_id>:ID" instead of "ID: <show_id>"; when room
            // details are absent, show_id.toString() produces the text "null".
            if (RtlUtils.isRtl()){
                findViewById<FakeBoldTextView>(R.id.tv_room_id).text = RoomInstance.getInstance().roomDetailJson?.room_info?.show_id.toString() + ":ID"
            } else {
                findViewById<FakeBoldTextView>(R.id.tv_room_id).text = "ID: " + RoomInstance.getInstance().roomDetailJson?.room_info?.show_id.toString()
            }
            findViewById<WebImageView>(R.id.iv_live_user_id).visibility = View.VISIBLE
            findViewById<WebImageView>(R.id.iv_live_user_id)
                .setImageURI(RoomInstance.getInstance().roomDetailJson?.room_info?.special_icon)
            findViewById<FakeBoldTextView>(R.id.tv_room_id).setFakeBoldText(1)
            findViewById<FakeBoldTextView>(R.id.tv_room_id)
                .setTextColorRes(android.R.color.white)
        } else {
            findViewById<FakeBoldTextView>(R.id.tv_room_id).text =
                resources.getString(
                    R.string.xlvs_hy_Rooom_ID,
                    RoomInstance.getInstance().roomDetailJson?.room_info?.show_id.toString()
                )
            findViewById<FakeBoldTextView>(R.id.tv_room_id).setFakeBoldText(0)
            findViewById<FakeBoldTextView>(R.id.tv_room_id)
                .setTextColorRes(R.color.xlvs_white_alpha_40)
            findViewById<WebImageView>(R.id.iv_live_user_id).visibility = View.GONE
        }
        // Missing income falls back to 0 before NumberUtils.getTwoStepStr formats it.
        findViewById<TextView>(R.id.tv_live_income).text = NumberUtils.getTwoStepStr(RoomInstance.getInstance().roomDetailJson?.room_info?.income ?: 0L)

        // Consumes clicks so they don't reach the views underneath
        findViewById<View>(R.id.view_forground).setOnClickListener {  }
        // Null when open() was called without a LocalMedia.
        val temp = intent.getParcelableExtra<LocalMedia>("temp")

        findViewById<WebImageView>(R.id.wiv_bg)
            .setImagePath(temp?.path)

        findViewById<FilletTextView>(R.id.tv_next).setOnClickListener {
            liveEvent(this, "live_click", "theme_nextbtn")
            // Posts the previewed media, which may be null, to PreviewNextEvent subscribers before
            // the screen closes.
            EventBus.getDefault().post(PreviewNextEvent(temp))
            finish()
        }

        findViewById<FilletTextView>(R.id.tv_reselect).setOnClickListener {
            // The reselect path posts no media and true as the second argument, so subscribers can
            // tell it apart from the next button.
            EventBus.getDefault().post(PreviewNextEvent(null, true))
            finish()
        }

        // The show event is logged on each onCreate, which includes recreation after a
        // configuration change.
        liveEvent(this, "live_show", "theme_previewpage")
        HYSdkDevModeUtils.markDevModeForActivity(this)
    }

}
