/*
 * Success handler for device registration. It stores the returned token as the account manager's
 * temporary token and also on the activity, then uploads the image with the same profile fields. A
 * null info leaves both tokens null.
 */
package com.cyvarel.live.app.biz.acct.reg

import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.DeviceLoginInfo

private class BindUserInfoActivityRegisterByDevicesSuccess(
  private val activity: BindUserInfoActivity,
  private val name: String,
  private val gender: Int,
  private val birth: Long,
  private val country: Int?,
  private val code: String,
) : (DeviceLoginInfo?) -> Unit {

  override fun invoke(info: DeviceLoginInfo?) {
    AccountManager.getInstance().setTempToken(info?.token)
    activity.token = info?.token
    activity.sendImageToServer(name, gender, birth, country, code)
  }
}
