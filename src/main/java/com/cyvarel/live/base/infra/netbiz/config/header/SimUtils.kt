package com.cyvarel.live.base.infra.netbiz.config.header

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

/**
 * The SIM cards of the device: whether there is one, and each slot's operator code (MCC+MNC) and
 * name. A slot without a card, or without permission to read it, gives null.
 */
object SimUtils {

    private fun telephony(context: Context): TelephonyManager? =
        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    @JvmStatic
    fun hasSimCard(context: Context): Boolean {
        val state = telephony(context)?.simState ?: return false
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN
    }

    @JvmStatic
    fun getSimOperatorNum(context: Context, slotIdx: Int): String? = slotManager(context, slotIdx)?.simOperator

    @JvmStatic
    fun getSimOperatorName(context: Context, slotIdx: Int): String? = slotManager(context, slotIdx)?.simOperatorName

    /** The TelephonyManager of the subscription in the slot, null when the slot holds none. */
    @SuppressLint("MissingPermission")
    private fun slotManager(context: Context, slotIdx: Int): TelephonyManager? = try {
        val subscriptions = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager
        val info = subscriptions?.getActiveSubscriptionInfoForSimSlotIndex(slotIdx)
        if (info != null) telephony(context)?.createForSubscriptionId(info.subscriptionId) else null
    } catch (e: SecurityException) {
        null
    }
}
