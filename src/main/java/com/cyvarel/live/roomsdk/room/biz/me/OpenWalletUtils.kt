/*
 * Opens either the wallet page or a half-screen recharge layer through SchemeUtilsProxy, and also
 * opens a caller-supplied scheme URL with a "from" extra. openWallet branches on halfScreen. When
 * it is true, the recharge arguments go straight to openHalfRecharge. Otherwise it builds JSON
 * extras and routes to the URL from resolveWalletUrl, which prefers the remote config value and
 * falls back to a constant chosen by environment.
 */
package com.cyvarel.live.roomsdk.room.biz.me

import android.content.Context
import com.cyvarel.live.api.bridging.pay.api.PayCallback
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import org.json.JSONObject

object OpenWalletUtils {

	private const val WALLET_URL_FALLBACK_RELEASE =
		"router://openUrl?fullscreen=1&need_user_info=0&url=https%3A%2F%2Fm.livewallet.example%2Fapp%2Fwallet"
	private const val WALLET_URL_FALLBACK_TEST =
		"router://openUrl?fullscreen=1&need_user_info=0&url=https%3A%2F%2Ftest-m.livewallet.example%2Fapp%2Fwallet"

	/**
	 * A non-blank config value always wins. A null config object, a null field, or an empty or
	 * whitespace-only value falls through to the test or release constant.
	 */
	private fun resolveWalletUrl(): String {
		val fromConfig = ConfigManager.webUrlConfigContentJson?.wallet_url
		if (!fromConfig.isNullOrBlank()) {
			return fromConfig
		}
		return if (WfEnvApiImpl.isTestEnv()) WALLET_URL_FALLBACK_TEST else WALLET_URL_FALLBACK_RELEASE
	}

	/**
	 * @param halfScreen 为 true 时不跳钱包页，而是打开半屏充值浮层（[SchemeUtilsProxy.openHalfRecharge]）。
	 * @param activityId 仅在半屏充值时透传给 [SchemeUtilsProxy.openHalfRecharge]。
	 * @param rechargeType 仅在半屏充值时透传给 [SchemeUtilsProxy.openHalfRecharge]。
	 * @param tab 仅影响钱包页打开时的默认子 tab（无半屏时生效），大于 0 时写入 [SchemeOpenUrlExtras.extMap] 的 `tab`。
	 */
	fun openWallet(
		context: Context,
		from: String?,
		rechargeNum: Long? = null,
		halfScreen: Boolean = false,
		activityId: String? = null,
		rechargeType: Int = 0,
		payCallback: PayCallback? = null,
		tab: Int = 0
	) {
		if (halfScreen) {
			SchemeUtilsProxy.getInstance().openHalfRecharge(
				context,
				from,
				rechargeNum,
				activityId,
				rechargeType,
				payCallback
			)
			// Returning here means tab is ignored in half-screen mode, and no JSON extras are
			// built.
			return
		}
		val extras = JSONObject()
		extras.put("from", from)
		// A null from or rechargeNum leaves that key out, because org.json's put with a null value
		// removes the mapping.
		extras.put("num", rechargeNum)

		val extRecharge = SchemeOpenUrlExtras(otherInfoJson = extras)
		// A tab of 0 or below leaves extMap unset, so the page keeps its default tab; tab = 2
		// yields extMap {"tab": 2}.
		if (tab > 0) {
			extRecharge.extMap = HashMap<String, Any>().apply {
				this["tab"] = tab
			}
		}

		SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
			context,
			resolveWalletUrl(),
			from,
			extRecharge
		)
	}

	/**
	 * tab is not forwarded, so it stays 0, and activityId defaults to "" here rather than null.
	 */
	fun openRechargeOrWallet(
		context: Context,
		from: String?,
		rechargeNum: Long? = null,
		halfScreen: Boolean = false,
		activityId: String? = "",
		rechargeType: Int = 0,
		callback: PayCallback? = null
	) {
		openWallet(context, from, rechargeNum, halfScreen, activityId, rechargeType, callback)
	}

	/**
	 * The url is forwarded exactly as given, without the config lookup that openWallet uses; only
	 * "from" goes into the extras.
	 */
	fun openGuizu(
		context: Context,
		url: String?,
		from: String?
	) {
		val extras = JSONObject()
		extras.put("from", from)
		val extInfo = SchemeOpenUrlExtras(otherInfoJson = extras)
		SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
			context,
			url,
			from,
			extInfo
		)
	}

}
