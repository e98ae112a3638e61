/*
 * Reads the distribution channel that the Walle ChannelReader finds packed into the installed APK,
 * and exposes it through static companion members. init must run first. Until then channel and
 * getChannel return the default "me" and extraInfo is null. The channel then drives isSjgyChannel,
 * which the host helpers consult, and getAdjustShortTraceCode, which looks the channel up in a
 * fixed table of tracking token names.
 */
package com.cyvarel.live.base.infra.workers.channel

import android.content.Context
import android.util.Log
import com.meituan.android.walle.ChannelInfo
import com.meituan.android.walle.ChannelReader
import com.cyvarel.live.util.log.HyLog
import java.io.File

class ChannelWorker {
    companion object {
        private const val CHANNEL_DEFAULT = "me"
        /**
         * isSjgyChannel matches this by substring, so any channel name that contains it counts.
         */
        private const val CHANNEL_SJGY = "sjgy_enterprise"

        private const val CHANNEL_HUAWEI = "huawei"
        private const val CHANNEL_MI = "xiaomi"
        private const val CHANNEL_OPPO = "oppo"
        private const val CHANNEL_VIVO = "vivo"
        private const val CHANNEL_SAMSUNG = "samsung"
        private const val CHANNEL_HONOR = "honor"
        const val TAG = "ChannelWorker"
        const val KEY_SPECIFIC_HOST = "channel_host"

        //Default Channel
        private var chanDefault = "me"
        /**
         * Set by init. It is null when ChannelReader finds no channel info.
         */
        private var chanInfo: ChannelInfo? = null
        var extraInfo: Map<String, String>? = null
            private set

        val channel: String
            @JvmName("channelValue")
            get() = chanDefault

        @JvmStatic
        fun getChannel(): String = chanDefault

        /**
         * Adjust short trace codes per channel
         */
        private val chainTrackingMap = mutableMapOf(
                CHANNEL_HUAWEI to "ADJUST_TOKEN_HUAWEI",
                CHANNEL_MI to "ADJUST_TOKEN_XIAOMI",
                CHANNEL_OPPO to "ADJUST_TOKEN_OPPO",
                CHANNEL_VIVO to "ADJUST_TOKEN_VIVO",
                CHANNEL_SAMSUNG to "ADJUST_TOKEN_SAMSUNG",
                CHANNEL_HONOR to "ADJUST_TOKEN_HONOR"
        )

        /**
         * Each call re-reads the APK and overwrites all three fields. When no channel is found it
         * falls back to "me".
         */
        fun init(ctx: Context) {
            chanInfo = ChannelReader.get(getApkFile(ctx))
            chanDefault = chanInfo?.channel ?: "me"
            extraInfo = chanInfo?.extraInfo
            HyLog.i(TAG, "channel [${chanInfo?.channel}], extraInfo [$extraInfo]", true)
        }

        /**
         * Returns null when applicationInfo is null or building the File throws. The throwable is
         * only printed.
         */
        private fun getApkFile(context: Context): File? {
            var apkPath: File? = null
            try {
                val applicationInfo = context.applicationInfo ?: return null
                apkPath = File(applicationInfo.sourceDir)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            Log.i("ChannelWorker", "apkPath: [${apkPath?.absoluteFile}]")
            return apkPath
        }

        /**
         * For example, "sjgy_enterprise_v2" also matches. The default "me" never does.
         */
        fun isSjgyChannel() = channel.contains(CHANNEL_SJGY)

        //tracking
        fun getAdjustShortTraceCode(): String? {
            // Exact key lookup, so it returns null for "me" and for any channel outside the six
            // mapped ones.
            return chainTrackingMap[channel]
        }
    }
}
