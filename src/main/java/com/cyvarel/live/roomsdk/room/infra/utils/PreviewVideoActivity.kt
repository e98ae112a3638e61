/*
 * Full-screen video preview screen. open puts a path and a start position into the intent. The
 * activity passes its views and that intent to PreviewVideoHelper, which drives playback. The seek
 * position is given to the helper before the helper's initView runs. Resume, pause and destroy are
 * forwarded to the helper after the framework's own handling.
 */
package com.cyvarel.live.roomsdk.room.infra.utils

import android.content.Context
import android.content.Intent
import android.view.SurfaceView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.AspectRatioFrameLayout
import com.cyvarel.live.roomsdk.room.RoomResources

class PreviewVideoActivity : BaseActivity() {
    /**
     * Assigned only in initView. The lifecycle forwards below throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var previewVideoHelper: PreviewVideoHelper

    override fun getLayoutResId(): Int = RoomResources.layout.xlvs_hy_preview_video_activity

    override fun initView() {
        val intent = intent
        // ivBack is the only view typed nullable, and it is passed to the helper as such.
        val ivBack: ImageView? = findViewById(RoomResources.id.ivBack)
        val ivPlay: ImageView = findViewById(RoomResources.id.ivPlay)
        val svVideo: SurfaceView = findViewById(RoomResources.id.svVideo)
        val pbVideo: ProgressBar = findViewById(RoomResources.id.pbVideo)
        val tvVideoPlayError: TextView = findViewById(RoomResources.id.tvVideoPlayError)
        val videoFrame: AspectRatioFrameLayout = findViewById(RoomResources.id.videoFrame)
        val tvCurrent: TextView = findViewById(RoomResources.id.tvCurrent)
        val tvFinal: TextView = findViewById(RoomResources.id.tvFinal)

        previewVideoHelper = PreviewVideoHelper(intent, this@PreviewVideoActivity, ivBack, ivPlay, svVideo, pbVideo, tvVideoPlayError, videoFrame, tvCurrent, tvFinal)

        // Defaults to 0 when the extra is absent. The key must match the one written by open.
        val seekPosition = getIntent().getLongExtra("VIDEO_SEEK_POSITION", 0L)
        previewVideoHelper.setSeekPosition(seekPosition)

        previewVideoHelper.initView()
    }

    override fun onResume() {
        super.onResume()
        previewVideoHelper.onResume()
    }

    override fun onPause() {
        super.onPause()
        previewVideoHelper.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        previewVideoHelper.onDestroy()
    }

    companion object {
        fun open(context: Context, videoPath: String, seekPosition: Long = 0L) {
            val intent = Intent(context, PreviewVideoActivity::class.java)
            // VIDEO_PATH is not read in this class. The whole intent goes to the helper's
            // constructor.
            intent.putExtra("VIDEO_PATH", videoPath)
            intent.putExtra("VIDEO_SEEK_POSITION", seekPosition)
            context.startActivity(intent)
        }
    }
}
