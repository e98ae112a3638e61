/*
 * Callback object that dismisses the Loading indicator for its host activity; invoking it and
 * calling dismissLoading do the same thing.
 */
package com.cyvarel.live.app.biz.post

import androidx.fragment.app.FragmentActivity

import com.cyvarel.live.base.biz.widget.Loading

internal class DismissLoadingAction(
    private val host: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        dismissLoading()
    }

    fun dismissLoading() {
        Loading.dismiss(host)
    }
}
