package com.cyvarel.live.api.bridging.dialog.api

import android.content.Context

/**
 * What SDK dialogs ask of the host app about its main screen.
 */
interface IAppProxy {
    fun isMainActivity(context: Context): Boolean

    fun hasAliveMainActivity(): Boolean
}
