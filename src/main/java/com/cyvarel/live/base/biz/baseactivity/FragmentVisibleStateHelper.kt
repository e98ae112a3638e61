/*
 * Merges resume/pause and hidden callbacks into one visible flag, and notifies the listener only
 * when that flag changes.
 */
package com.cyvarel.live.base.biz.baseactivity

/**
 * 用于统一管理Fragment的show以及hide生命周期
 *
 */
class FragmentVisibleStateHelper {

    companion object {
        const val STATE_RESUME = 1 shl 0
        /**
         * A set STATE_HIDDEN bit means not hidden: onHiddenChanged(false) sets it. The fragment
         * counts as shown only when both bits are set.
         */
        const val STATE_HIDDEN = 1 shl 1
    }

    private var state = STATE_HIDDEN
    /**
     * Null at the start, so the first state change always notifies the listener.
     */
    private var olsIsShow: Boolean? = null
    var onVisibleChangeListener: OnVisibleChangeListener? = null

    fun onResume() {
        state = state or STATE_RESUME
        onStateChange()
    }

    fun onPause() {
        // xor toggles the resume bit, so each onPause must follow an onResume to clear it.
        state = state xor STATE_RESUME
        onStateChange()
    }

    fun onHiddenChanged(hidden: Boolean) {
        state = if (!hidden) {
            state or STATE_HIDDEN
        } else {
            state and STATE_HIDDEN.inv()
        }
        onStateChange()
    }

    private fun onStateChange() {
        val currentIsShow = state == (STATE_RESUME or STATE_HIDDEN)
        if (olsIsShow != currentIsShow) {
            olsIsShow = currentIsShow
            onVisibleChangeListener?.onVisibleChange(currentIsShow)
        }
    }

    /**
     * Fragment 可见的状态监听器
     */
    interface OnVisibleChangeListener {
        fun onVisibleChange(isVisible: Boolean)
    }
}
