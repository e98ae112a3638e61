/*
 * Builds analytics payloads for three order events from the current account and sends them through
 * reportEvent. Landing uses a shared helper that drops the event without a positive user id and a
 * gender of 1 or 2. The other two events read the account directly. Each event falls back
 * differently when a gender is missing.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager

internal object EntertainmentOrderReporter {
	fun landing(context: Context, from: String, gender: EntertainmentOrderGender?) {
		val data = buyerData() ?: return
		// An unknown provider gender is reported as 3 here, while payPanel reports it as 0.
		data["provider_gender"] = gender.reportValue() ?: 3
		data["from"] = from
		context.reportEvent("order_landing", "pv", data)
	}

	fun payPanel(
		context: Context,
		item: EntertainmentOrderHostUiModel,
		service: EntertainmentOrderServiceUiModel,
	) {
		val accountManager = AccountManager.getInstance()
		val mid = accountManager.currentUserId
		if (mid <= 0L) return
		val data = mutableMapOf<String, Any>(
			"mid" to mid,
			"buyer_gender" to (accountManager.userInfo?.gender?.takeIf { it == 1 || it == 2 } ?: 0),
		)
		data["provider_gender"] = item.gender.reportValue() ?: 0
		// Nothing is sent unless the service has a positive id and a non-blank name.
		if (service.id <= 0L || service.name.isBlank()) return
		data["service_id"] = service.id
		data["service_name"] = service.name
		context.reportEvent("order_pay_panel", "mv", data)
	}

	fun couponPopup(context: Context, from: String, cardId: Long?) {
		val accountManager = AccountManager.getInstance()
		val data = mutableMapOf<String, Any>("from" to from)
		val mid = accountManager.currentUserId
		if (mid > 0L) data["mid"] = mid
		// Optional fields are left out when absent, so this event is sent even without a logged-in
		// user.
		accountManager.userInfo?.gender?.takeIf { it == 1 || it == 2 }?.let { data["buyer_gender"] = it }
		if (cardId != null && cardId > 0L) data["coupon_id"] = cardId
		context.reportEvent("coupon_popup", "mv", data)
	}

	private fun buyerData(): MutableMap<String, Any>? {
		val accountManager = AccountManager.getInstance()
		val mid = accountManager.currentUserId
		val gender = accountManager.userInfo?.gender ?: return null
		// For example, a gender of 0 returns null, so no landing event is sent.
		if (mid <= 0L || gender != 1 && gender != 2) return null
		return mutableMapOf("mid" to mid, "buyer_gender" to gender)
	}

	private fun EntertainmentOrderGender?.reportValue(): Int? = when (this) {
		null -> null
		EntertainmentOrderGender.FEMALE -> 1
		EntertainmentOrderGender.MALE -> 2
	}
}
