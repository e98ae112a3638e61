/*
 * Integer gender codes, where the unselected value is 0 and the two choices are 1 and 2.
 */
package com.cyvarel.live.base.infra.common

object GenderConstants {
    const val GIRL = 1
    const val BOY = 2
    const val UNSELECT = 0
}
