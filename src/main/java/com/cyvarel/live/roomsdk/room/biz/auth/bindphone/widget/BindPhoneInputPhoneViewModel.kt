/*
 * Builds the data for a phone-region picker from two server calls: the full area list for
 * registration and a list of hot countries. The hot-country request is made non-fatal, so only a
 * failure of the area list reaches the error path. Both results are zipped into one payload with
 * three views: a flat legacy list, grouped picker data and hot regions. When mainland login is not
 * allowed, each view drops entries whose trimmed code equals DEFAULT_REGION_CODE. The payload, or
 * null on error, is delivered through the caller's callback.
 */
package com.cyvarel.live.roomsdk.room.biz.auth.bindphone.widget

import com.cyvarel.live.base.biz.widget.regionpicker.RegionPickerData
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.RegionHotJson
import com.cyvarel.live.roomsdk.bean.acct.RegionHotJsonEnvelope
import com.cyvarel.live.roomsdk.bean.acct.RegionJson
import com.cyvarel.live.roomsdk.bean.acct.RegisterRegionEnvelope
import com.cyvarel.live.util.log.HyLog
import rx.Observable

class BindPhoneInputPhoneViewModel {

    data class BindPhoneRegionPickerPayload(
        val legacyRegions: List<RegionJson>?,       // 旧的区号列表
        val regionPickerData: RegionPickerData?,    // 新的区号字母分栏的区号列表
        val hotRegions: List<RegionJson>?,          // 热门区域
    )

    fun selectRegion(
        allowMainlandPhoneLogin: Boolean,
        callback: (BindPhoneRegionPickerPayload?) -> Unit
    ) {
        /**
         * With no current activity the method returns without ever invoking the callback.
         */
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
        val language = LanguageHelper.getInstance()
            .getCountryLanguage(activity)
        val regionend = ApiServiceUtil.gLiveApi.getAreaListForRegisterPhoneV2(language!!)
        /**
         * onErrorReturn turns any hot-country failure into an empty list, so the zip still emits
         * once the area list succeeds.
         */
        val rehotregionend = ApiServiceUtil.gLiveApi.getRegionHotCountry()
            .map<List<RegionJson>> { regionHotJsonEnvelope: RegionHotJsonEnvelope? ->
                val hotCountry = regionHotJsonEnvelope?.hotCountry.orEmpty()
                // Entries whose code or name is blank after trimming are dropped rather than
                // failing the whole list.
                hotCountry.mapNotNull { hotJson -> toRegionJson(hotJson) }
            }
            .onErrorReturn { it: Throwable? -> emptyList<RegionJson>() }
        /**
         * zip combines the first emission of each source. The hot list is filtered once here and
         * reused for both the picker data and the payload.
         */
        val zip = Observable.zip(
            regionend,
            rehotregionend
        ) { regionJsonEnvelope: RegisterRegionEnvelope?, hotRegions: List<RegionJson>? ->
            val hotRegionsForPicker = filterHotRegions(hotRegions!!, allowMainlandPhoneLogin)
            BindPhoneRegionPickerPayload(
                filterLegacyRegionList(regionJsonEnvelope?.flatten(), allowMainlandPhoneLogin),
                buildRegionPickerData(regionJsonEnvelope, allowMainlandPhoneLogin, hotRegionsForPicker),
                hotRegionsForPicker,
            )
        }

        /**
         * On error, the failure is logged and shown as a toast, then the callback receives null so
         * the caller can stop waiting.
         */
        yourLaunch2(
            observable = zip,
            onError = { it: Throwable? ->
                HyLog.d(
                    "BaseActivity",
                    "getAreaListForRegisterPhoneV2() " + it?.message,
                    true
                )
                ToastUtil.showShort(it)
                callback(null)
            },
            onSuccess = { payload: BindPhoneRegionPickerPayload? ->
                callback(payload)
            }
        )
    }

    /**
     * Returns null for a null envelope. When mainland login is allowed, the data from fromEnvelope
     * is returned unfiltered.
     */
    private fun buildRegionPickerData(
        envelope: RegisterRegionEnvelope?,
        allowMainlandPhoneLogin: Boolean,
        hotRegions: List<RegionJson> = emptyList(),
    ): RegionPickerData? {
        if (envelope == null) return null
        val hotRegionsForPicker = filterHotRegions(hotRegions, allowMainlandPhoneLogin)
        val data = RegionPickerData.fromEnvelope(envelope, hotRegionsForPicker)
        if (allowMainlandPhoneLogin) return data

        val legacyRegions = data.flatRegions.filterNot { it.shouldFilterMainland(allowMainlandPhoneLogin) }
        // Groups left empty by the filter are removed entirely. The LinkedHashMap keeps the
        // original key order. For example, a group holding only a " 86" entry disappears.
        val groupedRegions = data.groupedRegions.mapNotNull { (key, regions) ->
            val filtered = regions.filterNot { it.shouldFilterMainland(allowMainlandPhoneLogin) }
            if (filtered.isEmpty()) null else key to filtered
        }.toMap(LinkedHashMap())
        // The positional arguments replace the first three properties that RegionPickerData
        // declares.
        return data.copy(
            legacyRegions,
            groupedRegions,
            hotRegionsForPicker,
        )
    }

    private fun filterLegacyRegionList(
        regions: List<RegionJson>?,
        allowMainlandPhoneLogin: Boolean,
    ): List<RegionJson>? {
        if (regions == null) return null
        if (allowMainlandPhoneLogin) return regions
        return regions.mapNotNull { region ->
            region.takeUnless { it.shouldFilterMainland(allowMainlandPhoneLogin) }
        }
    }

    private fun filterHotRegions(
        hotRegions: List<RegionJson>,
        allowMainlandPhoneLogin: Boolean,
    ): List<RegionJson> {
        if (hotRegions.isEmpty()) return emptyList()
        if (allowMainlandPhoneLogin) return hotRegions

        return hotRegions.mapNotNull { region ->
            region.takeUnless { it.shouldFilterMainland(allowMainlandPhoneLogin) }
        }
    }

    /**
     * The code is trimmed before comparison, so " 86 " matches. A null code becomes empty and
     * never matches.
     */
    private fun RegionJson.shouldFilterMainland(allowMainlandPhoneLogin: Boolean): Boolean {
        return !allowMainlandPhoneLogin && this.code?.trim().orEmpty() == DEFAULT_REGION_CODE
    }

    /**
     * For example, code "1" with a blank name yields null, so the entry is dropped.
     */
    private fun toRegionJson(hotJson: RegionHotJson): RegionJson? {
        val code = hotJson.code?.trim().orEmpty()
        val name = hotJson.name?.trim().orEmpty()
        if (code.isEmpty() || name.isEmpty()) return null
        return RegionJson(hotJson.flag, name, code)
    }

    companion object {
        private const val DEFAULT_REGION_CODE = "86"
    }
}
