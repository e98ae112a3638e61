/*
 * Opens relationship H5 pages. Each method reads a page URL from the web URL config, adds query
 * parameters with HyUriUtil.wrapH5UrlParams, and opens the result through SchemeUtilsProxy. The
 * bind and space jumps return silently when the target id is missing or not positive, or when
 * their configured URL is empty.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.cp

import android.content.Context
import android.util.ArrayMap
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.web.HyUriUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager

object CpH5Helper {

    /**
     * CP 绑定相关h5页面
     * @param context
     */
    fun jumpCpBindPage(context: Context, targetMid: Long?, isCp: Boolean) {
        val params = ArrayMap<String, String>()
        // A null targetMid counts as 0, so null, zero and negative ids all return without
        // navigating.
        if ((targetMid ?: 0) <= 0) {
            return
        }
        if (ConfigManager.getWebUrlConfigContentJson()?.relationship_bind.isNullOrEmpty()){
            return
        }
        params.put("target_mid", targetMid.toString())
        // For example, targetMid 42 with isCp false gives target_mid=42 and tab=1, plus
        // has_relation set from the current user's relation list.
        params.put("tab", if (isCp) "0" else "1")
        params.put("has_relation",
            if (AccountManager.getInstance().getUserInfo().relation_list.isNullOrEmpty()) "0" else "1")

        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context,
            HyUriUtil.wrapH5UrlParams(
                ConfigManager.getWebUrlConfigContentJson()?.relationship_bind,
                params
            ))
    }

    /**
     * CP空间页面跳转
     * @param context
     */
    fun jumpCpSpacePage(context: Context, targetMid: Long?) {
        // Same guards as the bind page, but only target_mid is appended.
        if ((targetMid ?: 0) <= 0) {
            return
        }
        if (ConfigManager.getWebUrlConfigContentJson()?.relationship_space.isNullOrEmpty()){
            return
        }
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context,
            HyUriUtil.wrapH5UrlParams(
                ConfigManager.getWebUrlConfigContentJson()?.relationship_space,
                "target_mid",
                targetMid.toString()
            ))
    }

    fun jumpToRelationClockInPage(
        context: Context?,
        relationId: String?
    ) {
        // Unlike the methods above, nothing is checked first: the configured URL and relationId go
        // straight to the wrapper.
        val url = HyUriUtil.wrapH5UrlParams(
            ConfigManager.getWebUrlConfigContentJson()?.replenish_clock_in,
            "relationship_id", relationId
        )
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, url)
    }
}
