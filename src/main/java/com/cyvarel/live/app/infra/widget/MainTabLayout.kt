package com.cyvarel.live.app.infra.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class MainTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var onTabSelectedListener: OnTabSelectedListener? = null
    /**
     * Index of the selected child, or -1 when none is selected; removeAllTabs resets it to -1.
     */
    var position = -1

    init {
        orientation = LinearLayout.HORIZONTAL
    }

    fun addTab(view: View) {
        // Zero width with weight 1 splits the row evenly among all tabs.
        addView(view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        view.setOnClickListener(this)
    }

    fun getTab(position: Int): View {
        return getChildAt(position)
    }

    fun select(position: Int) {
        // Routes through onClick so the listener can still veto the change; position must be an
        // existing child index.
        getChildAt(position).performClick()
    }

    fun removeAllTabs() {
        removeAllViews()
        position = -1
    }

    override fun onClick(v: View?) {
        // Clicking the already selected tab does nothing and fires no callbacks.
        if (v?.isSelected == true) return
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child == v) {
                val listener = onTabSelectedListener
                // Only an explicit false commits the selection. True vetoes it, and with no
                // listener the result is null, so the tab stays unselected.
                if (listener?.onTabSelected(child, i) == false) {
                    child.isSelected = true
                    // The new tab is marked first, then the previous one is cleared and reported
                    // through onTabUnselected.
                    if (position >= 0) {
                        getChildAt(position).isSelected = false
                        onTabSelectedListener?.onTabUnselected(getChildAt(position), position)
                    }
                    position = i
                }
                return
            }
        }
    }

    fun getOnTabSelectedListener(): OnTabSelectedListener? {
        return onTabSelectedListener
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        this.onTabSelectedListener = listener
    }

    interface OnTabSelectedListener {
        /**
         * Called when a tab enters the selected state.
         *
         * @param tab The tab that was selected
         * @param position position of the tab.
         * @return true to keep the tab from being selected
         */
        fun onTabSelected(tab: View, position: Int): Boolean

        /**
         * Called when a tab exits the selected state.
         *
         * @param tab The tab that was unselected
         * @param position position of the tab.
         */
        fun onTabUnselected(tab: View, position: Int)
    }
}
