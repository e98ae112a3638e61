/*
 * Shows a centered, non-cancelable preview of a room background. On creation the sheet sizes its
 * dialog from the screen dimensions, wires the close button and starts rendering. Rendering shows
 * a loading state, reads the cover type and URL from the given BgCoverJson, and then displays
 * either a bundled default image or a looping playback of the cover URL. The loading state is
 * hidden when the default image is used, when playback starts, or when the download ends.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.widget.ImageView

import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.room.BgCoverJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetLiveThemeLookBinding

class PreviewRoomBackgroundSheet(val activity: Activity, bgJson: BgCoverJson?) :
    BaseCenterViewBindingSheet<XlvsSheetLiveThemeLookBinding>(activity) {

    /**
     * Binds lazily to the flContent child of the root view; the binding property returns this same
     * instance on every access.
     */
    private val bindingDelegate by lazy {
        XlvsSheetLiveThemeLookBinding.bind(rootView.findViewById(R.id.flContent))
    }

    init {
        // The sheet is made non-cancelable, which leaves the close button as the way this code
        // dismisses it.
        setCancelable(false)

        resizeSheet()

        processCloseBtn()

        tryRenderBg(bgJson)
    }

    override fun getLayoutResId(): Int = R.layout.xlvs_sheet_live_theme_look

    override val binding: XlvsSheetLiveThemeLookBinding get() = bindingDelegate

    private fun processCloseBtn() {
        binding.ivLiveThemeClose.setOnClickListener {
            // release is called on the preview view before the sheet is dismissed.
            binding.roomBgPreviewAnimView.release()
            dismiss()
        }
    }

    private fun tryRenderBg(bgJson: BgCoverJson?) {
        binding.roomBgPreviewEmptyView.showLoading()

        var bgCoverType = bgJson?.bg_cover_typ
        var bgCover = ""
        // A missing or nonzero type is treated as 1, so only an explicit 0 changes the later
        // AnimBean choice. Both branches take the cover URL only when it is non-empty.
        if (bgCoverType == null || bgCoverType != 0) {
            bgCoverType = 1
            if (bgJson?.bg_cover?.isNotEmpty() == true) {
                bgCover = bgJson.bg_cover
            }
        } else {
            if (bgJson?.bg_cover?.isNotEmpty() == true) {
                bgCover = bgJson.bg_cover
            }
        }
        // No cover to load: the bundled default image is shown instead.
        if (bgCover.isEmpty()) {
            binding.roomBgPreviewAnimView.setBackgroundResource(R.drawable.xlvs_hy_ic_room_bg_img_max)
            binding.roomBgPreviewEmptyView.hideEmpty()
            return
        }

        // Either callback hides the loading state, whichever fires first.
        binding.roomBgPreviewAnimView.animCallback =
            object : DefaultUniAnimListener() {
                override fun onAnimStart() {
                    super.onAnimStart()
                    binding.roomBgPreviewEmptyView.hideEmpty()
                }

                override fun onDownloadEnd() {
                    super.onDownloadEnd()
                    binding.roomBgPreviewEmptyView.hideEmpty()
                }
            }

        // Type 0 selects 3 as the first AnimBean value, and every other type selects 21. The cover
        // plays in a loop, cropped to fill the view.
        binding.roomBgPreviewAnimView.tryPlayAnim(
            AnimBean(
                if (bgCoverType != null && bgCoverType == 0) {
                    3
                } else {
                    21
                },
                showUrl = bgCover,
                isLoopPlay = true,
                scaleType = ImageView.ScaleType.CENTER_CROP,
            ),
        )
    }

    private fun resizeSheet() {
        // The width is 269/375 of the screen width: 1080 px gives 1080 * 269 / 375 = 774 px after
        // integer division. The height is the screen height minus 106 dp.
        val contentW = UIUtil.getScreenWidth() * 269 / 375

        val contentH = UIUtil.getScreenHeight() - UIUtil.dpToPx(106f)

        // Integer division makes this hold only when contentH is at least twice contentW.
        // Otherwise the width comes from the height at a 269:480 ratio; for example, contentH 1400
        // gives 1400 * 269 / 480 = 784 px.
        if (contentH / contentW > 1) {
            binding.layoutSheetDialog.layoutParams.width = contentW
        } else {
            binding.layoutSheetDialog.layoutParams.width = contentH * 269 / 480
        }
    }
}
