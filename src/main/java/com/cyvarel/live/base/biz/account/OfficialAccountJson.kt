/*
 * An immutable record pairing an account mid with its privileged_white_type code.
 */
package com.cyvarel.live.base.biz.account

data class OfficialAccountJson(val mid:Long,val privileged_white_type:Int)
