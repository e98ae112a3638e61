package com.cyvarel.live.app.entrance.init.volcengine

import android.content.Context
import com.bytedance.apm.insight.ApmInsightAgent
import com.cyvarel.live.app.entrance.init.WfPackageInfo

/**
 * Starts the Volcengine APM: the events VolcReport sends through ApmInsightAgent carry the app's
 * version and channel.
 */
object VolcngineInit {

    fun init(context: Context) {
        ApmInsightAgent.addPerfTag("version_name", WfPackageInfo.VERSION_NAME)
        ApmInsightAgent.addPerfTag("channel", WfPackageInfo.getPackageChannel())
    }
}
