package com.cyvarel.live.api.bridging.identity

import android.content.Context

/**
 * Real-name identity check of the current user.
 */
interface IIdentityAuth {
    /** callback(success, needAuth, realName, idCard). */
    fun fetchIdentityInfo(callback: (success: Boolean, needAuth: Boolean, realName: String?, idCard: String?) -> Unit)

    fun startIdentityAuthActivity(context: Context, callback: ((Boolean) -> Unit)?)
}
