/*
 * Shows a centered volume dialog whose 0–100 slider and percent label follow the shared
 * RoomMusicHandler volume. Opening the sheet reapplies the stored volume. Each user drag passes
 * the new progress to the handler and refreshes the label. One Handler and Runnable act as an
 * auto-close timer: it starts at attach, pauses during a drag, restarts after a drag or a tap on
 * the sheet layout, and is cancelled at detach.
 */
package com.cyvarel.live.roomsdk.room.biz.music

import android.app.Activity
import android.os.Handler
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.room.R
import android.view.View

class VolumeCenterSheet(activity: Activity) : BaseCenterSheet(activity), View.OnClickListener {

    var mHandler: Handler = Handler()

    var autoCloseRunnable: Runnable

    var mMusicHandler: RoomMusicHandler = RoomMusicHandler.getInstance()

    init {
        findViewById<LinearLayout>(R.id.layout_sheet_dialog).setOnClickListener(this)
        findViewById<SeekBar>(R.id.seekVolume)?.max = 100
        findViewById<SeekBar>(R.id.seekVolume)?.progress = mMusicHandler.currentVolume
        findViewById<TextView>(R.id.tvVolumePercent).text = String.format("%d%%", mMusicHandler.currentVolume)
        // Pushes the stored volume to the handler so playback matches the slider before any drag.
        mMusicHandler.adjustRoomMusicVolume(mMusicHandler.currentVolume)
        findViewById<SeekBar>(R.id.seekVolume)?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    mMusicHandler.adjustRoomMusicVolume(progress)
                    // The label reads the handler's value rather than progress, so after progress
                    // 40 it shows whatever the handler kept, such as "40%".
                    findViewById<TextView>(R.id.tvVolumePercent).text =
                            String.format("%d%%", mMusicHandler.currentVolume)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mHandler.removeCallbacks(autoCloseRunnable)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                reportEvent(context, "edit", "soundprogress")

                // Each finished drag gives the sheet a fresh 5000 ms before it dismisses itself.
                mHandler.postDelayed(autoCloseRunnable, 5000)
            }
        })

        // Assigned after the listener is registered; the listener only reads it once a touch
        // occurs, by which time init has finished.
        autoCloseRunnable = Runnable { dismiss() }
    }

    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_hy_sheet_center_volume_setting
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mHandler.postDelayed(autoCloseRunnable, 5000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending dismissal so it cannot fire after the sheet leaves the window.
        mHandler.removeCallbacks(autoCloseRunnable)
    }

    override fun onClick(view: View?) {
        // Any tap on the sheet restarts the auto-close timer
        if (view == findViewById<LinearLayout>(R.id.layout_sheet_dialog)) {
            mHandler.removeCallbacks(autoCloseRunnable)
            mHandler.postDelayed(autoCloseRunnable, 5000)
        }
    }
}
