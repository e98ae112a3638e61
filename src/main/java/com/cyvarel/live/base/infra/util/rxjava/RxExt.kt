package com.cyvarel.live.base.infra.util.rxjava

object RxExt {
    var masterSwitch: Boolean = false

    var allUsers = false

    var specifiedGrayscaleUserId: MutableSet<Long> = linkedSetOf()
    var specifiedGrayscaleUserIdSuffix: MutableSet<Int> = linkedSetOf()

    @JvmStatic
    fun available(mid: Long?): Boolean {
        // Nothing is enabled while masterSwitch is off, whatever the other settings.
        if (masterSwitch) {
            if (allUsers) {
                return true
            }

            if (specifiedGrayscaleUserId.contains(mid)) {
                return true
            }

            // Fall back to matching the last digit of the user id
            val lastChar = mid?.toString()?.lastOrNull() ?: return false
            // For example, mid 12345 ends in '5', so it passes when 5 is in the suffix set.
            return specifiedGrayscaleUserIdSuffix.contains(lastChar.digitToInt())
        }
        return false
    }
}
