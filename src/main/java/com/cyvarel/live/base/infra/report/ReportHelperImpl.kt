/*
 * An uploader that forwards each ReportHelper report, with action, type and params unchanged, to
 * the context's reportEvent extension.
 */
package com.cyvarel.live.base.infra.report

import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent

class ReportHelperImpl : ReportHelper.ReportUploader {
    override fun report(
        context: Context,
        action: String,
        operationType: String,
        params: Map<String, Any?>?
    ) {
        context.reportEvent(action, operationType, params)
    }
}
