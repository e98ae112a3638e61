/*
 * Declares the single callback that a business dialog uses to display itself.
 */
package com.cyvarel.live.base.biz.utils

interface MainBusinessDialogStrategy {

    fun onShow()

}
