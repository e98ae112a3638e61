/*
 * Opens the first-recharge rule page for bag 1, 2 or 3. It takes the base URL from the web URL
 * config, adds the bag as a query parameter and hands the result to the scheme router. If the base
 * URL already has a url query parameter, the bag is added through HyUriUtil's H5 wrapping;
 * otherwise it is appended directly. A bag outside the range, a missing or blank config value, or
 * a parse failure ends quietly with no navigation.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge.frr

import android.content.Context
import android.net.Uri
import com.cyvarel.live.api.bridging.router.OpenScheme
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.web.HyUriUtil

object FirstRechargeRewardRulePageOpener {

    private const val KEY_BAG = "bag"
    private const val KEY_URL = "url"
    private val SUPPORTED_BAGS = 1..3

    fun open(context: Context, bag: Int) {
        if (bag !in SUPPORTED_BAGS) return
        val ruleUrl = ConfigManager.webUrlConfigContentJson?.frg_rule
            ?.takeIf { it.isNotBlank() }
            ?: return
        val targetUrl = buildRuleUrl(ruleUrl, bag) ?: return
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, targetUrl)
    }

    private fun buildRuleUrl(ruleUrl: String, bag: Int): String? {
        // runCatching turns any parse or build exception into null, so open returns instead of
        // crashing.
        return runCatching {
            val uri = Uri.parse(ruleUrl)
            if (!uri.getQueryParameter(KEY_URL).isNullOrEmpty()) {
                HyUriUtil.wrapH5UrlParams(ruleUrl, KEY_BAG, bag.toString())
            } else {
                uri.buildUpon()
                    .appendQueryParameter(KEY_BAG, bag.toString())
                    .build()
                    .toString()
            }
        }.getOrNull()
    }
}
