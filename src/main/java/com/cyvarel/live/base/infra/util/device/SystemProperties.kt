package com.cyvarel.live.base.infra.util.device

/**
 * Reads a system property (e.g. "ro.kernel.qemu" for the emulator check) through the platform's
 * hidden android.os.SystemProperties; "" when it is unset or cannot be read.
 */
internal object SystemProperties {

    fun getProp(key: String): String {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            clazz.getMethod("get", String::class.java).invoke(null, key) as? String ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
