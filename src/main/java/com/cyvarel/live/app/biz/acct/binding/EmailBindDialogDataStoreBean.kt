/*
 * Holds the day the email-binding sheet was shown and whether it was.
 */
package com.cyvarel.live.app.biz.acct.binding

data class EmailBindDialogDataStoreBean(
    var displayDate: String = "",
    var hasBeenDisplayed: Boolean = false
)
