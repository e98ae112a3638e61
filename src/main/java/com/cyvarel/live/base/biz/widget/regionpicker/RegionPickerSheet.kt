/*
 * Shows a bottom sheet that hosts a region picker view. The view gets either a supplied
 * RegionPickerData or data built from the legacy area lists, and a picked region is passed to the
 * listener before the sheet dismisses. In half mode the sheet height comes from the screen width.
 * When the sheet cannot be sized yet, sizing is retried through a global layout listener that
 * removes itself after it succeeds. While the sheet is attached, decor fitting is off on the
 * activity window and status, navigation and keyboard insets become picker padding. On detach both
 * listeners are removed and the window settings are restored.
 */
package com.cyvarel.live.base.biz.widget.regionpicker

import android.app.Activity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.regionpicker.view.RegionPickerView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.acct.RegionJson
import com.cyvarel.live.util.android.EdgeToEdgeHelper

class RegionPickerSheet(
    activity: Activity,
    onItemPickerSelectedListener: OnItemPickerSelectedListener,
    half: Boolean = false,
    private var heightRatio: Float? = DEFAULT_HEIGHT_RATIO,
    var areaList: List<RegionJson>? = null,
    private var hotAreaList: List<RegionJson>? = null,
    private var selectedRegionCode: String? = null,
    private var regionPickerData: RegionPickerData? = null
) : BaseBottomSheet(activity) {

    private val isHalfMode: Boolean = half

    private var regionPickerView: RegionPickerView? =
        getRootView().findViewById(R_2.id.regionPickerView)

    /**
     * Passes false so a sheet that is still unmeasured gets sized with its current layout params
     * rather than registering again. The listener then removes itself on the first pass that finds
     * the sheet view.
     */
    private val sheetLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (applySheetHeightIfNeeded(false)) {
            removeLayoutListener()
        }
    }

    /**
     * Stops the same listener being added twice. removeLayoutListener clears it.
     */
    private var hasPendingLayoutListener = false

    private var decorFitsAdjusted = false
    private var originalDecorFitsSystemWindows: Boolean? = null
    private var insetsApplied = false
    private var originalSoftInputMode: Int? = null
    private var originalContentPaddingTop = 0
    private var originalContentPaddingBottom = 0
    init {
        originalContentPaddingTop = 0
        originalContentPaddingBottom = 0
        regionPickerView?.setOnItemPickerListener {
            // A null pick still dismisses the sheet but does not notify the listener.
            if (null != it) {
                onItemPickerSelectedListener.onSelect(it)
            }
            dismiss()
        }
        regionPickerView?.setOnBackClickListener {
            dismiss()
        }

        // Data is pushed first. Height is tried once here, and if the sheet is not measured yet it
        // falls back to the layout listener.
        initAreaData()
        applyDecorFitsMode()
        attachInsetsListener()
        applySheetHeightIfNeeded()
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_hy_sheet_region_picker
    }

    fun setAuditRegionData() {
        regionPickerView?.setAuditRegionData()
    }

    private fun initAreaData() {
        // Supplied RegionPickerData wins. Otherwise the legacy lists are used, and null goes to
        // the view when both are empty.
        val data = regionPickerData ?: resolveLegacyData()
        regionPickerView?.updateAreaList(data, selectedRegionCode)
    }

    /**
     * 设置 RegionPickerData 并刷新列表；selectedCode 为空时保留当前选中项。
     */
    fun setRegionPickerData(data: RegionPickerData?, selectedCode: String? = null) {
        regionPickerData = data
        if (selectedCode != null) {
            selectedRegionCode = selectedCode
        }
        regionPickerView?.updateAreaList(data, selectedRegionCode)
    }

    private fun resolveLegacyData(): RegionPickerData? {
        // One non-empty list is enough to build data.
        if (areaList.isNullOrEmpty() && hotAreaList.isNullOrEmpty()) return null
        return RegionPickerData.fromLegacy(areaList, hotAreaList)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attach and resume both retry sizing, since the sheet may only be measured once it is
        // shown.
        if (!applySheetHeightIfNeeded()) {
            registerLayoutListener()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!applySheetHeightIfNeeded()) {
            registerLayoutListener()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeLayoutListener()
        detachInsetsListener()
        restoreSoftInputMode()
        restoreDecorFitsMode()
    }

    private fun applySheetHeightIfNeeded(retryIfNeeded: Boolean = true): Boolean {
        // A full-height sheet needs no sizing, so true tells callers that no listener is needed.
        if (!isHalfMode) return true
        val sheetView = getMSheetDialog() ?: return false
        if (sheetView.measuredWidth == 0 && retryIfNeeded) {
            registerLayoutListener()
            return false
        }

        // A null, zero or negative ratio falls back to the default.
        val ratio = if (heightRatio != null && !(heightRatio!! <= 0f)) {
            heightRatio!!
        } else {
            DEFAULT_HEIGHT_RATIO
        }
        // Example: screen width 1080 × 1.4815 gives 1600. On a 1920 screen the cap is 1536, so
        // 1536 is used.
        var targetHeight = (UIUtil.getScreenWidth() * ratio).toInt()
        val screenHeight = UIUtil.getScreenHeight()
        // 高度不超过屏幕高度的 80%
        val maxHeight = (screenHeight * 0.8f).toInt()
        if (targetHeight > maxHeight) {
            targetHeight = maxHeight
        }

        val layoutParams = sheetView.layoutParams ?: FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            targetHeight
        )
        // Params are reassigned only when the height changes, so repeated layout passes do not
        // keep requesting layout.
        if (layoutParams.height != targetHeight) {
            layoutParams.height = targetHeight
            sheetView.layoutParams = layoutParams
        }
        return true
    }

    private fun registerLayoutListener() {
        if (!isHalfMode || hasPendingLayoutListener) return
        val sheetView = getMSheetDialog() ?: return
        val observer = sheetView.viewTreeObserver
        // The listener is added only to a live observer. If it is not added, the flag stays false
        // so a later call can try again.
        if (observer?.isAlive == true) {
            observer.addOnGlobalLayoutListener(sheetLayoutListener)
            hasPendingLayoutListener = true
        }
    }

    private fun removeLayoutListener() {
        if (!hasPendingLayoutListener) return
        val sheetView = getMSheetDialog() ?: return
        val observer = sheetView.viewTreeObserver
        if (observer?.isAlive == true) {
            observer.removeOnGlobalLayoutListener(sheetLayoutListener)
        }
        // The flag is cleared even when the observer was not alive, which lets registration happen
        // again later.
        hasPendingLayoutListener = false
    }

    private fun applyDecorFitsMode() {
        val activity = getMActivity()
        val window = activity.window ?: return
        // The original is recorded only on the first call. The window has no getter for it, so a
        // window opted into edge-to-edge records false and any other the default, true.
        if (!decorFitsAdjusted) {
            originalDecorFitsSystemWindows = !EdgeToEdgeHelper.isEdgeToEdgeEnabled(activity)
        }
        // With decor fitting off, the sheet receives system bar insets itself, and the insets
        // listener below turns them into picker padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        decorFitsAdjusted = true
    }

    private fun restoreDecorFitsMode() {
        if (!decorFitsAdjusted) return
        val activity = getMActivity()
        val window = activity.window ?: return
        // If nothing was recorded, fitting goes back to true.
        val original = originalDecorFitsSystemWindows ?: true
        WindowCompat.setDecorFitsSystemWindows(window, original)
        decorFitsAdjusted = false
        originalDecorFitsSystemWindows = null
    }

    private fun restoreSoftInputMode() {
        val original = originalSoftInputMode ?: return
        val activity = getMActivity()
        val window = activity.window ?: return
        window.setSoftInputMode(original)
        originalSoftInputMode = null
    }

    private fun attachInsetsListener() {
        if (insetsApplied) return
        val sheetView = getMSheetDialog() ?: return
        ViewCompat.setOnApplyWindowInsetsListener(sheetView) { _, insets ->
            val statusInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val topInset = statusInsets.top
            // Takes the larger of navigation bar and keyboard. For example, nav 48 and keyboard
            // 800 gives 800, which keeps the list above an open keyboard.
            val bottomInset = maxOf(navInsets.bottom, imeInsets.bottom)

            regionPickerView?.applyWindowInsets(bottomInset)

            // Insets are returned unconsumed so child views still receive them.
            insets
        }
        // Asks for an insets pass now instead of waiting for the next insets change.
        ViewCompat.requestApplyInsets(sheetView)
        insetsApplied = true
    }

    private fun detachInsetsListener() {
        if (!insetsApplied) return
        val sheetView = getMSheetDialog() ?: return
        ViewCompat.setOnApplyWindowInsetsListener(sheetView, null)
        // Resets the picker's bottom padding to originalContentPaddingBottom, which init sets to
        // 0.
        regionPickerView?.applyWindowInsets(originalContentPaddingBottom)
        insetsApplied = false
    }

    interface OnItemPickerSelectedListener {
        fun onSelect(json: RegionJson)
    }

    companion object {
        /**
         * Height-to-screen-width ratio used when the given ratio is null or not positive.
         */
        private const val DEFAULT_HEIGHT_RATIO = 1.4815f
    }
}
