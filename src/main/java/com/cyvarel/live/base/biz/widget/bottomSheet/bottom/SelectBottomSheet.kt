/*
 * Builds an option-list bottom sheet with a title, a scrollable list of option rows filled by
 * addItems, and a cancel button. Rows are inflated from OptionItem data and route clicks to the
 * inherited onClick, which resolves the item callback. If navigation-bar edge-to-edge is enabled
 * before showing, the first successful show enables edge-to-edge on the activity window.
 * getEdgeToEdgeSpec then pads the sheet panel by the navigation bar insets.
 */
package com.cyvarel.live.base.biz.widget.bottomSheet.bottom

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.maxHeight.MaxHeightScrollView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.util.android.EdgeToEdgeHelper

class SelectBottomSheet constructor(
    activity: Activity,
    l: BaseSelectBottomSheet.OnSheetItemClickListener?
) : BaseSelectBottomSheet(activity, l), View.OnClickListener {

    var cancelClicker: (() -> Unit)? = null
    /**
     * Chooses whether the cancel button dismisses with the slide-out or at once; item clicks
     * always dismiss with animation.
     */
    private var isAnimExit = true
    private var navigationBarEdgeToEdgeEnabled = false
    private var hasSetupNavigationBarEdgeToEdge = false

    init {
        KaceViewUtils.findViewById(this as View?, R_2.id.max_height_scroll_view, MaxHeightScrollView::class.java).apply {
            // Caps the list at two thirds of the screen height less 100dp. On a 2400px screen
            // where dpToPx(100f) gives 300, the cap is 1600 - 300 = 1300px.
            maxHeight = (UIUtil.getScreenHeight() * 2 / 3.0f).toInt() - UIUtil.dpToPx(100f)
        }
        KaceViewUtils.findViewById(this as View?, R_2.id.tv_cancel, FakeBoldTextView::class.java).setOnClickListener {
            // cancelClicker runs right after dismiss is requested, without waiting for the
            // slide-out to finish.
            dismiss(isAnimExit, null)
            cancelClicker?.invoke()
        }
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_hy_dialog_bottom_select
    }

    override fun getEdgeToEdgeSpec(): EdgeToEdgeHelper.Spec? {
        return if (navigationBarEdgeToEdgeEnabled) {
            EdgeToEdgeHelper.Spec(
                targets = listOf(
                    EdgeToEdgeHelper.Target(
                        viewProvider = { mSheetDialog },
                        source = EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS,
                        applyMode = EdgeToEdgeHelper.ApplyMode.PADDING
                    )
                )
            )
        } else {
            null
        }
    }

    /**
     * Must be set before the sheet is shown to take effect on that show, since the window setup
     * runs only from showOption and showInOption.
     */
    fun setNavigationBarEdgeToEdgeEnabled(enabled: Boolean): SelectBottomSheet {
        navigationBarEdgeToEdgeEnabled = enabled
        return this
    }

    override fun showOption(): Boolean {
        val shown = super.showOption()
        if (shown) {
            setupNavigationBarEdgeToEdgeOnce()
        }
        return shown
    }

    override fun showInOption(): Boolean {
        val shown = super.showInOption()
        if (shown) {
            setupNavigationBarEdgeToEdgeOnce()
        }
        return shown
    }

    private fun setupNavigationBarEdgeToEdgeOnce() {
        // Runs at most once per instance, and only after the panel view exists; disabling later
        // does not undo the window setup.
        if (!navigationBarEdgeToEdgeEnabled || hasSetupNavigationBarEdgeToEdge || mSheetDialog == null) {
            return
        }
        hasSetupNavigationBarEdgeToEdge = true
        EdgeToEdgeHelper.enableWindow(mActivity)
    }

    fun setText(resId: Int): SelectBottomSheet {
        KaceViewUtils.findViewById(this as View?, R_2.id.tv_title, FakeBoldTextView::class.java).apply {
            setText(resId)
            visibility = View.VISIBLE
        }
        return this
    }

    fun setText(text: String?): SelectBottomSheet {
        // A null or empty string leaves the title as it was, hidden unless set earlier.
        if (!TextUtils.isEmpty(text)) {
            KaceViewUtils.findViewById(this as View?, R_2.id.tv_title, FakeBoldTextView::class.java).apply {
                setText(text)
                visibility = View.VISIBLE
            }
        }
        return this
    }

    fun setAnimExit(animExit: Boolean) {
        isAnimExit = animExit
    }

    fun setCancelTextColor(color: Int) {
        // color is a color resource id resolved here, unlike OptionItem.color, which is used
        // directly as a color value.
        KaceViewUtils.findViewById(this as View?, R_2.id.tv_cancel, FakeBoldTextView::class.java).setTextColor(resources.getColor(color))
    }

    fun addItems(options: List<OptionItem>) {
        // Replaces any rows from a previous call; an empty list leaves the container empty.
        KaceViewUtils.findViewById(this as View?, R_2.id.option_container, LinearLayout::class.java).removeAllViews()
        val count = options.size
        for (index in 0 until count) {
            val optionItem = options[index]
            val item = LayoutInflater.from(mActivity).inflate(R_2.layout.xlvs_hy_layout_option_view, null) as LinearLayout
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            val itemTxt = item.findViewById<TextView>(R_2.id.tvName)
            val bottomLine = item.findViewById<View>(R_2.id.view_line)
            val resColor = optionItem.color
            // Null and 0 both keep the layout's default text color; any other value is applied as
            // a color, not a resource id.
            if (resColor ?: 0 != 0) {
                itemTxt.setTextColor(optionItem.color!!)
            }
            // The last item has no divider line below it
            if (index == options.size - 1) {
                // INVISIBLE still reserves the line's space in the layout; with three items only
                // index 2 hides its line.
                bottomLine.visibility = View.INVISIBLE
            }
            itemTxt.text = optionItem.itemTxt
            // These two tags are what the inherited onClick reads back and passes to the
            // listeners.
            item.tag = optionItem.tag
            item.setTag(R_2.id.sheet_extra, optionItem.extra)
            item.setOnClickListener(this)
            KaceViewUtils.findViewById(this as View?, R_2.id.option_container, LinearLayout::class.java).addView(item, params)
        }
    }
}
