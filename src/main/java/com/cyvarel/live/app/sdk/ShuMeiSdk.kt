/*
 * Starts the SmAntiFraud SDK. When its server returns a device id, the id is stored and sent to
 * the account API if a user is logged in. init chooses the app id by variant and the area by
 * channel. It registers the callback before calling create. On failure, decodeErrorCode names the
 * code for the log. On success, reportRiskActiveIfNeeded sends the report.
 */
package com.cyvarel.live.app.sdk

import android.content.Context

import com.ishumei.smantifraud.SmAntiFraud
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.workers.channel.ChannelWorker
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.util.log.HyLog

import rx.schedulers.Schedulers

object ShuMeiSdk {
  private const val TAG = "ShuMeiSdk"
  /**
   * Stays null until onSuccess runs. Volatile makes the write from the callback visible to readers
   * on other threads.
   */
  @Volatile
  var deviceId: String? = null
    private set

  fun init(context: Context) {
    val smOption = SmAntiFraud.SmOption().apply {
      this.organization = "YOUR_SHUMEI_ORGANIZATION"
      this.appId = if (VariantsWorker.isMiGuoApp()) "YOUR_SHUMEI_APP_ID_DEBUG" else "YOUR_SHUMEI_APP_ID"
      this.notCollect = HashSet<String>().also{
        it.add("protect")
      }
      this.publicKey =
          "YOUR_SHUMEI_PUBLIC_KEY";
      this.area = if(ChannelWorker.isSjgyChannel()) "bj" else "xjp"
      this.usingHttps = true
    }
    // The callback is in place before create starts the SDK.
    SmAntiFraud.registerServerIdCallback(object : SmAntiFraud.IServerSmidCallback {
      override fun onSuccess(boxId: String) {
        deviceId = boxId
        HyLog.d(TAG, "shumei sdk success: $boxId", true)
        reportRiskActiveIfNeeded(boxId)
      }

      override fun onError(code: Int) {
        HyLog.d(TAG, "shumei sdk error code: $code,${decodeErrorCode(code)}", true)
      }
    })
    HyLog.d(TAG, "shumei sdk init", true)
    SmAntiFraud.create(context, smOption)
  }

  /**
   * Only -3, -2 and -1 have names. Any other code, such as 5, gives ERROR_UNKNOWN.
   */
  internal fun decodeErrorCode(code: Int): String {
    return when (code) {
      -3 -> "ERROR_SERVER_RESPONSE"
      -2 -> "ERROR_NO_RESPONSE"
      -1 -> "ERROR_NO_NETWORK"
      else -> "ERROR_UNKNOWN"
    }
  }

  internal fun reportRiskActiveIfNeeded(deviceId: String) {
    // With no login the id is not reported, and nothing here retries later.
    if (!AccountManager.getInstance().isLogin()) {
      HyLog.d(TAG, "skip risk_active: not login", true)
      return
    }

    // The request runs on the io scheduler with no observeOn, so both handlers run there. The
    // result is only logged.
    ApiServiceUtil.gAccountApi.riskActive(deviceId)
      .subscribeOn(Schedulers.io())
      .subscribe({
        HyLog.d(TAG, "risk_active success", true)
      }, { throwable ->
        HyLog.d(TAG, "risk_active error: ${throwable.message}", true)
      })
  }
}
