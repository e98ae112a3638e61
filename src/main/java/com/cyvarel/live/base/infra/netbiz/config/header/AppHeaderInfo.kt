/*
 * Writes the app's common request-header fields into a caller's JSONObject: device and OS
 * identifiers, time zone, carrier data, proxy and VPN state, package name and content region. The
 * time zone, Android id, package name and carrier string are stored in object fields after their
 * first read and reused. Carrier data comes from getSimData, which checks context, SIM presence,
 * the cache and phone-state permission in that order before reading the SIM slots. Proxy and VPN
 * state are read again on every call.
 */
package com.cyvarel.live.base.infra.netbiz.config.header

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.device.MyDeviceHelper
import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.workers.channel.ChannelWorker
import com.cyvarel.live.util.room.proxy.common.AppBasicController

import java.util.TimeZone

import org.json.JSONException
import org.json.JSONObject

object AppHeaderInfo {
    /**
     * Not reassigned in this object, so h_dt is written as 0.
     */
    private var kDeviceType = 0
    /**
     * -1 marks the time zone as not yet read; the first fillHeaderInfo call sets this and both
     * zone names together.
     */
    private var zoneOffset = -1
    var zoneName: String? = null
    var zoneAbbreviation: String? = null
    private var androidId: String? = null
    private var packageName: String? = null
    private var simData: String? = null

    const val SIM_NO_CARD = "insertedno"
    const val SIM_NO_PERMISSION = "permissionno"
    const val SIM_NO_CONTEXT = "contextno"
    private const val SIM_INFO_TAG = "SimInfo"
    /**
     * A JSONException stops the remaining puts silently; keys already written stay in info.
     */
    fun fillHeaderInfo(info: JSONObject, fromWeb: Boolean) {
        if (zoneOffset == -1) {
            val tz: TimeZone = TimeZone.getDefault()
            // rawOffset is milliseconds without daylight saving, so UTC+5:30 gives 19800000 / 1000
            // = 19800; since this runs once, a later zone change is not picked up.
            zoneOffset = tz.rawOffset / 1000
            zoneName = tz.id
            zoneAbbreviation = tz.getDisplayName(false, TimeZone.SHORT)
        }
        if (androidId == null) {
            androidId = WfDeviceIdSolution.getAndroidId()
        }
        val deviceId: String? = WfDeviceIdSolution.getInstance().deviceID()
        val os = Build.VERSION.SDK_INT
        try {
            info.put("h_dt", kDeviceType)
            info.put("h_os", os.toString())
            info.put("h_model", MyDeviceHelper.myMode)
            info.put("h_did", deviceId)
            info.put("h_sys", androidId)
            info.put("h_zone_offset", zoneOffset)
            info.put("h_zone_name", zoneName)
            info.put("h_zone_abbreviation", zoneAbbreviation)
            info.put("h_carrier", getSimData())
            info.put("h_android_id", androidId)
            info.put("h_proxy", getProxyState())
            info.put("h_vpn", isVPN())
            info.put("h_sjgy", ChannelWorker.isSjgyChannel())
            // Until AppBasicController.instance exists, packageName stays null and h_package is
            // put as null, which JSONObject treats as removing the key.
            AppBasicController.instance?.let {
                if (packageName == null) {
                    packageName = it.packageName
                }
            }
            info.put("h_package", packageName)
            info.put("h_area_region", ContentRegionHelper.getContentRegionArea())
        } catch (ignored: JSONException) {
        }
    }

    private fun getProxyState(): Boolean {
        // Reports a proxy only when both the http.proxyHost and http.proxyPort system properties
        // are set; a missing port becomes -1. Host set with port 8080 gives true; host set with no
        // port gives false.
        val proxyHost = System.getProperty("http.proxyHost")
        val proxyPort = System.getProperty("http.proxyPort")
        val port = Integer.parseInt(proxyPort ?: "-1")
        return !TextUtils.isEmpty(proxyHost) && port != -1
    }

    /**
     * Returns a SIM_NO_* marker when there is no app context or no SIM, the cached string when one
     * exists, SIM_NO_PERMISSION while phone-state permission is being requested, and otherwise a
     * freshly read carrier string that is then cached.
     */
    fun getSimData(): String? {
        Log.d(SIM_INFO_TAG, "getSimData start, cached [$simData]")
        val rawContext = AppBasicController.instance
        if (rawContext == null) {
            Log.d(SIM_INFO_TAG, "getSimData abort: no app context")
            return SIM_NO_CONTEXT
        }

        val context: Context = rawContext

        if (!SimUtils.hasSimCard(rawContext)) {
            Log.d(SIM_INFO_TAG, "getSimData abort: no sim card")
            return SIM_NO_CARD
        }

        // The cache is checked only after the SIM check, so once the SIM is gone later calls
        // return SIM_NO_CARD even with data cached.
        if (!simData.isNullOrEmpty()) {
            Log.d(SIM_INFO_TAG, "getSimData return cache [$simData]")
            return simData
        }

        return try {
            val telephonyService = context.getSystemService(Context.TELEPHONY_SERVICE)
            val telephonyManager = telephonyService as? TelephonyManager
            val telephonyClassName = telephonyManager?.javaClass?.name
            Log.d(SIM_INFO_TAG, "telephony manager [$telephonyClassName], sdk [${Build.VERSION.SDK_INT}]")
            // On API 30 and later, a missing READ_PHONE_STATE grant triggers a request from the
            // current activity and returns early without caching; with no current activity the
            // code goes on and reads the SIM anyway.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val permissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                Log.d(SIM_INFO_TAG, "READ_PHONE_STATE granted [$permissionGranted]")
                if (!permissionGranted) {
                    val currentActivity = ActivityInstanceUtils.getCurrentActivity()
                    val activityName = currentActivity?.javaClass?.simpleName
                    Log.d(SIM_INFO_TAG, "request READ_PHONE_STATE, activity [$activityName]")
                    if (currentActivity != null) {
                        ActivityCompat.requestPermissions(currentActivity, arrayOf(Manifest.permission.READ_PHONE_STATE), 123)
                        return SIM_NO_PERMISSION
                    }
                }
            }
            val networkOperatorName = telephonyManager?.networkOperatorName
            val networkCountryIso = telephonyManager?.simCountryIso
            val networkOperator = telephonyManager?.simOperator
            Log.d(
                SIM_INFO_TAG,
                "master sim state [${telephonyManager?.simState}], name [$networkOperatorName], country [$networkCountryIso], operator [$networkOperator]"
            )

            // Uses the primary subscription's operator with an empty name: operator "123" gives
            // ",<country>,123", where the country is whatever MccCountryMapper returns, written as
            // the text null if it returns null.
            val fallbackSimData = formatSafeFallbackSimData(networkOperator)
            Log.d(SIM_INFO_TAG, "safe fallback simData [$fallbackSimData]")

            val slotData = listOf(getSimCardData(context, 0), getSimCardData(context, 1))
            Log.d(
                SIM_INFO_TAG,
                "slot operator names: slot0 [${slotData.getOrNull(0)?.name}], slot1 [${slotData.getOrNull(1)?.name}]"
            )
            slotData.forEach { data ->
                Log.d(
                    SIM_INFO_TAG,
                    "slot data: slot [${data.slotIdx}], name [${data.name}], country [${data.country}], operator [${data.operator}]"
                )
            }
            // Slots with any meaningful field are joined with ';', each as name,country,operator
            // with nulls written as the text null. Slot 0 ("A", null, "123") plus an empty slot 1
            // gives "A,null,123". With no qualifying slot the fallback is used, and an empty
            // fallback leaves simData empty, so the next call reads again.
            simData = slotData
                .filter(::hasUsefulData)
                .joinToString(";") { it.toCarrierData() }
                .ifEmpty { fallbackSimData }
            Log.d(SIM_INFO_TAG, "simData [$simData]")
            simData
        } catch (e: Exception) {
            Log.d(SIM_INFO_TAG, "catch exception [${e.javaClass.simpleName}: ${e.message}]")
            Log.d(SIM_INFO_TAG, "getSimData return after exception [$simData]")
            simData
        }
    }

    private fun getSimCardData(context: Context, slotIdx: Int): SimCardData {
        val operator = SimUtils.getSimOperatorNum(context, slotIdx)
        val country = resolveSimCountry(operator)
        Log.d(SIM_INFO_TAG, "resolve slot country: slot [$slotIdx], operator [$operator], country [$country]")
        return SimCardData(
            slotIdx = slotIdx,
            name = SimUtils.getSimOperatorName(context, slotIdx),
            country = country,
            operator = operator
        )
    }

    private fun resolveSimCountry(operator: String?): String? = MccCountryMapper.lookup(operator)

    private fun formatSafeFallbackSimData(operator: String?): String {
        if (!isMeaningfulSimValue(operator)) {
            return ""
        }
        return formatSimData(
            name = "",
            country = MccCountryMapper.lookup(operator),
            operator = operator
        )
    }

    private fun formatSimData(name: String?, country: String?, operator: String?): String {
        return "$name,$country,$operator"
    }

    /**
     * Rejects null, blank text and the literal text null in any case, so " NULL " counts as
     * missing.
     */
    private fun isMeaningfulSimValue(value: String?): Boolean {
        val normalized = value?.trim()
        return !normalized.isNullOrEmpty() && !normalized.equals("null", ignoreCase = true)
    }

    /**
     * A slot is kept if any one of its three fields is meaningful; slotIdx never appears in the
     * output.
     */
    private fun hasUsefulData(data: SimCardData): Boolean {
        return isMeaningfulSimValue(data.name) || isMeaningfulSimValue(data.country) || isMeaningfulSimValue(data.operator)
    }

    private data class SimCardData(
        val slotIdx: Int,
        val name: String?,
        val country: String?,
        val operator: String?
    ) {
        fun toCarrierData(): String {
            return "$name,$country,$operator"
        }
    }

    /**
     * Catching Throwable also turns a failed cast into null, so isVPN then reports false.
     */
    private fun getConnectivityManager(context: Context): ConnectivityManager? {
        return try {
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        } catch (_: Throwable) {
            null
        }
    }

    @Suppress("DEPRECATION")
    private fun isVPN(context: Context? = null): Boolean {
        // Falls back to AppBasicController.instance and returns false when neither context exists;
        // fillHeaderInfo passes no context, so it always takes this path.
        val appContext: Context = context?.applicationContext ?: AppBasicController.instance ?: return false
        val connectivityManager = getConnectivityManager(appContext)
        val activeNetwork = connectivityManager?.activeNetwork
        val active = connectivityManager?.getNetworkCapabilities(activeNetwork)

        // Both must hold on the active network's capabilities; a null manager, network or
        // capabilities gives false.
        val isVPN = active?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        val hasInternet = active?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        return isVPN && hasInternet
    }
}
