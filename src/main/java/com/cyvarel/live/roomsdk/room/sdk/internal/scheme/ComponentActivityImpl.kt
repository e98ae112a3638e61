/*
 * Builds a jump Intent aimed at one Activity, given either as a ComponentName or as an Activity
 * class.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.scheme

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent

// 对于 Activity 类型的 Component 获取 intent
class ComponentActivityImpl: Component {

    var activityClass: Class<out Activity>? = null

    var componentName: ComponentName? = null

    constructor(activityClass: Class<out Activity>? = null, componentName: ComponentName? = null) {
        this.componentName = componentName
        this.activityClass = activityClass
    }

    /**
     * Fills in the caller's intent, so its extras are kept, or else a new ACTION_VIEW one.
     * componentName wins over activityClass, and without componentName a context is needed;
     * otherwise it returns null.
     */
    override fun resolveIntent(context: Context?, intent: Intent?): Intent? {
        val i = intent ?: Intent(Intent.ACTION_VIEW)
        if (null != componentName) {
            i.setComponent(componentName)
            return i
        }
        if (context != null && null != activityClass) {
            i.setClass(context, activityClass!!)
            return i
        }
        return null
    }

}
