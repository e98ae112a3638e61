/*
 * Success handler for invite-code binding that marks the code as bound on the activity. It then
 * moves on to device registration with the same profile fields.
 */
package com.cyvarel.live.app.biz.acct.reg

import com.cyvarel.live.roomsdk.bean.other.EmptyJson

private class BindUserInfoActivityBindInviteCodeSuccess(
  private val activity: BindUserInfoActivity,
  private val name: String,
  private val gender: Int,
  private val birth: Long,
  private val country: Int?,
  private val code: String,
) : (EmptyJson?) -> Unit {

  override fun invoke(json: EmptyJson?) {
    activity.isBindInviteCode = true
    activity.registerByDevices(name, gender, birth, country, code)
  }
}
