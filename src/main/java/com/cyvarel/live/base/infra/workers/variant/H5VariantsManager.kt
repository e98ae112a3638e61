package com.cyvarel.live.base.infra.workers.variant

import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.base.infra.workers.host.HostConstant

/**
 * Web addresses of the current flavour: the H5 server (from the host config when it names one),
 * the agreement ("sonar") pages and the JS bridge's URL scheme. Test env picks the debug hosts.
 */
object H5VariantsManager {

    /**
     * Scheme head of the JS bridge's messages (scheme://return/...); the bridge is the Hiya one
     * (WfJsBridgeProtocol.BRIDGE_NAME).
     */
    fun getH5Scheme(): String = "hiya"

    /**
     * A host from the host config has no scheme, so the API protocol is put in front; without one
     * the flavour's own H5 address is used.
     */
    fun getH5Host(host: String?): String {
        if (!host.isNullOrEmpty()) {
            return if (host.contains("://")) host else "${WfEnvApiImpl.getProtocol()}$host"
        }
        return if (WfEnvApiImpl.isTestEnv()) HostConstant.HOST_WEFUN_H5_DEBUG else HostConstant.HOST_WEFUN_H5_RELEASE
    }

    /** Host of the user agreement and privacy pages. */
    fun getH5SonarHost(): String =
        if (WfEnvApiImpl.isTestEnv()) HostConstant.HOST_WEFUN_USER_AGREEMENT_DEBUG else HostConstant.HOST_WEFUN_USER_AGREEMENT_RELEASE

    val h5SonarHost: String
        @JvmName("h5SonarHostValue") get() = getH5SonarHost()

    val h5SonarHostV2: String
        get() = if (WfEnvApiImpl.isTestEnv()) HostConstant.HOST_WEFUN_USER_AGREEMENT_DEBUG_V2 else HostConstant.HOST_WEFUN_USER_AGREEMENT_RELEASE_V2
}
