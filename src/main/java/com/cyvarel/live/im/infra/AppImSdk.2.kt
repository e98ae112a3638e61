package com.cyvarel.live.im.infra

import android.text.TextUtils
import com.cyvarel.live.base.infra.internal.ContextInternal
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution
import com.cyvarel.live.util.log.HyLog
import java.util.Locale

/**
 * Never returns empty. A null or empty cached id becomes "wf_device_default", and unlike
 * warmUpDeviceId this makes no retry.
 */
internal fun getCachedDeviceIdOrDefault(): String {
    val cached = WfDeviceIdSolution.deviceID()
    return if (!TextUtils.isEmpty(cached)) cached!! else "wf_device_default"
}

internal fun warmUpDeviceId(): String {
    val deviceId = WfDeviceIdSolution.deviceID()
    if (!TextUtils.isEmpty(deviceId)) {
        return deviceId!!
    }
    HyLog.d(
        "NimImSdk",
        "DeviceID is null, using default",
        true
    )
    // Runs only when the cached id is null or empty. A null retry result still falls back to the
    // default.
    val fallback = WfDeviceIdSolution.getDeviceIdWithRetry()
    HyLog.d(
        "NimImSdk",
        "DeviceID is null, using fallback: $fallback",
        true
    )
    return fallback ?: "wf_device_default"
}

internal fun getCurrentAppLanguage(): String {
    // Without an application context, the Chinese locale's language code is used.
    return ContextInternal.getApplicationContext()
        ?.let { LanguageHelper.getInstance().getCountryLanguage(it) }
        ?: Locale.CHINA.language
}
