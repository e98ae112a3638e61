/*
 * Plays the PAG animation carried by a BlindDateWeddingJson request and shows two overlay panels
 * around it. tryShow casts the current request's payload and ends the request at once if the
 * payload is not of that type. showAnim replaces any earlier player, picks a localised URL and
 * builds the PAG view inside containerView. The whole view stays hidden until the start callback
 * marks the request as playing, shows the extend panel and schedules the screenshot panel. The end
 * callback and the close button both go through resetPagAnim, which hides everything, removes the
 * PAG view and marks the request as ended.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.licheng

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.event.HideComboSendBtnEvent
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.ViewUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.base.BaseResources
import com.cyvarel.live.roomsdk.bean.room.BlindDateWeddingJson
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.AbsAnimReq
import com.cyvarel.live.roomsdk.room.biz.anim.core.util.RoomAnimConstant
import com.cyvarel.live.roomsdk.room.biz.anim.widget.AbsAnimView
import com.xl.basic.coreutils.concurrent.XLThreadPool
import org.greenrobot.eventbus.EventBus

open class AnimLiChengView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbsAnimView(context, attrs) {

    /**
     * Holds the player of the most recently shown message, which is released when it is replaced
     * and in release.
     */
    var mPagPlayerView: PAGPlayerView? = null
    var containerView: RelativeLayout? = null
    var clWeddingScreenshot: ConstraintLayout? = null
    var clWeddingExtend: ConstraintLayout? = null
    var ivClose: ImageView? = null

    init {
        inflate(context, BaseResources.layout.xlvs_hy_view_universal_pag, this)
        containerView = findViewById(BaseResources.id.container_view)
        clWeddingScreenshot = findViewById(BaseResources.id.cl_wedding_screenshot)
        clWeddingExtend = findViewById(BaseResources.id.cl_wedding_extend)
        ivClose = findViewById(BaseResources.id.iv_close)
        // Closing goes through the same reset as a natural end, so the request is marked as ended
        // early.
        ivClose?.setOnClickListener { resetPagAnim() }
    }

    override fun tryShow(req: AbsAnimReq) {
        super.tryShow(req)
        // The payload is read only after super.tryShow. Any other type ends the request through
        // markAnimPlayEnd rather than leaving it unplayed.
        val msg = curAnimMsg?.any as? BlindDateWeddingJson
        if (msg == null) {
            printLog2(other = "tryShow msg is null")
            curAnimMsg?.let {
                RoomAnimConstant.markAnimPlayEnd(it)
            }
            return
        }
        showAnim(msg = msg)
    }

    private fun showAnim(msg: BlindDateWeddingJson) {
        val playerView = PAGPlayerView(msg)
        mPagPlayerView?.onRelease()
        mPagPlayerView = playerView
        // This must run before the URL check because it can replace animation_url.
        convertByLanguage(msg)
        if (!TextUtils.isEmpty(msg.animation_url)) {
            // The view stays hidden while the PAG view loads and only becomes visible in the start
            // callback.
            visibility = View.GONE
            containerView?.removeAllViews()
            // Captured by both callbacks and the touch listener, so the PAG view swallows touches
            // only between start and end.
            var touchInterceptor = false
            // Three callbacks are passed: one calls play(), one runs at animation start and one at
            // animation end, as their log names show.
            val pagView = playerView.createView(context, msg.animation_url, { playerView.play()}, { printLog2(funName = "onAnimStart")
                curAnimMsg?.let { RoomAnimConstant.markAnimPlaying(it) }
                touchInterceptor = true
                msg.played = true
                visibility = View.VISIBLE
                clWeddingExtend?.visibility = View.VISIBLE
                // The screenshot panel is hidden first so that it appears only when the delayed
                // task runs; with button_delay 3000 it shows 3 s after start.
                clWeddingScreenshot?.visibility = View.GONE
                // The screenshot panel is shown after button_delay, using the same delay
                // the message supplies.
                XLThreadPool.executeOnUiThreadDelayed({
                    clWeddingScreenshot?.visibility = View.VISIBLE
                }, msg.button_delay.toLong())
            }, { printLog2(funName = "onAnimEnd")
                touchInterceptor = false
                resetPagAnim()
                // The saved toast appears only when the current account matches either participant
                // mid.
                if (AccountManager.getInstance().isSelf(msg.mid_one) || AccountManager.getInstance().isSelf(msg.mid_second)) {
                    ToastUtil.showShort(BaseResources.string.romance_desc_saved)
                }
            })
            pagView.setOnTouchListener { _, _ -> touchInterceptor }
            // The !! relies on the layout containing container_view.
            containerView!!.addView(pagView)
            // The event is posted each time a PAG view is added.
            EventBus.getDefault().post(HideComboSendBtnEvent())
        } else {
            printLog2(funName = "showAnim", other = "tryShow animation_url is null")
            curAnimMsg?.let { RoomAnimConstant.markAnimPlayEnd(it) }
        }
    }

    private fun convertByLanguage(msg: BlindDateWeddingJson) {
        val language = LanguageHelper.getInstance().getCountryLanguage(context)
        // With animation_url_i18n {x: u1} and the device language x, animation_url becomes u1.
        // When the key is missing, the message's own URL is kept.
        if (msg.animation_url_i18n != null && msg.animation_url_i18n!!.containsKey(language)) {
            msg.animation_url = msg.animation_url_i18n?.get(language)
        }
    }

    private fun resetPagAnim() {
        // Both panels and the root are hidden before the children are removed, so nothing stale
        // stays on screen while removal is pending.
        visibility = View.GONE
        clWeddingExtend?.visibility = View.GONE
        clWeddingScreenshot?.visibility = View.GONE
        ViewUtils.postRemoveAllViews(containerView)
        curAnimMsg?.let { RoomAnimConstant.markAnimPlayEnd(it) }
    }

    override fun release() {
        // Only the player is released here; the panels, children and request markers are left
        // unchanged.
        mPagPlayerView?.onRelease()
    }
}
