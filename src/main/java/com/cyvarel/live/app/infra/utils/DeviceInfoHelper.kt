/*
 * Provides a device-info report entry point whose body is empty, so calling it has no effect.
 */
package com.cyvarel.live.app.infra.utils

import android.app.Application

object DeviceInfoHelper {
    fun reportDeviceInfo(application: Application) {
    }
}
