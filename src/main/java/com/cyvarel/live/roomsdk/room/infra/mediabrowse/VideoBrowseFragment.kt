/*
 * Shows one video in the media browse pager. The fragment reads an ImageJson from its arguments
 * and copies the url, width and height into the current activity's intent. It then hands that
 * intent and its views to a PreviewVideoHelper, which does the playback. Resume, pause and destroy
 * are passed on to the helper.
 */
package com.cyvarel.live.roomsdk.room.infra.mediabrowse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.AspectRatioFrameLayout
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.utils.PreviewVideoHelper

class VideoBrowseFragment : BasePreviewFragment(), View.OnLongClickListener {
    /**
     * Created in tryShowVideo; stays null when there is no current BaseActivity, and the lifecycle
     * forwarding below then does nothing.
     */
    private var previewVideoHelper: PreviewVideoHelper? = null
    private var flRootVideoSurfaceView: View? = null
    /**
     * These four control views are optional and come from setPreviewVideoControlView; when one is
     * null, tryShowVideo uses the matching view from this fragment's own layout.
     */
    private var mIvPlay: ImageView? = null
    private var mPbVideo: ProgressBar? = null
    private var mTvCurrent: TextView? = null
    private var mTvFinal: TextView? = null

    /**
     * Start position given to the helper right after it is built; 0 unless setVideoSeekPosition
     * was called before the view was created.
     */
    private var mVideoSeekPosition = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R_2.layout.xlvs_hy_fragment_media_video, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads back the ImageJson that newInstance stored under INTENT_IMG.
        imageJson = arguments?.getParcelable(INTENT_IMG)
        flRootVideoSurfaceView = view.findViewById<View>(R_2.id.flRootVideoSurfaceView)?.apply {
            setOnClickListener {
                val activity = this@VideoBrowseFragment.context
                // The click reaches the host only while the fragment is attached and its context
                // implements IMediaClick; otherwise nothing happens.
                if (isAdded && activity is IMediaClick) {
                    activity.onMediaClick()
                }
            }
        }
        tryShowVideo()
    }

    override fun onPageChange() {
    }

    override fun onResume() {
        super.onResume()
        previewVideoHelper?.onResume()
    }

    override fun onPause() {
        super.onPause()
        previewVideoHelper?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        previewVideoHelper?.onDestroy()
    }

    override fun onLongClick(v: View?): Boolean {
        // Returning false leaves the long press unconsumed.
        return false
    }

    fun onClick(view: View?) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun tryShowVideo() {
        val activity = ActivityInstanceUtils.getCurrentActivity() as? BaseActivity
        if (activity == null) {
            previewVideoHelper?.handleMediaPlayerError()
            return
        }
        val intent = activity.intent
        // The helper gets the activity's intent, so the video url and size travel as the extras
        // VIDEO_PATH, VIDEO_WIDTH and VIDEO_HEIGHT, replacing any earlier values under these keys
        // on that intent.
        intent.putExtra(
            "VIDEO_PATH",
            imageJson.url
        )
        intent.putExtra("VIDEO_WIDTH", imageJson.w)
        intent.putExtra("VIDEO_HEIGHT", imageJson.h)
        val mIvPlay: ImageView = mIvPlay ?: requireView().findViewById(R_2.id.ivPlay)
        val svVideo: SurfaceView = requireView().findViewById(R_2.id.svVideo)
        val pbVideo: ProgressBar = mPbVideo ?: requireView().findViewById(R_2.id.pbVideo)
        val tvVideoPlayError: TextView = requireView().findViewById(R_2.id.tvVideoPlayError)
        val videoView: AspectRatioFrameLayout = requireView().findViewById(R_2.id.videoFrame)
        val tvCurrent: TextView = mTvCurrent ?: requireView().findViewById(R_2.id.tvCurrent)
        val tvFinal: TextView = mTvFinal ?: requireView().findViewById(R_2.id.tvFinal)
        // initView runs on the new helper before the seek position is applied.
        previewVideoHelper = PreviewVideoHelper(
            intent, activity,
            null,
            mIvPlay, svVideo, pbVideo, tvVideoPlayError, videoView,
            tvCurrent,
            tvFinal
        ).also { it.initView() }
        previewVideoHelper?.setSeekPosition(mVideoSeekPosition)
    }

    /**
     * Takes effect only if called before onViewCreated, because the stored views are read just
     * once, when the helper is built.
     */
    fun setPreviewVideoControlView(
        ivPlay: ImageView,
        pbVideo: ProgressBar,
        tvCurrent: TextView,
        tvFinal: TextView
    ) {
        this.mIvPlay = ivPlay
        this.mPbVideo = pbVideo
        this.mTvCurrent = tvCurrent
        this.mTvFinal = tvFinal
    }

    fun finish() {
        // Releases the player before finishing whichever activity ActivityInstanceUtils reports as
        // current.
        previewVideoHelper?.releasePlayer()
        ActivityInstanceUtils.getCurrentActivity()?.finish()
    }

    fun setVideoSeekPosition(videoSeekPosition: Long) {
        mVideoSeekPosition = videoSeekPosition
    }

    companion object {
        const val INTENT_IMG = "imageJson"

        /**
         * A null imageJson is put into the arguments as it is.
         */
        fun newInstance(imageJson: ImageJson?): VideoBrowseFragment {
            return VideoBrowseFragment().apply {
                arguments = Bundle().apply { putParcelable(INTENT_IMG, imageJson) }
            }
        }
    }
}
