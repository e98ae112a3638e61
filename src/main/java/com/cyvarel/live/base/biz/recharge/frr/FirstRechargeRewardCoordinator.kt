package com.cyvarel.live.base.biz.recharge.frr

/**
 * Keeps 1 to 3; anything else, null included, gives null.
 */
private fun Int?.takeValidPhase(): Int? {
    return this?.takeIf { it in 1..3 }
}

/**
 * Null counts as ended, the same as 0.
 */
private fun Int?.isNewFirstRechargeEndedPhase(): Boolean {
    return this == null || this == 0
}

private fun String?.toPositiveSecondsOrNull(): Double? {
    return this?.toDoubleOrNull()?.takeIf { it > 0.0 }
}

private fun Int.absoluteValue(): Int {
    return if (this < 0) -this else this
}
