/*
 * Holds one login choice: label, icon, optional icon color (0 when unset), a more-entry flag and a
 * type.
 */
package com.cyvarel.live.app.biz.acct.form.phone.widget

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class OtherLoginOption(
    val label: String,
    @DrawableRes val iconRes: Int,
    @ColorRes val iconColorRes: Int = 0,
    val isMoreEntry: Boolean = false,
    val type: String = ""
)
