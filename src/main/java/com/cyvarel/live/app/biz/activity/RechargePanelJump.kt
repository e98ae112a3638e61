package com.cyvarel.live.app.biz.activity

import android.content.Context
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager

/**
 * Opens the recharge checkout page whose scheme URL comes from the remote web URL config.
 */
object RechargePanelJump {
    fun enableRechargePanel(): Boolean {
        // True only when the checkstand URL exists and is non-empty.
        return !ConfigManager.webUrlConfigContentJson?.checkstand.isNullOrEmpty()
    }

    fun jumpRechargePanel(context: Context,productId : String?, amount: Int, coins: Int, type: Int, from: String?) {
        // price, coins and type are always sent. product_id and from are added only when they are
        // non-null and non-empty.
        val productMap = hashMapOf<String, Any>()
        if(!productId.isNullOrEmpty())
            productMap["product_id"] = productId
        productMap["price"] = amount
        productMap["coins"] = coins
        productMap["type"] = type
        if(!from.isNullOrEmpty())
            productMap["from"] = from
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            context,
            ConfigManager.webUrlConfigContentJson?.checkstand,
            extras = SchemeOpenUrlExtras(extMap = productMap)
        )
    }
}
