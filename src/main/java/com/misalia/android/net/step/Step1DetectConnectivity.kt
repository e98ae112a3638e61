/*
 * Checks whether the device is online and which network type it uses, then pings each given host
 * in turn. Each report goes to the optional callback and to the log.
 */
package com.misalia.android.net.step

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ShellUtils
import com.cyvarel.live.util.log.HyLog

/**
 * <p>检测网络连通性</p>
 */
class Step1DetectConnectivity(val callback: ((String) -> Unit)? = null) {

    fun check(domainList: List<String>? = null) {
        val connected = NetworkUtils.isConnected()
        var msg = "=> detect is connected [$connected] \n"
        // When offline the message is only logged; the callback is not called and no host is
        // pinged.
        if (!connected) {
            msg += "=> Network connection failure \n"
            HyLog.d("amp-okhttp", msg, true)
            return
        } else msg += "=> Network connection successful \n"

        if (NetworkUtils.isWifiConnected()) {
            msg += "isWifiConnected ${NetworkUtils.getNetworkType()} \n"
        } else if (NetworkUtils.isMobileData()) {
            msg += "isMobileData ${NetworkUtils.getNetworkType()} \n"
        }
        callback?.invoke(msg)
        HyLog.d("amp-okhttp", msg, true)

        // Pings run one after another on the caller's thread, so each can block for several
        // seconds.
        domainList?.forEach { ping(it) }
    }

    private fun ping(destination: String, timeoutInSeconds: Int = 3) {
        // Only plain host names and addresses go into the shell command
        if (!destination.matches(Regex("[A-Za-z0-9][A-Za-z0-9.:\\-]*"))) {
            // A rejected host is dropped silently, with no callback or log.
            return
        }
        // For "example.com" with the default timeout this gives "/system/bin/ping -c 3 -W 3
        // example.com".
        val command = String.format("/system/bin/ping -c 3 -W %d %s", timeoutInSeconds, destination)
        val result = ShellUtils.execCmd(command, false)
        var msg = "ping [$destination] result: ${result.result} \n"
        // Exit code 0 counts as success; any other code reports the error output.
        if (result.result == 0) {
            msg += "ping success: \n ${result.successMsg} \n"
        } else {
            msg += "ping failure: \n ${result.errorMsg} \n"
        }
        msg += "======== \n"
        callback?.invoke(msg)
        HyLog.d("amp-okhttp", msg, true)
    }
}
