/*
 * Compresses a single video URI and reports each stage to the caller through optional callbacks.
 * compress finds the current activity, launches a coroutine in that activity's lifecycle scope and
 * hands the URI to VideoCompressor. It asks for medium quality and a shared-storage target under
 * the movies location. Each listener event is logged, posted to the UI thread and wrapped in a
 * MyVideo that carries only that event's fields.
 */
package com.cyvarel.live.roomsdk.room.infra.compress.video

import android.net.Uri
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.room.infra.compress.video.bean.MyVideo
import com.cyvarel.live.roomsdk.room.infra.compress.video.core.lightcompressor.CompressionListener
import com.cyvarel.live.roomsdk.room.infra.compress.video.core.lightcompressor.VideoCompressor
import com.cyvarel.live.roomsdk.room.infra.compress.video.core.lightcompressor.VideoQuality
import com.cyvarel.live.roomsdk.room.infra.compress.video.core.lightcompressor.config.Configuration
import com.cyvarel.live.roomsdk.room.infra.compress.video.core.lightcompressor.config.SaveLocation
import com.cyvarel.live.roomsdk.room.infra.compress.video.core.lightcompressor.config.SharedStorageConfiguration
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

class VideoUtil {

    companion object {
        const val TAG = "VideoUtil"

    }
    fun compress(
        uri: Uri,
        onStart: ((MyVideo) -> Unit)? = null,
        onProgress: ((MyVideo) -> Unit)? = null,
        onSuccess: ((MyVideo) -> Unit)? = null,
        onFailure: ((MyVideo) -> Unit)? = null,
        onCancelled: ((MyVideo) -> Unit)? = null
    ) {
        // If no activity is current, compress returns at once and none of the callbacks ever fire.
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return

        // A null scope also skips compression without any callback; the activity serves as both
        // the compressor's context and the target of runOnUiThread.
        activity.getLifecycleCoroutineScope()?.launch {
            // Only one URI is passed, so every listener ignores index. The subfolder name embeds
            // the current millisecond timestamp, so separate calls use differently named folders
            // unless they start in the same millisecond.
            VideoCompressor.start(
                context = activity,
                uris = listOf(uri),
                isStreamable = false,
                sharedStorageConfiguration = SharedStorageConfiguration(
                    saveAt = SaveLocation.movies,
                    subFolderName = "compressed_video_${System.currentTimeMillis()}"
                ),
                configureWith = Configuration(
                    quality = VideoQuality.MEDIUM,
                    isMinBitrateCheckEnabled = true
                ),
                listener = object : CompressionListener {
                    override fun onProgress(index: Int, percent: Float) {
                        HyLog.d(TAG, "onProgress(), percent[$percent]")
                        // Posting to the UI thread lets caller code touch views; percent is passed
                        // through unchanged as MyVideo.progress.
                        activity.runOnUiThread {
                            //更新进度逻辑
                            onProgress?.invoke(MyVideo(uri, progress = percent))
                        }
                    }

                    override fun onStart(index: Int) {
                        HyLog.d(TAG, "onStart()")
                        activity.runOnUiThread {
                            onStart?.invoke(MyVideo(uri, startMsg = "start compress video"))
                        }
                    }

                    override fun onSuccess(index: Int, size: Long, path: String?) {
                        HyLog.d(TAG, "onSuccess(), size[$size], path[$path]")
                        activity.runOnUiThread {
                            // path may be null and is passed as is. size becomes a string and
                            // progress is fixed at 100.0F, e.g. size 5242880 gives newSize
                            // "5242880".
                            onSuccess?.invoke(MyVideo(uri, path, size.toString(), 100.0F))

                        }

                    }

                    override fun onFailure(index: Int, failureMessage: String) {
                        HyLog.d(TAG, "onFailure(), failureMsg[$failureMessage]")
                        activity.runOnUiThread {
                            // Only failureMsg is set here; path, size and progress stay null.
                            onFailure?.invoke(MyVideo(uri, failureMsg = failureMessage))

                        }

                    }

                    override fun onCancelled(index: Int) {
                        HyLog.d(TAG, "onCancelled(), cancel compress video")
                        activity.runOnUiThread {
                            onCancelled?.invoke(MyVideo(uri, cancelMsg = "cancel compress video"))

                        }
                    }
                }
            )
        }
    }
}
