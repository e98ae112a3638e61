/*
 * Builds a bottom sheet of selectable option rows with an optional two-part title and a cancel
 * button. The constructor calls initViewNow. It then uses the view binding that initView sets to
 * cap the scroll area height and to wire cancel to dismiss. Callers chain the title methods, each
 * of which returns the sheet, and then call addItems to fill the list. Every row sends its clicks
 * back to this sheet as its View.OnClickListener.
 */
package com.cyvarel.live.base.biz.widget.bottomSheet.bottom

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.WfMiniCardSelectBottomSelectBinding

class SelectMiniCardBottomSheet(
    activity: Activity,
    l: OnSheetItemClickListener?
) : BaseSelectBottomSheet(activity, l), View.OnClickListener {

    /**
     * Assigned only in initView; while it is null, every setter below quietly does nothing.
     */
    private var mBinding: WfMiniCardSelectBottomSelectBinding? = null
    /**
     * The cancel listener reads this when it is tapped, so setAnimExit changes how later
     * dismissals animate.
     */
    private var isAnimExit = true

    init {
        // The block below relies on mBinding, which only initView assigns.
        initViewNow()
        mBinding?.apply {
            // Cap the option list at two thirds of the screen minus 100dp
            maxHeightScrollView?.maxHeight = (UIUtil.getScreenHeight() * 2 / 3.0f).toInt() - UIUtil.dpToPx(100.0f)
            tvCancel?.setOnClickListener {
                dismiss(isAnimExit, null)
            }
        }
    }

    override fun getLayoutResId() = R_2.layout.wf_mini_card_select_bottom_select

    override fun initView(rootView: View) {
        super.initView(rootView)
        mBinding = WfMiniCardSelectBottomSelectBinding.bind(rootView.findViewById(
            R_2.id.rootView))
    }

    fun showTitle(): SelectMiniCardBottomSheet {
        val clTitle = mBinding?.clTitle ?: return this
        clTitle.visibility = View.VISIBLE
        return this
    }

    fun hiddenTitle(): SelectMiniCardBottomSheet {
        val clTitle = mBinding?.clTitle ?: return this
        clTitle.visibility = View.GONE
        return this
    }

    fun setTextLeft(resid: Int): SelectMiniCardBottomSheet {
        mBinding?.tvTitleLeft?.setText(resid)
        val tvLeft = mBinding?.tvTitleLeft ?: return this
        tvLeft.visibility = View.VISIBLE
        return this
    }

    /**
     * Null or empty text is ignored, which keeps any earlier text and visibility.
     */
    fun setTextLeft(text: String?): SelectMiniCardBottomSheet {
        if (!TextUtils.isEmpty(text)){
            mBinding?.tvTitleLeft?.text = text
            mBinding?.tvTitleLeft?.visibility = View.VISIBLE
        }
        return this
    }

    fun setTextRight(resid: Int): SelectMiniCardBottomSheet {
        mBinding?.tvTitleRight?.setText(resid)
        val tvRight = mBinding?.tvTitleRight ?: return this
        tvRight.visibility = View.VISIBLE
        return this
    }

    fun setTextRight(text: String?): SelectMiniCardBottomSheet {
        if (!TextUtils.isEmpty(text)){
            mBinding?.tvTitleRight?.text = text
            mBinding?.tvTitleRight?.visibility = View.VISIBLE
        }
        return this
    }

    fun setAnimExit(isExit: Boolean) {
        this.isAnimExit = isExit
    }

    fun setCancelTextColor(color: Int){
        // color is a color resource id resolved through resources.getColor, not a packed ARGB
        // value.
        mBinding?.tvCancel?.setTextColor(resources.getColor(color))
    }

    fun addItems(items: List<OptionItem>) {
        // Clearing first means each call replaces the list instead of appending to it.
        mBinding?.optionContainer?.removeAllViews()
        for (i in items.indices) {
            val item = items[i]
            // Inflated without a parent, so the row's size comes from params when it is added.
            val optionView = LayoutInflater.from(mActivity).inflate(R_2.layout.xlvs_hy_layout_option_view, null) as LinearLayout

            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)

            optionView.findViewById<TextView>(R_2.id.tvName).apply {
                // A null or 0 color keeps the layout's default text color.
                if ((item.color?: 0) != 0){
                    setTextColor(item.color!!)
                }
                // Only the last row's divider is made INVISIBLE, so it still takes its space but
                // is not drawn; with two items, only index 1 loses it.
                if (i == items.size -1){
                    optionView.findViewById<View>(R_2.id.view_line).visibility = View.INVISIBLE
                }
                text = item.itemTxt
            }
            // Tag and extra are stored on the row view, which is the view the click listener
            // receives.
            optionView.tag = item.tag
            optionView.setTag(R_2.id.sheet_extra, item.extra)
            optionView.setOnClickListener(this)
            mBinding?.optionContainer?.addView(optionView, params)
        }

    }

}
