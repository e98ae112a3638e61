/*
 * Builds a bottom sheet of options in which a row shows a tick when its item is marked selected,
 * with an optional title and a cancel button. No views are held in fields: each call looks up its
 * target by id through KaceViewUtils. The constructor caps the scroll area height and wires cancel
 * to dismiss. Callers then chain the title setters and call addItems, and each row's click goes to
 * this sheet as its View.OnClickListener.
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

class SelectTickBottomSheet(
    activity: Activity,
    l: OnSheetItemClickListener?
) : BaseSelectBottomSheet(activity, l), View.OnClickListener {

    /**
     * The cancel listener reads this at click time, so setAnimExit affects later dismissals.
     */
    private var isAnimExit = true

    init {
        KaceViewUtils.findViewById(this, R_2.id.max_height_scroll_view, MaxHeightScrollView::class.java).apply {
            // Cap the option list at two thirds of the screen minus 100dp
            maxHeight = (UIUtil.getScreenHeight() * 2 / 3.0f).toInt() - UIUtil.dpToPx(100.0f)
        }
        KaceViewUtils.findViewById(this, R_2.id.tv_cancel, FakeBoldTextView::class.java).setOnClickListener {
            dismiss(isAnimExit, null)
        }
    }

    override fun getLayoutResId() = R_2.layout.xlvs_hy_dialog_bottom_select2

    /**
     * Sets the title by resource id and always shows it, unlike the String overload, which can
     * skip both steps.
     */
    fun setText(resid: Int): SelectTickBottomSheet {
        KaceViewUtils.findViewById(this, R_2.id.tv_title, FakeBoldTextView::class.java).setText(resid)
        KaceViewUtils.findViewById(this, R_2.id.tv_title, FakeBoldTextView::class.java).visibility = View.VISIBLE
        return this
    }

    fun setText(text: String?): SelectTickBottomSheet {
        // Null or empty text leaves the title's text and visibility unchanged.
        if (!TextUtils.isEmpty(text)){
            KaceViewUtils.findViewById(this, R_2.id.tv_title, FakeBoldTextView::class.java).text = text
            KaceViewUtils.findViewById(this, R_2.id.tv_title, FakeBoldTextView::class.java).visibility = View.VISIBLE
        }
        return this
    }

    fun setAnimExit(isExit: Boolean) {
        this.isAnimExit = isExit
    }

    fun setCancelTextColor(color: Int){
        // color is a color resource id resolved through resources.getColor, not a packed ARGB
        // value.
        KaceViewUtils.findViewById(this, R_2.id.tv_cancel, FakeBoldTextView::class.java).setTextColor(resources.getColor(color))
    }

    /**
     * One value drives both the cancel text and view_select_dialog_bottom, so they show or hide
     * together; GONE also frees their space.
     */
    fun setCancelVisibility(visibility: Int){
        KaceViewUtils.findViewById(this, R_2.id.tv_cancel, FakeBoldTextView::class.java).visibility = visibility
        KaceViewUtils.findViewById(this, R_2.id.view_select_dialog_bottom, View::class.java).visibility = visibility
    }

    fun addItems(items: List<OptionItem>) {
        // Clearing first means each call replaces the list instead of appending to it.
        KaceViewUtils.findViewById(this, R_2.id.option_container, LinearLayout::class.java).removeAllViews()
        for (i in items.indices) {
            val item = items[i]
            // Inflated without a parent, so the row's size comes from params when it is added.
            val optionView = LayoutInflater.from(mActivity).inflate(R_2.layout.xlvs_hy_layout_tick_option_view, null) as LinearLayout

            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)

            optionView.findViewById<TextView>(R_2.id.tvName).apply {
                // A null or 0 color keeps the layout's default text color.
                if ((item.color?: 0) != 0){
                    setTextColor(item.color!!)
                }
                // Only the last row's divider is made INVISIBLE, so it keeps its space but is not
                // drawn.
                if (i == items.size -1){
                    optionView.findViewById<View>(R_2.id.view_line).visibility = View.INVISIBLE
                }
                optionView.findViewById<View>(R_2.id.iv_select_bottom_switch).apply {
                    // Only true shows the tick; false and null both hide it with GONE.
                    if (item.isSeletch == true){
                        visibility = View.VISIBLE
                    }else{
                        visibility = View.GONE
                    }
                }
                text = item.itemTxt
            }
            // Tag and extra are stored on the row view, which is the view the click listener
            // receives.
            optionView.tag = item.tag
            optionView.setTag(R_2.id.sheet_extra, item.extra)
            optionView.setOnClickListener(this)
            // The container is looked up again for each row, and rows are added in list order.
            KaceViewUtils.findViewById(this, R_2.id.option_container, LinearLayout::class.java).addView(optionView, params)
        }
    }

}
