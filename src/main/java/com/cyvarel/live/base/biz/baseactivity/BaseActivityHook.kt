/*
 * Callback that a registered hook receives when an observed lifecycle owner is created.
 */
package com.cyvarel.live.base.biz.baseactivity

import androidx.lifecycle.LifecycleOwner

interface BaseActivityHook {
    fun onHook(source: LifecycleOwner)
}
