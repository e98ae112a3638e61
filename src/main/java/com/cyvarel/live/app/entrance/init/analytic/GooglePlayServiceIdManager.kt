/*
 * Holds a Google Play services id and an error message, both starting empty;
 * updateGooglePlayServiceId returns early when an id is already set.
 */
package com.cyvarel.live.app.entrance.init.analytic

import android.content.Context

object GooglePlayServiceIdManager {
    var googlePlayServiceId: String = ""

    var googlePlayServiceIdErrMsg = ""

    fun updateGooglePlayServiceId(context: Context) {
        //暂时不接入 googleplay serviceid
        if (googlePlayServiceId.isNotEmpty()) {
            return
        }
    }
}
