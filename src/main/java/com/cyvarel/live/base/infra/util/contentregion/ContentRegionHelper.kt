/*
 * Holds the user's content region (an area code) and a per-module visibility map, both fetched
 * from the content-region API, and answers feature gates from them. fetchContentRegion and
 * initContentRegion set theArea from the response's "area" field, but only fetchContentRegion
 * persists it, with a timestamp, to shared preferences. getUserBelongAreaConfig fills theMap from
 * "area_config" and then posts BelongAreaUpdateEvent so subscribers can re-query the shouldShow
 * getters. Requests subscribe on the io scheduler and are observed through mainThread(), and
 * preference writes run on one-shot io workers.
 */
package com.cyvarel.live.base.infra.util.contentregion

import android.content.Context
import com.cyvarel.live.base.biz.event.BelongAreaUpdateEvent
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.util.delegate.ProcessDelegate
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.application.XLApplicationBase
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import rx.functions.Action1
import rx.schedulers.Schedulers

object ContentRegionHelper {

    private const val KEY_CONTENT_REGION_AREA = "key_content_region_area"
    private const val KEY_CONTENT_REGION_TS = "key_content_region_ts"
    /**
     * 24 hours: 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    private const val CACHE_DURATION_MS = 86400000L
    /**
     * isXxArea and checkAllowable compare these to theArea by exact, case-sensitive string
     * equality.
     */
    const val AREA_KO = "KR"
    const val AREA_VN = "VN"
    const val AREA_AR = "AR"
    const val AREA_ES = "ES"
    const val AREA_CS = "CS"

    /**
     * Name of the JSON array that checkMessageRegionAllowable reads from a message payload.
     */
    const val KEY_AREA_REGIONS = "area_regions"
    /**
     * These strings are both the field names read from "area_config" and the keys of theMap.
     */
    const val MODULE_NEW_GIFT = "new_gift"
    const val MODULE_NOBLE = "noble"
    const val MODULE_SOCIAL_RELATION = "social_relation"
    const val MODULE_MALL = "mall"
    const val MODULE_VIP_CARD = "vip"
    const val MODULE_LUCKY_BAG = "lucky_bag"
    const val MODULE_RED_PACKET = "red_packet"
    const val MODULE_FAMILY = "family"
    const val MODULE_RANK = "rank"
    const val MODULE_ROOM_RANK = "room_rank"
    const val MODULE_ROOM_PK = "room_pk"
    const val MODULE_AUCTION_RELATION = "auction_relation"
    const val MODULE_WEEKLY_CARD = "weekly_card"
    const val MODULE_RING = "ring"
    const val MODULE_EXCHANGE = "exchange"
    const val MODULE_RING_WALL = "ring_wall"
    const val MODULE_HEART_MATCH = "heartbeat_card"
    const val MODULE_RING_V2 = "ring_v2"
    const val MODULE_RING_WALL_V2 = "ring_wall_v2"
    const val MODULE_WISH = "wish"

    private const val SP_NAME = "content_region"
    /**
     * An empty string means the area is unknown. Only the API callbacks and clear() change it, and
     * the cache read in getContentRegionArea never writes it back here.
     */
    var theArea: String = ""
    /**
     * Created when the object is first touched, so the application context must already be
     * available. The file name passes through BuildEnv.makeSdkPrefName.
     */
    private val sharedPreferences =
        XLApplicationBase.getContext().getSharedPreferences(BuildEnv.makeSdkPrefName(SP_NAME), Context.MODE_PRIVATE)

    /**
     * A missing key reads as false in every getter. Successful config fetches overwrite entries,
     * and clear() leaves them in place.
     */
    private val theMap = mutableMapOf<String, Boolean>()

    const val TAG = "ContentRegionHelper"
    
    fun fetchContentRegion(
        onFailureCallback: (() -> Unit)? = null,
        onSuccessCallback: (() -> Unit)? = null
    ) {
        // On success theArea becomes "" when the body is null or has no "area". A failure leaves
        // theArea and the cache untouched and only runs onFailureCallback.
        ApiServiceUtil.gContentRegionApi.belongArea()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(GeneralSafeV1Observer(Action1<JSONObject?> {
                HyLog.d(TAG, "fetchContentRegion belongArea success [$it]")
                theArea = it?.obtainString("area") ?: ""
                // An empty result is never written, so an empty response keeps any earlier cached
                // area.
                cacheContentRegionArea(theArea)
                onSuccessCallback?.invoke()
            }, theError = Action1<Throwable> {
                HyLog.d(TAG, "fetchContentRegion belongArea failure [${it.message}]")
                onFailureCallback?.invoke()
            }))
    }

    fun initContentRegion() {
        // The area received here is not cached. Both branches go on to getUserBelongAreaConfig, so
        // the module config is requested even when this call fails.
        ApiServiceUtil.gContentRegionApi.initBelongArea()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(GeneralSafeV1Observer(Action1<JSONObject?> {
                HyLog.d(TAG, "initBelongArea success, result[$it]")
                theArea = it?.obtainString("area") ?: ""
                getUserBelongAreaConfig()
            }, theError = Action1<Throwable> {
                HyLog.d(TAG, "initBelongArea failure, cuz[${it.message}]")
                getUserBelongAreaConfig()
            }))
    }

    fun getUserBelongAreaConfig() {
        ApiServiceUtil.gContentRegionApi.getUserBelongAreaConfig()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(GeneralSafeV1Observer(Action1<JSONObject?> {
                HyLog.d(TAG, "getUserBelongAreaConfig success, result[$it]")
                // Without "area_config" the callback returns early: theMap keeps its old values
                // and no BelongAreaUpdateEvent is posted.
                val theAreaConfig = it?.obtainJSONObject("area_config") ?: return@Action1
                theMap[MODULE_LUCKY_BAG] = theAreaConfig.obtainBoolean(MODULE_LUCKY_BAG)
                theMap[MODULE_NEW_GIFT] = theAreaConfig.obtainBoolean(MODULE_NEW_GIFT)
                theMap[MODULE_NOBLE] = theAreaConfig.obtainBoolean(MODULE_NOBLE)
                theMap[MODULE_SOCIAL_RELATION] = theAreaConfig.obtainBoolean(MODULE_SOCIAL_RELATION)
                theMap[MODULE_WISH] = theAreaConfig.obtainBoolean(MODULE_WISH)
                theMap[MODULE_MALL] = theAreaConfig.obtainBoolean(MODULE_MALL)
                theMap[MODULE_VIP_CARD] = theAreaConfig.obtainBoolean(MODULE_VIP_CARD)
                theMap[MODULE_FAMILY] = theAreaConfig.obtainBoolean(MODULE_FAMILY)
                theMap[MODULE_RED_PACKET] = theAreaConfig.obtainBoolean(MODULE_RED_PACKET)
                theMap[MODULE_RANK] = theAreaConfig.obtainBoolean(MODULE_RANK)
                theMap[MODULE_ROOM_RANK] = theAreaConfig.obtainBoolean(MODULE_ROOM_RANK)
                theMap[MODULE_ROOM_PK] = theAreaConfig.obtainBoolean(MODULE_ROOM_PK)
                theMap[MODULE_AUCTION_RELATION] = theAreaConfig.obtainBoolean(MODULE_AUCTION_RELATION)
                theMap[MODULE_WEEKLY_CARD] = theAreaConfig.obtainBoolean(MODULE_WEEKLY_CARD)
                theMap[MODULE_RING] = theAreaConfig.obtainBoolean(MODULE_RING)
                theMap[MODULE_RING_V2] = theAreaConfig.obtainBoolean(MODULE_RING_V2)
                theMap[MODULE_EXCHANGE] = theAreaConfig.obtainBoolean(MODULE_EXCHANGE)
                theMap[MODULE_RING_WALL] = theAreaConfig.obtainBoolean(MODULE_RING_WALL)
                theMap[MODULE_RING_WALL_V2] = theAreaConfig.obtainBoolean(MODULE_RING_WALL_V2)
                theMap[MODULE_HEART_MATCH] = theAreaConfig.obtainBoolean(MODULE_HEART_MATCH)
                HyLog.d(TAG, "getUserBelongAreaConfig after parse, theMap[$theMap]")
                // Posted only after every module is stored, so subscribers reading the getters see
                // the new values.
                EventBus.getDefault().post(BelongAreaUpdateEvent())
            }, theError = Action1<Throwable> {
                // On failure theMap keeps whatever it held before, and listeners get no event.
                HyLog.d(TAG, "getUserBelongAreaConfig failure, cuz[${it.message}]")
            }))
    }

    /**
     * theMap is not reset here, so the shouldShow getters keep their last values until the next
     * successful config fetch.
     */
    fun clear() {
        theArea = ""
        clearCache()
    }

    /**
     * Both requests start at once with no ordering between them, so the area and the module map
     * can arrive in either order. Other processes skip the fetch and keep an empty area.
     */
    fun init() {
        if(!ProcessDelegate.getInstance().isMainProcess()) {
            return
        }
        fetchContentRegion()
        getUserBelongAreaConfig()
    }

    private fun cacheContentRegionArea(area: String) {
        if (area.isEmpty()) {
            return
        }
        // Each write gets its own worker, which unsubscribes itself once the edit is queued.
        // apply() then commits to disk asynchronously.
        val worker = Schedulers.io().createWorker()
        worker.schedule {
            sharedPreferences.edit()
                .putString(KEY_CONTENT_REGION_AREA, area)
                .putLong(KEY_CONTENT_REGION_TS, System.currentTimeMillis())
                .apply()
            worker.unsubscribe()
        }
    }

    // Falls back to the cached area while it is younger than CACHE_DURATION_MS
    fun getContentRegionArea(): String {
        // The in-memory area takes priority over the cache, whatever the cache's age.
        if (theArea.isNotEmpty()) {
            return theArea
        }
        val theCacheArea = sharedPreferences.getString(KEY_CONTENT_REGION_AREA, "") ?: ""
        if (theCacheArea.isEmpty()) {
            return ""
        }
        val ts = sharedPreferences.getLong(KEY_CONTENT_REGION_TS, 0L)
        // A zero timestamp means none was stored and counts as expired. For example, an area saved
        // at 1,000 ms is still returned at 86,401,000 ms, but one millisecond later it is too old.
        if (ts > 0L && System.currentTimeMillis() - ts <= CACHE_DURATION_MS) {
            return theCacheArea
        }
        // Stale entries are removed in the background, and "" is returned right away.
        clearCache()
        return ""
    }

    /**
     * Runs on its own io worker, like cacheContentRegionArea, so a removal may land after the
     * caller returns.
     */
    private fun clearCache() {
        val worker = Schedulers.io().createWorker()
        worker.schedule {
            sharedPreferences.edit()
                .remove(KEY_CONTENT_REGION_AREA)
                .remove(KEY_CONTENT_REGION_TS)
                .apply()
            worker.unsubscribe()
        }
    }

    /**
     * Every shouldShow getter returns false until a config fetch has stored that module.
     */
    fun shouldShowNewGift(): Boolean {
        return theMap[MODULE_NEW_GIFT] ?: false
    }

    fun shouldShowNoble(): Boolean {
        return theMap[MODULE_NOBLE] ?: false
    }

    fun shouldShowSocialRelation(): Boolean {
        return theMap[MODULE_SOCIAL_RELATION] ?: false
    }

    fun shouldShowMall(): Boolean {
        return theMap[MODULE_MALL] ?: false
    }

    fun shouldShowVipCard(): Boolean {
        return theMap[MODULE_VIP_CARD] ?: false
    }

    fun shouldShowFamily(): Boolean {
        return theMap[MODULE_FAMILY] ?: false
    }

    fun shouldShowRedPacket(): Boolean {
        return theMap[MODULE_RED_PACKET] ?: false
    }

    fun shouldShowRank(): Boolean {
        return theMap[MODULE_RANK] ?: false
    }

    fun shouldShowRoomRank(): Boolean {
        return theMap[MODULE_ROOM_RANK] ?: false
    }

    fun shouldRoomPk(): Boolean {
        return theMap[MODULE_ROOM_PK] ?: false
    }

    fun shouldAuctionRelation(): Boolean {
        return theMap[MODULE_AUCTION_RELATION] ?: false
    }

    fun shouldShowWeeklyCard(): Boolean {
        return theMap[MODULE_WEEKLY_CARD] ?: false
    }

    fun shouldShowRing(): Boolean {
        return theMap[MODULE_RING] ?: false
    }

    fun shouldShowRingV2(): Boolean {
        return theMap[MODULE_RING_V2] ?: false
    }

    fun shouldShowRingExchange(): Boolean {
        return theMap[MODULE_EXCHANGE] ?: false
    }

    fun shouldShowRingWall(): Boolean {
        return theMap[MODULE_RING_WALL] ?: false
    }

    fun shouldShowRingWallV2(): Boolean {
        return theMap[MODULE_RING_WALL_V2] ?: false
    }

    fun shouldShowHeartMatch(): Boolean {
        return theMap[MODULE_HEART_MATCH] ?: false
    }

    /**
     * These checks read only theArea, not the cache, so they return false until a fetch has set
     * it.
     */
    fun isEsArea(): Boolean {
        return theArea == AREA_ES
    }

    fun isCsArea(): Boolean {
        return theArea == AREA_CS
    }

    fun isArArea(): Boolean {
        return theArea == AREA_AR
    }
    fun isKoArea(): Boolean {
        return theArea == AREA_KO
    }
    fun isVnArea(): Boolean {
        return theArea == AREA_VN
    }

    /**
     * Returns false for a null or empty list, or while the area is unknown. Otherwise the area
     * must appear exactly, for example ["VN","AR"] with theArea "VN" gives true.
     */
    fun checkAllowable(areaRegionList: List<String>?): Boolean {
        HyLog.d(TAG, "theArea[$theArea],areaRegionList[$areaRegionList]")
        if (areaRegionList == null || areaRegionList.isEmpty()) {
            return false
        }
        if (theArea.isEmpty()) {
            return false
        }
        return areaRegionList.contains(theArea)
    }

    /**
     * Rejects a null payload, a missing "area_regions" array or an empty one, logging the
     * messageType for each case. Otherwise the decision is delegated to checkAllowable.
     */
    fun checkMessageRegionAllowable(jsonObject: JSONObject?, messageType: String = ""): Boolean {
        if (jsonObject == null) {
            HyLog.d(TAG, "checkMessageRegionAllowable, jsonObject is null, type[$messageType]", true)
            return false
        }
        val areaRegionList = jsonObject.optJSONArray(KEY_AREA_REGIONS)
        if (areaRegionList == null) {
            HyLog.d(TAG, "checkMessageRegionAllowable, area_regions is null, type[$messageType]", true)
            return false
        }
        val arSize = areaRegionList.length()
        if (arSize <= 0) {
            HyLog.d(TAG, "checkMessageRegionAllowable, area_regions size is 0, type[$messageType]", true)
            return false
        }
        val areaRegions = mutableListOf<String>()
        for (i in 0 until arSize) {
            // Each element is read with JSONArray.getString before the list is handed to
            // checkAllowable.
            val region = areaRegionList.getString(i)
            areaRegions.add(region)
        }
        val checkPass = checkAllowable(areaRegions)
        if (!checkPass) {
            // Logged at error level with the whole payload, so the rejected region list is visible
            // in logs.
            HyLog.e(TAG, "checkMessageRegionAllowable not pass through, type[$messageType], data[$jsonObject]", true)
        }
        return checkPass
    }
}
