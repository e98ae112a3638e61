/*
 * Shows a bottom sheet that plays a gift's effect animation once as a preview. The sheet can be
 * closed by tapping the dim view or the layout. show() attaches the animation callbacks, starts
 * playback built from the GiftJson, and then calls showOption(). While the animation downloads, a
 * progress bar is visible. When the animation ends or fails, the loader and dim view are hidden
 * and the sheet closes.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.R

class PreviewGiftSheet(val activity: Activity) : BaseBottomSheet(activity) {
    init {
        setCancelable(true)
        findViewById<View>(R.id.dim_view).setOnClickListener { dismiss() }
        findViewById<ConstraintLayout>(R.id.layout_sheet_dialog).setOnClickListener { dismiss() }
    }

    override fun getLayoutResId(): Int = R.layout.xlvs_hy_gift_effect_preview_sheet

    fun show(giftJson: GiftJson) {
        val animView = findViewById<WfAnimView>(R.id.gift_effect_preview_anim_view)
        // The listener is assigned before playback starts, so download and end events reach these
        // handlers.
        animView.animCallback = object : DefaultUniAnimListener() {
            override fun onDownloadStart() {
                findViewById<ProgressBar>(R.id.pb_loading).visibility = View.VISIBLE
            }

            override fun onDownloadEnd() {
                hidePbLoading()
            }

            // Only a normal end releases the animation view; the error path hides the views and
            // dismisses without releasing.
            override fun onAnimEnd() {
                hidePbLoading()
                hideDimView()
                dismiss()
                animView.release()
            }

            override fun onError(msg: String?) {
                hidePbLoading()
                hideDimView()
                dismiss()
            }
        }

        // Loop play is off, so playback runs once and the end callback is what closes the sheet.
        val bean = AnimBean(
            animType = giftJson.type,
            materialId = giftJson.id,
            showUrl = giftJson.show_url,
            isLoopPlay = false
        )

        animView.tryPlayAnim(bean)
        showOption()
    }

    private fun hideDimView() {
        findViewById<View>(R.id.dim_view).visibility = View.GONE
    }

    private fun hidePbLoading() {
        findViewById<ProgressBar>(R.id.pb_loading).visibility = View.GONE
    }
}
