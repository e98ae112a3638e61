/*
 * Shows the room background. setBg picks an image or video URL from the given cover info, or from
 * RoomData.optimizedRoomBaseInfo when that info has none, and drops calls that would repeat the
 * current URL. renderBackground releases the previous playback, records the URL in bgUrl and plays
 * the new one in roomBgAnimView, starting fully transparent. The listener from createAnimListener
 * fades that view in after the download and, at animation end, hides the default image.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.bean.room.BgCoverJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.infra.utils.BitmapUtils
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.base.infra.util.ui.UiHandler

/**
 * 房间背景。支持 RoomBgAnimView 播放，自动管理生命周期
 */
class LiveBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : FrameLayout(context, attrs, style) {
    companion object {
        const val TAG = "LiveBgView"
    }
    private var ivDefaultBg: ImageView
    private var roomBgAnimView: WfAnimView
    private var viewNeedObscuration: View

    /**
     * Last URL passed to renderBackground. setBg uses it to drop repeated calls, and release uses
     * it to free its download callback.
     */
    private var bgUrl: String? = null

    init {
        inflate(context, RoomResources.layout.xlvs_layout_live_bg, this)

        ivDefaultBg = findViewById(RoomResources.id.ivDefaultBg)
        roomBgAnimView = findViewById(RoomResources.id.roomBgAnimView)
        viewNeedObscuration = findViewById(RoomResources.id.view_need_obscuration)
    }

    /**
     * @param bgJSon 最新背景图信息，每次房间信息更新时都会收到此字段不一定会更新，
     * 如果为空则使用 optimizedRoomBaseInfo 中的背景
     * @param resName 资源名称
     */
    fun setBg(bgJSon: BgCoverJson?, resName: String = "") {
        // Stays 0, which means image rendering, unless the cover is a video or the fallback info
        // supplies its own type. Any other value, including null, goes to renderVideoBg.
        var bgCoverTyp: Int? = 0
        var imageOrVideoUrl: String?
        if (bgJSon != null && bgJSon.bg_cover_typ == 1) {
            // Case with bg_cover_typ 1: if static_bg_cover is non-empty and BitmapUtils.isLow
            // returns true, the static URL is shown as an image. Otherwise bg_cover is played
            // through the video path.
            if (!bgJSon.static_bg_cover.isNullOrEmpty() && BitmapUtils.isLow(context)) {
                // 静态背景
                imageOrVideoUrl = bgJSon.static_bg_cover
            } else {
                bgCoverTyp = 1
                imageOrVideoUrl = bgJSon.bg_cover
            }
        } else {
            // Any type other than 1 keeps bgCoverTyp at 0, so bg_cover is shown as an image.
            imageOrVideoUrl = bgJSon?.bg_cover
            if (imageOrVideoUrl.isNullOrEmpty()) {
                // 如果背景为空，使用房间优化背景
                imageOrVideoUrl = RoomData.optimizedRoomBaseInfo?.bg_cover
                bgCoverTyp = RoomData.optimizedRoomBaseInfo?.bg_cover_typ
            }
        }
        // If an earlier URL exists, an empty new URL still reaches renderBackground. That call
        // releases the old playback and clears bgUrl without starting anything.
        if (imageOrVideoUrl.isNullOrEmpty() && TextUtils.isEmpty(bgUrl) && resName.isEmpty()) {
            return
        }
        // Returning here keeps a repeated cover from being released and faded in again.
        if (!bgUrl.isNullOrEmpty() && TextUtils.equals(bgUrl, imageOrVideoUrl)) {
            return
        }
        renderBackground(bgCoverTyp, imageOrVideoUrl, resName)
    }

    private fun renderBackground(newBgType: Int?, newUrl: String?, resName: String) {
        roomBgAnimView.release()
        this.bgUrl = newUrl
        if (newBgType == 0) {
            renderImageBg(newUrl, resName)
        } else {
            renderVideoBg(newUrl, resName)
        }
    }

    private fun renderImageBg(url: String?, resName: String) {
        HyLog.d(TAG, "renderImageBg [${url}][${resName}]")
        if (!url.isNullOrEmpty()) {
            roomBgAnimView.apply {
                letVisible()
                // The view starts invisible. The fade built in createAnimListener raises alpha to
                // 1 once the download ends.
                alpha = 0f
                setAnimCallback(createAnimListener())
                tryPlayAnim(
                    AnimBean(
                        3,
                        showUrl = url,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                    )
                )
            }
        }
    }

    private fun createAnimListener(): DefaultUniAnimListener {
        return object : DefaultUniAnimListener() {
            /**
             * Fades roomBgAnimView from 0 to 1 over 800 ms after a 50 ms delay. Hardware layers
             * stay on for both background views while the fade runs.
             */
            override fun onDownloadEnd() {
                HyLog.d(TAG, "onDownloadEnd")
                UiHandler.postAction {
                    val animator = ObjectAnimator.ofFloat(roomBgAnimView, "alpha", 0f, 1f)
                    setHardwareLayerEnabled(true)//硬件加速
                    AnimatorSet().apply {
                        play(animator)
                        duration = 800
                        interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
                        startDelay = 50
                    }.start()
                }
            }

            /**
             * Turns off the hardware layers enabled in onDownloadEnd. It also removes the
             * placeholder image, which is now covered by the animation view.
             */
            override fun onAnimEnd() {
                super.onAnimEnd()
                this@LiveBgView.setHardwareLayerEnabled(false)
                ivDefaultBg.letGone()
            }
        }
    }

    private fun renderVideoBg(url: String?, resName: String) {
        HyLog.d(TAG, "renderVideoBg [${url}][${resName}]")
        if (!url.isNullOrEmpty()) {
            roomBgAnimView.apply {
                letVisible()
                alpha = 0f
                setAnimCallback(createAnimListener())
                tryPlayAnim(
                    AnimBean(
                        21,
                        showUrl = url,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                    )
                )
            }
        }
    }

    /**
     * The listener calls this with true when the fade starts and with false at animation end, so
     * the layers exist only while alpha changes.
     */
    fun setHardwareLayerEnabled(enable: Boolean) {
        val type = if (enable) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE
        listOf(ivDefaultBg, roomBgAnimView).forEach { it.setLayerType(type, null) }
    }

    /**
     * Frees the download callback registered under the current URL, then the playback. bgUrl
     * itself is kept.
     */
    fun release() {
        bgUrl?.let { WeDownloadUtil.releaseSjgyCallback(it) }
        roomBgAnimView.release()
    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }
}
