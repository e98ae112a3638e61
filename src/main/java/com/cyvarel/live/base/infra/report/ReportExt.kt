/*
 * Gives View, FragmentActivity and Fragment the same reportInfo call. Each one builds a
 * ReportHelper.ReportInfo from the action, operation type, optional params and the resume flag,
 * binds it to the receiver through ReportHelper.get().with, and calls register. The three
 * functions differ only in which with overload receives the receiver, and repostByOnResume
 * defaults to true.
 */
package com.cyvarel.live.base.infra.report

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun View.reportInfo(
    action: String, operationType: String, params: Map<String, Any?>? = null,
    repostByOnResume: Boolean = true
) {
    ReportHelper.get().with(this@reportInfo).setReportInfo(
        ReportHelper.ReportInfo(
            action, operationType,
            params, repostByOnResume = repostByOnResume
        )
    ).register()
}

fun FragmentActivity.reportInfo(
    action: String, operationType: String, params: Map<String, Any?>? = null,
    repostByOnResume: Boolean = true
) {
    // The upcast makes the call resolve to the with overload that accepts an Activity.
    ReportHelper.get().with(this as Activity).setReportInfo(
        ReportHelper.ReportInfo(
            action,
            operationType,
            params,
            repostByOnResume = repostByOnResume
        )
    ).register()
}

fun Fragment.reportInfo(
    action: String, operationType: String, params: Map<String, Any?>? = null,
    repostByOnResume: Boolean = true
) {
    ReportHelper.get().with(this).setReportInfo(
        ReportHelper.ReportInfo(
            action,
            operationType,
            params,
            repostByOnResume = repostByOnResume
        )
    ).register()
}
