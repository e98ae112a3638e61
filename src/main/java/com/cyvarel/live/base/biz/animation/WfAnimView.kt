/*
 * Plays one animation at a time by filling in an AnimBean, choosing a player helper by its
 * animType and passing that helper's events on to a single OnUniAnimListener. tryPlayAnim fills
 * missing fields from materialId, checks them, stores the bean and then dispatches. release()
 * reads the stored bean's type to choose which helper to release. The callbackFinished flag lets
 * only the first error or end of each play reach the listener. For video, an
 * IgnorePauseLifecycleOwner wrapper is cached per source owner and released by release() or on
 * detach.
 */
package com.cyvarel.live.base.biz.animation

import android.content.Context
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.bean.PlayEffectEvent
import com.cyvarel.live.base.biz.animation.lifecycle.IgnorePauseLifecycleOwner
import com.cyvarel.live.base.biz.animation.listener.OnUniAnimListener
import com.cyvarel.live.base.biz.animation.listener.PlayerAnimListener
import com.cyvarel.live.base.biz.animation.pag.PagHelper
import com.cyvarel.live.base.biz.animation.svga.SvgaHelper
import com.cyvarel.live.base.biz.animation.util.CoreAnimConstant
import com.cyvarel.live.base.biz.animation.video.NormalVideoHelper
import com.cyvarel.live.base.biz.animation.video.VideoHelper
import com.cyvarel.live.base.biz.animation.webp.WebpHelper
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.cyvarel.live.base.infra.util.config.checkSupport
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHyAnimViewUniversalBinding
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.log.HyLog
import com.ss.ugc.android.alpha_player.model.ScaleType
import org.greenrobot.eventbus.EventBus

class WfAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        const val TAG = "WfAnimView"
    }

    private var mAnimBean: AnimBean? = null

    var animCallback: OnUniAnimListener? = null
        /**
         * The JVM names are changed because the property's generated setter would clash with the
         * explicit setAnimCallback below; Java callers see animCallbackValue and
         * assignAnimCallback.
         */
        @JvmName("animCallbackValue") get
        @JvmName("assignAnimCallback") set

    fun setAnimCallback(callback: OnUniAnimListener?) {
        animCallback = callback
    }
    /**
     * Reset at the start of each tryPlayAnim and set by whichever of callbackError or
     * callbackAnimEnd comes first; later error or end calls are dropped. Start and download
     * callbacks are not gated by it.
     */
    private var callbackFinished = false

    //scale type for portrait video
    var portraitVideoScaleType: ScaleType = ScaleType.BottomFit

    //whether the video lifecycle follows activity pauses
    var videoLifecyclePolicy: VideoLifecyclePolicy = VideoLifecyclePolicy.DEFAULT

    private val weakHandler by lazyFast { WeakHandler(Looper.getMainLooper()) }

    /**
     * Each helper is built on first use with no synchronization, so first access must not race
     * between threads.
     */
    private val svgaHelper by lazy(LazyThreadSafetyMode.NONE) { SvgaHelper(this) }
    private val pagHelper by lazy(LazyThreadSafetyMode.NONE) { PagHelper(this) }
    private val videoHelper by lazy(LazyThreadSafetyMode.NONE) { VideoHelper(this) }
    private val normalVideoHelper by lazy(LazyThreadSafetyMode.NONE) { NormalVideoHelper(this) }
    private val webpHelper by lazy(LazyThreadSafetyMode.NONE) { WebpHelper(this) }

    //Wraps the host lifecycle for video playback so that activity pauses are ignored.
    private var ignorePauseLifecycleOwner: IgnorePauseLifecycleOwner? = null
    /**
     * Passed to webpHelper.tryPlay, and chooses cancelLocalPlayback over release in release().
     */
    var useLocalWebpRelease = false

    private var binding: XlvsHyAnimViewUniversalBinding? = null

    init {
        inflate(context, R_2.layout.xlvs_hy_anim_view_universal, this)
        // inflate attaches the layout to this view, so the root can be found by id here.
        binding = XlvsHyAnimViewUniversalBinding.bind(findViewById(R_2.id.wf_root_anim_universal_view))
    }

    fun tryPlayAnim(ab: AnimBean) {
        // Cleared before any early return, so a failed check below still reports its error even if
        // the previous play had already finished.
        callbackFinished = false

        //Resolve GiftJson from materialId, then fill missing fields from it.

        ab.materialId?.run {
            // Filled only once per bean. animType is set only if null and showUrl only if empty,
            // but alias is always overwritten. If checkSupport gives no json, the fields stay
            // unset and the checks below report the error.
            if (ab.giftJson == null) {
                ab.giftJson = checkSupport(this)
                if (ab.animType == null) {
                    ab.animType = ab.giftJson?.type
                }
                //fallback for showUrl
                if (ab.showUrl.isNullOrEmpty()) {
                    ab.showUrl = ab.giftJson?.show_url
                }
                //set name
                ab.alias = ab.giftJson?.name
            }
        }

        // On a failed check mAnimBean keeps the previous bean, so release() still targets that
        // bean's type.
        if (ab.showUrl.isNullOrEmpty()) {
            callbackError("tryPlayAnim(), showUrl is null")
            return
        }

        if (ab.animType == null) {
            callbackError("tryPlayAnim(), animType is null")
            return
        }

        mAnimBean = ab
        printLog(ab)

        // Runs before every dispatch, whatever the type, and creates normalVideoHelper on the
        // first call.
        resetVisible()
        // For example, animType 31 goes to webpHelper with useLocalWebpRelease, and an unlisted
        // type such as 5 ends in an error callback.
        when (mAnimBean?.animType) {
            // svga
            1 -> {
                mAnimBean?.let { svgaHelper.tryPlay(it, makeAnimListener()) }
            }
            // pag
            4 -> {
                mAnimBean?.let { pagHelper.tryPlay(it, makeAnimListener()) }
            }
            // webp, apng
            3, 31 -> {
                mAnimBean?.let { webpHelper.tryPlay(it, makeAnimListener(), useLocalWebpRelease) }
            }
            // portrait video
            2 -> {
                mAnimBean?.let { videoHelper.tryPlay(it, makeAnimListener()) }
            }
            // normal video
            21 -> {
                mAnimBean?.let { normalVideoHelper.tryPlay(it, makeAnimListener()) }
            }
            else -> {
                callbackError("tryPlayAnim(), not support animType")
            }
        }
    }

    // normalVideo: reset visible
    private fun resetVisible() {
        normalVideoHelper.videoAnim?.visibility = View.GONE
    }

    // Logs the animation and, outside release builds, shows debug info for a few seconds.
    private fun printLog(ab: AnimBean) {
        ab.animType?.let { type ->
            val typeAlias = CoreAnimConstant.ANIM_ALIAS_MAP[type]
            HyLog.d(TAG, "== try play alias[$typeAlias ${ab.alias}],type[$type],url[${ab.showUrl}]")
            // The label is shown only outside release builds and for models checkIsFloatModel
            // rejects. With alias "Rose", materialId 7 and type alias "svga", the text is "debug
            // info \nRose\n7\nsvga".
            if (!BuildEnv.isRelease() && !checkIsFloatModel(ab.model)) {
                binding?.tvAnimInfo?.visibility = View.VISIBLE
                var info = "debug info \n"
                if (!TextUtils.isEmpty(ab.alias)) {
                    info = "debug info \n" + ab.alias + "\n"
                }
                if (ab.materialId != null) {
                    info = info + ab.materialId + "\n"
                }
                val text: CharSequence = if (!TextUtils.isEmpty(typeAlias)) info + typeAlias else info
                if (!TextUtils.isEmpty(text)) {
                    binding?.tvAnimInfo?.text = text
                }
                // Each call posts its own hide after 5000 ms; earlier posts are not removed.
                weakHandler.postDelayed({
                    binding?.tvAnimInfo?.visibility = View.GONE
                }, 5000L)
                return
            }
            binding?.tvAnimInfo?.visibility = View.GONE
        }
    }

    /**
     * A new listener is made per play, but it reads mAnimBean when events arrive, so late events
     * from an older helper see the current bean.
     */
    private fun makeAnimListener(): PlayerAnimListener {
        return object : PlayerAnimListener {
            override fun onAnimStart(localPath: String?) {
                callbackAnimStart()
                // Video animations report their local file through a PlayEffectEvent.
                if (mAnimBean?.animType == 2
                    || mAnimBean?.animType == 21
                ) {
                    // Posted only for types 2 and 21 when the helper gives a path.
                    if (localPath != null) {
                        EventBus.getDefault().post(
                            PlayEffectEvent(
                                giftId = mAnimBean?.giftJson?.id,
                                path = localPath,
                                effectId = mAnimBean?.let { it.playEffectId }
                            )
                        )
                    }
                }
            }

            override fun onAnimEnd() {
                callbackAnimEnd()
            }

            override fun onDownloadStart() {
                callbackDownloadStart()
            }

            override fun onDownloadEnd() {
                callbackDownloadEnd()
            }

            override fun onError(msg: String?) {
                // A null message is passed on as an empty string.
                callbackError(msg.orEmpty())
            }
        }
    }

    fun release() {
        // Uses -1 when no bean has passed tryPlayAnim's checks; then only the lifecycle wrapper is
        // released.
        val type = mAnimBean?.animType ?: -1
        if (CoreAnimConstant.isSvgaType(type)) {
            svgaHelper.release()
        } else if (CoreAnimConstant.isPagType(type)) {
            pagHelper.release()
        } else if (CoreAnimConstant.isWebpType(type) || CoreAnimConstant.isApngType(type)) {
            if (useLocalWebpRelease) {
                webpHelper.cancelLocalPlayback()
            } else {
                webpHelper.release()
            }
        } else if (CoreAnimConstant.isVideoType(type)) {
            videoHelper.release()
        } else if (CoreAnimConstant.isNormalVideoType(type)) {
            normalVideoHelper.release()
        }

        //Release the lifecycle wrapper on every path.
        releaseVideoLifecycleOwner()
    }

    //only for pagView
    fun releaseViews() {
        // Only PAG has a separate view release; other types do nothing here.
        if (CoreAnimConstant.isPagType(mAnimBean?.animType ?: -1)) {
            pagHelper.releaseView()
        }
    }

    private fun callbackError(msg: String = "") {
        // Logged on every call, even when the error is then dropped.
        HyLog.d(TAG, "callbackError")
        if (!callbackFinished) {
            callbackFinished = true
            animCallback?.onError(msg)
        }
    }

    private fun callbackDownloadStart() {
        HyLog.d(TAG, "callbackDownloadStart")
        animCallback?.onDownloadStart()
    }

    private fun callbackDownloadEnd() {
        HyLog.d(TAG, "callbackDownloadEnd")
        animCallback?.onDownloadEnd()
    }

    private fun callbackAnimStart() {
        HyLog.d(TAG, "callbackAnimStart")
        animCallback?.onAnimStart()
    }

    private fun callbackAnimEnd() {
        HyLog.d(TAG, "callbackAnimEnd")
        if (!callbackFinished) {
            callbackFinished = true
            // Also hides the debug label, so it does not wait for the 5000 ms post.
            binding?.tvAnimInfo?.visibility = View.GONE
            animCallback?.onAnimEnd()
        }
    }

    /**
     * True only for the listed model codes; null gives false. printLog uses it to keep the debug
     * label off these models.
     */
    fun checkIsFloatModel(type: Int?): Boolean {
        return type?.let {
            when (it) {
                104,
                110,
                111,
                1101,
                1102,
                102001,
                125,
                135,
                136,
                137 -> true

                else -> false
            }
        } ?: false
    }

    /**
     * Under DEFAULT the given owner is returned as is. Under IGNORE_ACTIVITY_PAUSE the cached
     * wrapper is reused if it wraps this same owner and is not destroyed. Otherwise the old
     * wrapper is released and a new one is cached. Two calls with the same activity return one
     * wrapper; a call with another owner replaces it.
     */
    internal fun resolveVideoLifecycleOwner(defaultOwner: LifecycleOwner): LifecycleOwner {
        if (videoLifecyclePolicy != VideoLifecyclePolicy.IGNORE_ACTIVITY_PAUSE) {
            return defaultOwner
        }

        val ignoreOwner = ignorePauseLifecycleOwner?.takeIf {
            it.isSource(defaultOwner) && !it.isDestroyed()
        }
        if (ignoreOwner != null) {
            return ignoreOwner
        }

        releaseVideoLifecycleOwner()
        return IgnorePauseLifecycleOwner(defaultOwner).also {
            ignorePauseLifecycleOwner = it
        }
    }

    /**
     * A second call finds null and does nothing.
     */
    internal fun releaseVideoLifecycleOwner() {
        ignorePauseLifecycleOwner?.release()
        ignorePauseLifecycleOwner = null
    }

    override fun onDetachedFromWindow() {
        // Released before super so the wrapper does not outlive the view's attachment.
        releaseVideoLifecycleOwner()
        super.onDetachedFromWindow()
    }

    /**
     * Read only by resolveVideoLifecycleOwner; DEFAULT leaves the host owner as is.
     */
    enum class VideoLifecyclePolicy {
        DEFAULT,
        IGNORE_ACTIVITY_PAUSE
    }
}
