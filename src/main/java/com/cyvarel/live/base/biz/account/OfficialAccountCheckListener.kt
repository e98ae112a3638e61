/*
 * Callback taking an official-account flag and a privileged_white_type integer.
 */
package com.cyvarel.live.base.biz.account

interface OfficialAccountCheckListener {
    fun callback(isOfficial:Boolean, privileged_white_type:Int)
}
