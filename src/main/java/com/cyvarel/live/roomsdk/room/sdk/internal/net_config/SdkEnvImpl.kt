/*
 * Implements IEnvApi for the SDK from a single object: the debug flag picks the test or release
 * API and H5 base URLs, header filling goes to SdkClientExtraInfo, and download and H5 page URLs
 * are joined by plain concatenation. isTestEnv reads and writes that flag, but the switch and
 * log-save flags are fixed when the object is first initialised.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.net_config

import android.net.Uri
import android.text.TextUtils

import com.cyvarel.live.base.infra.netbiz.config.env.IEnvApi

import org.json.JSONObject

internal object SdkEnvImpl: IEnvApi {

    private var debug: Boolean = false

    var isTestEnv: Boolean
        get() = debug
        set(value) {
            debug = value
        }

    /**
     * Copied once from debug while the object initialises, when debug is still false; setting
     * isTestEnv later leaves this value and the three log flags below unchanged.
     */
    private var isSwitchDebug = debug
    private val isLiveLogSave = isSwitchDebug
    private val isChatLogSave = isSwitchDebug
    private val isInRoomDialogSave = isSwitchDebug
    private val isNotNetEncryption = true

    const val SERVER_API_BASE_URL_TEST = "https://test-api.live-app.example"
    const val SERVER_API_BASE_URL = "https://api.live-app.example"

    const val H5_SERVER_BASE_URL_TEST = "https://test-h5.live-app.example"
    const val H5_SERVER_BASE_URL = "https://h5.live-app.example"

    const val h5StaticPageTestServer = "http://test-web.live-app.example"
    const val h5StaticPageServer = "https://www.live-app.example"

    const val h5SonarPageServer = "https://activity.partner-pages.example"

    const val kImageFileServer = "image.media-cdn.example"
    const val kFileServerRelease = "file.media-host.example"
    const val kFileServerDebug = "file.test.media-host.example"

    override fun isDebug(): Boolean {
        return debug
    }

    override fun getServerApiBaseUrl(): String {
        return if (isDebug) SERVER_API_BASE_URL_TEST else SERVER_API_BASE_URL
    }

    override fun fillHeaderInfo(info: JSONObject?, fromWeb: Boolean) {
        // A null info is ignored, so nothing is filled and no error is raised.
        info?: return
        SdkClientExtraInfo.fillHeaderInfo(info, fromWeb)
    }

    fun fillHeaderInfo(info: JSONObject?) {
        fillHeaderInfo(info, false)
    }

    override fun getHeaderObject(): JSONObject {
        return JSONObject().apply {
            // Calls the one-argument overload, so fromWeb is always false for this header object.
            fillHeaderInfo(this)
        }
    }

    override fun isSwitchYLM(): Boolean {
        return false
    }

    override fun isSwitchDebug(): Boolean {
        return isSwitchDebug
    }

    override fun isLiveLogSave(): Boolean {
        return isLiveLogSave
    }

    override fun isChatLogSave(): Boolean {
        return isChatLogSave
    }

    override fun isInRoomDialogSave(): Boolean {
        return isInRoomDialogSave
    }

    override fun isNotNetEncryption(): Boolean {
        return isNotNetEncryption
    }

    override fun getServerAddress(): String? {
        val uri = Uri.parse(getServerApiBaseUrl())
        return uri.host
    }

    override fun getDownloadUrl(
        path: String,
        serverId: Long,
        suffix: String?
    ): String? {
        // No separator is added between path and serverId: path "/a/", serverId 12 and suffix
        // ".jpg" give protocol + file host + "/a/12.jpg"; an empty or null suffix adds nothing.
        var url: String = getProtocol() + getDynamicServer(kFileServerRelease) + path + serverId
        if (!TextUtils.isEmpty(suffix)) {
            url += suffix
        }
        return url
    }

    override fun getH5ServerUrl(path: String?): String? {
        return getH5Server() + path
    }

    override fun getH5SonarPageServer(path: String?): String? {
        return h5SonarPageServer + (path?: "")
    }

    override fun getProtocol(): String {
        // Follows isTestEnv, so the test environment builds http download URLs, while the host
        // itself comes from getDynamicServer.
        return if (isTestEnv) "http://" else "https://"
    }

    fun getDynamicServer(host: String?): String? {
        if (kFileServerRelease.equals(host, ignoreCase = true)) {
            // Only the two known file hosts are remapped, compared case-insensitively; any other
            // host, including null, is returned as given.
            return if (isSwitchDebug) kFileServerDebug else kFileServerRelease
        }
        if (kImageFileServer.equals(host, ignoreCase = true)) {
            return if (isSwitchDebug.not()) kImageFileServer else kFileServerDebug
        }
        return host
    }

    fun getH5Server() : String = when {
        isDebug -> H5_SERVER_BASE_URL_TEST
        else -> H5_SERVER_BASE_URL
    }

    fun getH5StaticPageServer(): String = when {
        isDebug -> h5StaticPageTestServer
        else -> h5StaticPageServer
    }

    fun getH5SonarPageServer(): String = h5SonarPageServer
}
