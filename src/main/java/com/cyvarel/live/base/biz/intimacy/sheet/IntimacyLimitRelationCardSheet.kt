/*
 * Shows a centered card sheet that plays a relation-card animation, filling its text and image
 * slots from an H5 preview object when one is given and otherwise from a qualify-info record. The
 * init block builds the slot lists, wires the "get" button to open a label URL and starts playback
 * at once through tryShow. Tapping the frame releases the animation view if it is still playing
 * and then dismisses. While the sheet is shown, the host activity's navigation bar is dimmed; a
 * dismiss listener puts the saved appearance back.
 */
package com.cyvarel.live.base.biz.intimacy.sheet

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.view.WindowCompat
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHySheetIntimacyLimitRelationCardBinding
import com.cyvarel.live.roomsdk.bean.gift.PagExtInfo
import com.cyvarel.live.roomsdk.bean.gift.PagImageBean
import com.cyvarel.live.roomsdk.bean.gift.PagTextBean
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimiRelationList
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimitH5Preview
import com.cyvarel.live.util.android.EdgeToEdgeHelper

class IntimacyLimitRelationCardSheet(
    activity: Activity,
    data: IntimacyLimiRelationList.QualifyRelation.QualifyInfo?,
    h5Data: IntimacyLimitH5Preview? = null,
) : BaseCenterViewBindingSheet<XlvsHySheetIntimacyLimitRelationCardBinding>(activity) {

    private companion object {
        /**
         * The 0xFF… literal does not fit in Int, so it is written as a Long and narrowed with
         * toInt(), which keeps the ARGB bits.
         */
        const val NAVIGATION_BAR_DIM_COLOR = 0xFF6B6B6B.toInt()
    }

    /**
     * Resolved on first access, which happens in the init block, so rootView must already be
     * available when this subclass's init runs.
     */
    override val binding: XlvsHySheetIntimacyLimitRelationCardBinding by lazyFast {
        XlvsHySheetIntimacyLimitRelationCardBinding.bind(
            rootView.findViewById(R_2.id.intimacy_limit_relation_card_root)
        )
    }

    /**
     * Becomes true in tryShow and false in onAnimEnd; the frame click reads it to decide whether
     * the animation view needs release() before dismissing.
     */
    var mIsAnimShowing: Boolean = false

    /**
     * These three fields hold the values that were in place before the dim was applied, and they
     * are null while no dim is active; restore only writes back the ones that were captured.
     */
    private var originalNavigationBarColor: Int? = null
    private var originalLightNavigationBar: Boolean? = null
    private var originalNavigationBarContrastEnforced: Boolean? = null
    /**
     * Makes apply and restore run once per show: a second apply would otherwise save the dimmed
     * values as the "original" ones.
     */
    private var navigationBarAppearanceApplied: Boolean = false

    init {
        binding.frame.setOnClickListener {
            if (mIsAnimShowing) {
                binding.animView.release()
            }
            dismiss()
        }

        val textList = ArrayList<PagTextBean>()
        val imageList = ArrayList<PagImageBean>()

        val realUrl: String?
        if (h5Data != null) {
            // Text slot order is fixed: 0 and 1 are the left side's relation and name, 2 and 3 are
            // the right side's.
            textList.add(0, PagTextBean(h5Data.left_relation, 5))
            textList.add(1, PagTextBean(h5Data.left_username, 5))
            textList.add(2, PagTextBean(h5Data.right_relation, 5))
            textList.add(3, PagTextBean(h5Data.right_username, 5))

            // Image slot 0 is always null; slots 1–4 hold the left frame, left avatar, right frame
            // and right avatar.
            imageList.add(0, PagImageBean(null))
            imageList.add(1, PagImageBean(h5Data.left_avatar_frame))
            imageList.add(2, PagImageBean(h5Data.left_avatar))
            imageList.add(3, PagImageBean(h5Data.right_avatar_frame))
            imageList.add(4, PagImageBean(h5Data.right_avatar))

            binding.tvGet.text = h5Data.text
            binding.tvGet.setOnClickListener {
                SchemeUtilsProxy.getInstance().openActivityByUrl(context, h5Data.label_url)
            }
            realUrl = h5Data.bg
        } else {
            textList.add(0, PagTextBean(data?.user?.qualify_name, 5))
            textList.add(1, PagTextBean(data?.user?.name, 5))
            textList.add(2, PagTextBean(data?.target_user?.qualify_name, 5))
            textList.add(3, PagTextBean(data?.target_user?.name, 5))

            imageList.add(0, PagImageBean(null))
            imageList.add(1, PagImageBean(data?.user?.avatar_frame_url))
            imageList.add(2, PagImageBean(data?.user?.avatar_url))
            imageList.add(3, PagImageBean(data?.target_user?.avatar_frame_url))
            imageList.add(4, PagImageBean(data?.target_user?.avatar_url))

            binding.tvGet.text = data?.from_text
            binding.tvGet.setOnClickListener {
                SchemeUtilsProxy.getInstance()
                    .openActivityByUrl(context, data?.label_url)
            }
            realUrl = data?.preview_url
        }

        val pagExt = PagExtInfo(textList, imageList)

        // Playback starts during construction, before the sheet is shown.
        tryShow(
            AnimBean(
                4,
                null,
                realUrl,
                null,
                0,
                false,
                true,
                false,
                false,
                pagExt,
            )
        )
        // Navigation bar restore is tied to dismissal, whichever path leads to it.
        addDismissListener(object : BaseParentSheet.OnSheetDismissListener {
            override fun dismiss() {
                restoreNavigationBarAppearance()
            }

            override fun startDismiss() = Unit
        })
    }

    fun tryShow(req: AnimBean) {
        binding.animView.visibility = View.VISIBLE
        mIsAnimShowing = true
        // The callback is installed before tryPlayAnim, so an end event that fires at once still
        // clears the flag.
        binding.animView.setAnimCallback(object : DefaultUniAnimListener() {
            override fun onAnimEnd() {
                mIsAnimShowing = false
            }
        })
        binding.animView.tryPlayAnim(req)
    }

    /**
     * Only hides the view; it neither clears mIsAnimShowing nor releases the animation.
     */
    fun hide() {
        binding.animView.visibility = View.GONE
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_hy_sheet_intimacy_limit_relation_card
    }

    override fun getEdgeToEdgeSpec(): EdgeToEdgeHelper.Spec {
        // Pushes layoutSheetDialog up by the navigation-bar inset as a margin, so the card stays
        // clear of the bar.
        return EdgeToEdgeHelper.Spec(
            targets = listOf(
                EdgeToEdgeHelper.Target(
                    viewProvider = { binding.layoutSheetDialog },
                    source = EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS,
                    applyMode = EdgeToEdgeHelper.ApplyMode.MARGIN,
                )
            ),
        )
    }

    override fun showOption(): Boolean {
        // The dim is applied only when the superclass reports that the sheet actually showed.
        return super.showOption().also { shown ->
            if (shown) {
                applyNavigationBarAppearance()
            }
        }
    }

    private fun applyNavigationBarAppearance() {
        if (navigationBarAppearanceApplied) return
        val window = mActivity.window
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        originalNavigationBarColor = window.navigationBarColor
        originalLightNavigationBar = insetsController.isAppearanceLightNavigationBars
        // Contrast enforcement can be switched off only on API 29 (Q) and above; if it stayed on,
        // the system could draw its own scrim over the chosen color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            originalNavigationBarContrastEnforced = window.isNavigationBarContrastEnforced
            window.isNavigationBarContrastEnforced = false
        }
        window.navigationBarColor = NAVIGATION_BAR_DIM_COLOR
        // Dark navigation-bar icons are turned off so they stay visible on the grey.
        insetsController.isAppearanceLightNavigationBars = false
        navigationBarAppearanceApplied = true
    }

    private fun restoreNavigationBarAppearance() {
        if (!navigationBarAppearanceApplied) return
        val window = mActivity.window
        originalNavigationBarColor?.let { window.navigationBarColor = it }
        originalLightNavigationBar?.let {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = it
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            originalNavigationBarContrastEnforced?.let { window.isNavigationBarContrastEnforced = it }
        }
        navigationBarAppearanceApplied = false
        // Clearing the saved values lets the next show capture fresh ones.
        originalNavigationBarColor = null
        originalLightNavigationBar = null
        originalNavigationBarContrastEnforced = null
    }
}
