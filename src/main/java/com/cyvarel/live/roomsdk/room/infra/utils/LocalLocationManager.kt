/*
 * Reads the device's last known position on an IO thread, keeps it in a shared singleton as a
 * LocationInfo, and fills JSON payloads from it. init must run first so the system LocationManager
 * is fetched. Passing an Activity to init also keeps it softly so getAddress can reverse-geocode
 * through Geocoder; without one, only coordinates are kept. getLocation picks the most accurate
 * provider fix, geocodes it into the nested AddressInfo, writes the whole LocationInfo to the
 * common preferences and reports to the listener. The fill methods later read that cached address,
 * and setAddressData, clearLocation and release replace or drop the shared state.
 */
package com.cyvarel.live.roomsdk.room.infra.utils

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.room.biz.home.dialog.MainLocationHelper
import com.cyvarel.live.util.json.JsonUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import java.lang.ref.SoftReference
import org.json.JSONObject
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

/**
 * Each instance holds its own mutable location state; callers reach the lazily built shared one
 * through instance or getInstance.
 */
class LocalLocationManager {

    companion object {

        /** The same single instance as [instance], for callers that call getInstance(). */

        @JvmStatic

        fun getInstance(): LocalLocationManager = instance

        const val TAG = "LocalLocationManager"
        /**
         * Preference key under which getLocation stores the serialized LocationInfo.
         */
        var KEY_LOCATION_INFO = "location_info"
        /**
         * Taken from AppBasicController when the companion first loads; the !! throws if that
         * instance is still null at that moment.
         */
        val application: Application = AppBasicController.instance!!

        @get:JvmName("instanceOf")

        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.NONE) {
            LocalLocationManager()
        }
    }

    /**
     * Null until init runs; without it getProviders is never reached, so getLastKnownLocation
     * returns null and nothing is stored.
     */
    private var locationManager: LocationManager? = null

    /**
     * Shared result of the last fix; also written by insertAddressData and setAddressData, and
     * read back by the fill methods and getCurLocationInfo.
     */
    private var curLocationInfo: LocationInfo? = null

    /**
     * The running read, if any; getLocation checks its unsubscribed flag before starting another.
     */
    private var curSubscribe: Subscription? = null

    /**
     * Soft, so the activity can still be collected; once it is gone or released, getAddress
     * returns null and no address is stored.
     */
    private var activitySoftRef: SoftReference<Activity>? = null

    fun init(): LocalLocationManager {
        initLocationManagerService()
        return this
    }

    /**
     * Same as init(), but also keeps the activity for geocoding; a failure is logged and the
     * instance is still returned.
     */
    fun init(activity: Activity): LocalLocationManager {
        try {
            activitySoftRef = SoftReference(activity)
            initLocationManagerService()
        } catch (e: Exception) {
            HyLog.e(TAG, "LocalLocationManager init", true)
        }

        return this
    }

    private fun initLocationManagerService() {
        // The safe cast leaves locationManager null when the service is not a LocationManager.
        locationManager = application.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }

    /**
     * Returns at once; the read, the preference write and the listener call all happen later on an
     * IO thread, not the caller's.
     */
    fun getLocation(locationChangeListener: LocationChangeListener? = null) {
        try {
            // 已有定位数据且正在定位中，则直接返回
            if (curLocationInfo != null && (curSubscribe != null && curSubscribe?.isUnsubscribed == false)) {
                return
            }

            // Emits 0 once the work is done; subscribeOn(Schedulers.io()) runs this whole block
            // off the caller's thread.
            curSubscribe = Observable.unsafeCreate<Int> { subscriber ->
                try {
                    // Only coarse permission is checked; without it the stream completes and
                    // nothing is read, stored or reported.
                    if (ContextCompat.checkSelfPermission(AppBasicController.instance!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // 无权限
                        subscriber.onCompleted()
                        return@unsafeCreate
                    }

                    // With no fix, nothing is stored and the listener is not called, but the
                    // stream still emits 0.
                    val location = getLastKnownLocation()
                    location?.let {
                        if (curLocationInfo == null) {
                            curLocationInfo = LocationInfo()
                        }
                        curLocationInfo?.latitude = it.latitude
                        curLocationInfo?.longitude = it.longitude

                        // Geocoding also fills curLocationInfo.address as a side effect through
                        // insertAddressData.
                        val addressInfo = getAddress(it.latitude, it.longitude)
                        HyLog.d(TAG, "address ${addressInfo?.adminArea} ${addressInfo?.locality}", true)

                        // Saved even when geocoding returned null, so the stored JSON then holds
                        // the new coordinates with whatever address was cached before, possibly
                        // none.
                        AppInstances.getCommonPreference()
                                .edit()
                                .putString(KEY_LOCATION_INFO, JsonUtil.toJSONString(curLocationInfo))
                                .apply()

                        if (locationChangeListener != null) {
                            // A null address is reported as an error even though the coordinates
                            // were updated; this includes the case where no activity was given to
                            // init.
                            if (addressInfo == null) {
                                locationChangeListener.onError()
                            } else {
                                locationChangeListener.onReceiveLocation(curLocationInfo)
                            }
                        }
                    }

                    subscriber.onNext(0)
                } catch (e: Exception) {
                    subscriber.onError(e)
                }
                subscriber.onCompleted()
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({ }, { it.printStackTrace() })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取最后一次定位数据
     */
    private fun getLastKnownLocation(): Location? {
        // getProviders(true) lists only enabled providers; a null manager gives null and the
        // method returns null.
        val providers: List<String>? = locationManager?.getProviders(true)
        var bestLocation: Location? = null
        providers?.forEach {
            HyLog.d(TAG, "provider $it", true)
            if (it.isEmpty()) {
                return@forEach
            }

            try {
                // A provider can throw, for example a SecurityException; it is logged and the loop
                // moves on to the next provider.
                val l: Location? = locationManager?.getLastKnownLocation(it)
                if (l != null) {
                    // 保留精度更高的位置
                    if (bestLocation == null || l.accuracy < bestLocation!!.accuracy) {
                        bestLocation = l
                    }
                }
            } catch (e: Exception) {
                HyLog.d(TAG, "getLastKnownLocation err:${e.message}", true)
            }
        }

        return bestLocation
    }

    /**
     * 获取当前位置
     */
    private fun getAddress(latitude: Double, longitude: Double): AddressInfo? {
        var addressInfo: AddressInfo? = null
        try {
            // With no kept activity, or one already collected, no Geocoder is made and null is
            // returned.
            if (activitySoftRef == null) {
                return null
            }

            activitySoftRef?.get()?.let {
                val geocoder = Geocoder(it)
                // Asks for at most one result; an exception here is caught below and the method
                // returns null.
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    // Each entry overwrites the same shared AddressInfo, so the last one wins.
                    for (i in 0 until addresses.size) {
                        val address = addresses[i]
                        addressInfo = insertAddressData(address)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return addressInfo
    }

    /**
     * 存储返回的地址信息
     */
    private fun insertAddressData(addressInfo: Address): AddressInfo? {
        if (curLocationInfo == null) {
            curLocationInfo = LocationInfo()
        }

        if (curLocationInfo?.address == null) {
            curLocationInfo?.address = AddressInfo()
        }

        return curLocationInfo?.address?.apply {
            this.countryName = addressInfo.countryName
            this.adminArea = addressInfo.adminArea
            this.subAdminArea = addressInfo.subAdminArea
            this.locality = addressInfo.locality
            this.subLocality = addressInfo.subLocality
            this.thoroughfare = addressInfo.thoroughfare
        }
    }


    /**
     * Drops only the activity; the cached location stays, but later getLocation calls can no
     * longer geocode.
     */
    fun release() {
        activitySoftRef = null
    }


    /**
     * Puts the full address as a JSON string, not a nested object, under h_addr; leaves jsonObject
     * untouched when no address is cached.
     */
    fun fillAddressInfo(jsonObject: JSONObject) {
        try {
            if (curLocationInfo != null && curLocationInfo?.address != null) {
                jsonObject.put("h_addr", JsonUtil.toJSONString(curLocationInfo?.address))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Like fillAddressInfo, but writes only the three middle address levels, under h_addr_short.
     */
    fun fillShortAddressInfo(jsonObject: JSONObject) {
        try {
            if (curLocationInfo != null && curLocationInfo?.address != null) {
                val shortAddressInfo = ShortAddressInfo()
                shortAddressInfo.convertShortAddress(curLocationInfo?.address)
                jsonObject.put("h_addr_short", JsonUtil.toJSONString(shortAddressInfo))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the cache wholesale; passing null clears it like clearLocation.
     */
    fun setAddressData(locationInfo: LocationInfo?) {
        this.curLocationInfo = locationInfo
    }

    fun clearLocation() {
        this.curLocationInfo = null
    }

    /**
     * Returns the cache only when there is a current activity and
     * MainLocationHelper.hasLocationPermission passes for it; otherwise null, even if a location
     * is cached.
     */
    fun getCurLocationInfo(): LocationInfo? {
        ActivityInstanceUtils.getCurrentActivity()?.let {
            if (!MainLocationHelper.hasLocationPermission(it)) {
                return null
            }
        } ?: return null

        return curLocationInfo
    }


    /**
     * Inner, so each instance refers to its enclosing manager; the coordinates stay 0.0 until a
     * fix is copied in.
     */
    inner class LocationInfo {
        var latitude = 0.0
        var longitude = 0.0
        var address: AddressInfo? = null
    }


    inner class AddressInfo {
        var countryName: String? = null // 国家 ： 印度尼西亚
        var adminArea: String? = null // 省 ： Bali
        var subAdminArea: String? = null // 市 ： Kota Denpasar
        var locality: String? = null // 区 ： West Denpasar
        var subLocality: String? = null // 详细地址 ——》区 ：
        var thoroughfare: String? = null // 详细地址 ：
    }

    /**
     * Cut-down view of AddressInfo used for the h_addr_short payload.
     */
    inner class ShortAddressInfo {
        var l2: String? = null // 省 ： Bali
        var l3: String? = null // 市 ： Kota Denpasar
        var l4: String? = null // 区 ： West Denpasar

        /**
         * A null argument leaves all three fields null.
         */
        fun convertShortAddress(addressInfo: AddressInfo?) {
            addressInfo?.let {
                this.l2 = addressInfo.adminArea
                this.l3 = addressInfo.subAdminArea
                this.l4 = addressInfo.locality
            }
        }
    }

    /**
     * Called from the IO thread that ran getLocation, and only when a fix was found.
     */
    interface LocationChangeListener {
        fun onReceiveLocation(locationInfo: LocationInfo?)
        fun onError()
    }
}
