/*
 * Wraps a deferred call that asks PlayTogetherFragment to try its cold-start exposure report for
 * one fixed tab index.
 */
package com.cyvarel.live.app.biz.post

import android.view.View

internal class ColdStartExposureRunnable(
    private val view: View,
    private val fragment: PlayTogetherFragment,
    private val tabIndex: Int,
) : Runnable {
    override fun run() {
        fragment.tryReportColdStartPlayTogetherExposure(tabIndex)
    }
}
