/*
 * Bundles coin balances, recharge items, accepted pay type names and optional custom-recharge
 * settings.
 */
package com.cyvarel.live.roomsdk.bean.pay

import java.util.ArrayList

data class RechargeDataJson(
    var pi_coins: Long? = 0,
    var coins: Long,
    var list: ArrayList<RechargeListItem>,
    var pay_types: ArrayList<String>,
    val self_defind_recharge: SelfDefineRecharge?
)
