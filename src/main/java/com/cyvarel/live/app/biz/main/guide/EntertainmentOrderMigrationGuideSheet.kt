/*
 * Shows a centered guide sheet that dims the screen except around a target view and points to it
 * with an arrow and a card image. Showing is deferred with post until layout is done. It then
 * re-checks canShow and measures the target against this sheet. If either step fails, the sheet
 * dismisses itself. Otherwise it fades in and reports a valid show once. Taps on the background or
 * the confirm button dismiss the sheet.
 */
package com.cyvarel.live.app.biz.main.guide

import android.app.Activity
import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.databinding.WfSheetEntertainmentOrderMigrationGuideBinding
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.RtlUtils

import kotlin.math.roundToInt

internal class EntertainmentOrderMigrationGuideSheet(
    activity: Activity,
    private val targetView: View,
    private val canShow: () -> Boolean,
    private val onValidShow: () -> Unit,
) : BaseCenterViewBindingSheet<WfSheetEntertainmentOrderMigrationGuideBinding>(activity) {

    private companion object {
        const val TARGET_VERTICAL_INSET_DP = 4
        const val CONTENT_TOP_OFFSET_DP = 284
        const val CONTENT_MIN_TOP_MARGIN_DP = 16
        const val ARROW_TOP_OFFSET_DP = 95
        const val ARROW_START_OFFSET_DP = 49
        const val ARROW_HORIZONTAL_GAP_DP = 8
    }

    /**
     * The binding is made lazily from the sheet_container view inside rootView on first access.
     */
    private val bindingLazy = lazyFast {
        WfSheetEntertainmentOrderMigrationGuideBinding.bind(rootView.findViewById(R.id.sheet_container))
    }

    private var validShowReported = false

    init {
        isCancelable = false

        binding.layoutSheetDialog.setOnClickListener {
            dismiss()
        }
        // The panel is clickable, so taps on it are consumed there instead of reaching the
        // dismissing background.
        binding.llEntertainmentOrderGuideContent.isClickable = true

        // An account gender equal to 1 selects the first image of each pair. No user info counts
        // as the other case.
        val isMale = AccountManager.getInstance().userInfo?.gender == 1
        // Language codes other than the listed ones fall through to the default image pair.
        val imageUrl = when (LanguageHelper.getInstance().currentLanguageCode) {
            "cn-ZH", "tw-ZH" -> if (isMale) {
                "https://cdn.app.example/assets/tool/1572540686301036500el5sX0KKKA_w621_h480.png"
            } else {
                "https://cdn.app.example/assets/tool/1572540687238344700A0ju7jJeWl_w621_h480.png"
            }
            "kr" -> if (isMale) {
                "https://cdn.app.example/assets/tool/1572540686013608000v0HXLT1Tcs_w621_h480.png"
            } else {
                "https://cdn.app.example/assets/tool/1572540686913405000p5Y34IdCKv_w621_h480.png"
            }
            else -> if (isMale) {
                "https://cdn.app.example/assets/tool/15725406856738693001eZou0UZae_w621_h480.png"
            } else {
                "https://cdn.app.example/assets/tool/1572540686600810500wNQEtzrYdE_w621_h480.png"
            }
        }

        WfGlide.load(
            binding.ivEntertainmentOrderGuideCard,
            url = imageUrl,
            scaleType = ImageView.ScaleType.FIT_XY,
        )
        binding.tvEntertainmentOrderGuideConfirm.setOnClickListener { dismiss() }
    }

    override val binding: WfSheetEntertainmentOrderMigrationGuideBinding
        get() = bindingLazy.value

    override fun getLayoutResId(): Int? = R.layout.wf_sheet_entertainment_order_migration_guide

    override fun onDetachedFromWindow() {
        // The image load is cleared before detaching, so it does not keep targeting this view.
        WfGlide.clear(context, binding.ivEntertainmentOrderGuideCard)
        super.onDetachedFromWindow()
    }

    override fun showOptionAnimation() {
        // Posting waits until after layout, so width, height and the global rects used by
        // placeGuideContent are valid.
        post {
            if (!canShow() || !placeGuideContent()) {
                dismiss(false)
                return@post
            }

            binding.dimView.visibility = View.VISIBLE
            binding.layoutSheetDialog.visibility = View.VISIBLE
            binding.dimView.startAnimation(mAlphaInAnimation)
            binding.layoutSheetDialog.startAnimation(mAlphaInAnimation)

            // This guard limits onValidShow to one call even if this method runs again.
            if (!validShowReported) {
                validShowReported = true
                onValidShow()
            }
        }
    }

    private fun placeGuideContent(): Boolean {
        // Returning false leads showOptionAnimation to dismiss the sheet.
        if (!targetView.isAttachedToWindow || !targetView.isShown || width <= 0 || height <= 0) return false

        val parentBounds = Rect()
        val targetBounds = Rect()
        if (!getGlobalVisibleRect(parentBounds) || !targetView.getGlobalVisibleRect(targetBounds)) {
            return false
        }

        val verticalInset = TARGET_VERTICAL_INSET_DP.getDp().toFloat()
        // Subtracting the sheet's global origin converts the target rect into this sheet's
        // coordinates and shrinks it vertically. With the sheet at top 100, the target at 400..520
        // and a 4dp inset of 12px, the result is 312..408.
        val targetRect = RectF(
            (targetBounds.left - parentBounds.left).toFloat(),
            (targetBounds.top - parentBounds.top) + verticalInset,
            (targetBounds.right - parentBounds.left).toFloat(),
            (targetBounds.bottom - parentBounds.top) - verticalInset
        )
        if (targetRect.width() <= 0f || targetRect.height() <= 0f) return false

        binding.dimView.updateTargetRect(targetRect)
        placeContentPanel(targetRect)
        placeArrow(targetRect)
        return true
    }

    private fun placeContentPanel(targetRect: RectF) {
        val params = binding.llEntertainmentOrderGuideContent.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        // The top margin is the target's top minus 284dp, with a minimum of 16dp. At 1px per dp, a
        // top of 500 gives 216, while a top of 200 gives -84, which is raised to 16.
        params.topMargin = (targetRect.top - CONTENT_TOP_OFFSET_DP.getDp())
            .roundToInt()
            .coerceAtLeast(CONTENT_MIN_TOP_MARGIN_DP.getDp())
        binding.llEntertainmentOrderGuideContent.layoutParams = params
    }

    private fun placeArrow(targetRect: RectF) {
        val arrow = binding.ivEntertainmentOrderGuideArrow
        val isRtl = RtlUtils.isRtl(arrow)
        // In RTL the arrow is mirrored and placed to the right of the target instead of the left.
        arrow.rotationY = if (isRtl) 180f else 0f

        val arrowY = (targetRect.top - ARROW_TOP_OFFSET_DP.getDp()).coerceAtLeast(0f)
        val arrowX = if (isRtl) {
            targetRect.right + ARROW_HORIZONTAL_GAP_DP.getDp()
        } else {
            targetRect.left - ARROW_START_OFFSET_DP.getDp()
        }.coerceIn(0f, (width - arrow.width).coerceAtLeast(0).toFloat())

        arrow.y = arrowY
        arrow.x = arrowX
    }
}
