/*
 * Holds environment switches and host rules for the network layer and registers itself as the
 * IEnvApi implementation through WfEnvApiImpl.setImpl in init(). isTestEnv picks http or https for
 * the API base URL. mIsSwitchDebug picks the scheme and file host for download URLs. Switch values
 * are read from common preferences only when the build enables test-environment switching. Header
 * filling is handed to WfAppClientInfo.
 */
package com.cyvarel.live.app.infra.net_config

import android.text.TextUtils

import com.cyvarel.live.app.BuildConfig
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.netbiz.config.env.IEnvApi
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.base.infra.workers.host.HostWorker
import com.cyvarel.live.base.infra.workers.variant.H5VariantsManager
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.util.log.HyLog

import org.json.JSONObject

object WfEnvImpl : IEnvApi {
    const val ReleaseFileServer = "file.app-host.example"
    const val DebugFileServer = "file.test.app-host.example"
    const val ImageFileServer = "img.media-host.example"
    const val agreementUser = "/services"
    const val agreementPrivacy = "/privacy"
    const val agreementData = "/data-cross"
    @JvmField
    val SWITCH_TEST_ENV_ENABLED = BuildConfig.SWITCH_TEST_ENV_ENABLED
    const val StatServer = "api.stat-host.example"
    const val DEBUG_SCHEME = "http://"
    const val RELEASE_SCHEME = "https://"

    @JvmField
    val isSwitchTestEnvEnabled = SWITCH_TEST_ENV_ENABLED
    var isTestEnv = false
    /**
     * Copied from isTestEnv once, when this object is initialised. init() changes isTestEnv but
     * not this field, so the two can differ afterwards.
     */
    var mIsSwitchDebug = isTestEnv//默认与测试环境一致
    var mIsNotNetEncryption = true
    var isNotJoinRoom = false
    var mIsSwitchYLM = false
    var isSwitchTmpbDebug = false
    var mIsLiveLogSave = false
    var mIsChatLogSave = false
    var mIsInRoomDialogSave = false

    fun init() {
        WfEnvApiImpl.setImpl(this)
        // Registration above happens first, so the implementation is set even when the switches
        // keep their defaults.
        if (!isSwitchTestEnvEnabled) return

        val preference = AppInstances.getCommonPreference()
        // The default is the current isTestEnv, which is false unless set before init().
        isTestEnv = preference.getBoolean("api_debug", isTestEnv)
        mIsSwitchYLM = preference.getBoolean("api_ynm_switch", false)
        isSwitchTmpbDebug = preference.getBoolean("api_tmpb_debug_switch", false)
    }

    override fun isDebug(): Boolean {
        return isTestEnv
    }

    /**
     * A null info is ignored and nothing is filled.
     */
    override fun fillHeaderInfo(info: JSONObject?, fromWeb: Boolean) {
        info?.let {
            WfAppClientInfo.fillHeaderInfo(info, fromWeb)
        }
    }

    /**
     * Builds a new object on each call, with fromWeb false.
     */
    override fun getHeaderObject():JSONObject {
        return JSONObject().apply {
            fillHeaderInfo(this, false)
        }
    }

    override fun isSwitchDebug(): Boolean {
        return mIsSwitchDebug
    }

    override fun isLiveLogSave(): Boolean {
        return mIsLiveLogSave
    }

    override fun isChatLogSave(): Boolean {
        return mIsChatLogSave
    }

    override fun isInRoomDialogSave(): Boolean {
        return mIsInRoomDialogSave
    }

    override fun isSwitchYLM(): Boolean {
        return mIsSwitchYLM
    }

    override fun isNotNetEncryption(): Boolean {
        return mIsNotNetEncryption
    }

    override fun getServerAddress(): String {
        // HostWorker.apiHost is preferred, and VariantsWorker.apiHost is used when it is null.
        return HostWorker.apiHost?: VariantsWorker.apiHost
    }

    override fun getProtocol(): String {
        HyLog.e("Net.Const", "ServerHelperImpl getSCHEME isTestEnv ${isTestEnv}")
        return if (isTestEnv) DEBUG_SCHEME else RELEASE_SCHEME
    }

    override fun getServerApiBaseUrl(): String {
        return  "${getProtocol()}${getServerAddress()}"
    }

    override fun getDownloadUrl(path: String?, serverID: Long, suffix: String?): String {
        val scheme = if (isSwitchDebug()) DEBUG_SCHEME else RELEASE_SCHEME
        var target = "${scheme}${getDynamicServer(ReleaseFileServer)}" +
                "${path ?: ""}" + serverID
        if (!TextUtils.isEmpty(suffix)) {
            target += suffix
        }

        return target ?: ""
    }

    fun getH5Server(): String {
        return H5VariantsManager.getH5Host(HostWorker.h5ApiHost)
    }

    override fun getH5ServerUrl(path: String?): String {
        // A null path appends nothing, so the bare H5 host is returned.
        return "${getH5Server()}${path ?: ""}"
    }

    fun getH5SonarPageServer(): String {
        return H5VariantsManager.getH5SonarHost()
    }

    override fun getH5SonarPageServer(path: String?): String {
        return "${getH5SonarPageServer()}${path ?: ""}"
    }

    /**
     * Host names match without regard to case. The release and image file hosts both map to the
     * debug file host when the debug switch is on. Any other host, including null, is returned
     * unchanged.
     */
    fun getDynamicServer(host: String?): String? {
        if (ReleaseFileServer.equals(host, true)) {
            if (isSwitchDebug()) {
                return DebugFileServer
            }
            return ReleaseFileServer
        } else if (ImageFileServer.equals(host, true)) {
            if (isSwitchDebug()) {
                return DebugFileServer
            }
            return ImageFileServer
        }

        return host
    }
}
