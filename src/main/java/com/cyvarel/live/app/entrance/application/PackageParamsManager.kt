/*
 * Resolves the distribution channel and other key-value parameters that Walle embeds in the
 * installed package. packageChannel reads the channel through ChannelReader and caches it in
 * mPackageChannel. ChannelReader wraps the Walle calls, swallows their exceptions and turns null
 * or empty results into the caller's default. When AppController gives no context, both paths
 * return defaults without reading.
 */
package com.cyvarel.live.app.entrance.application

import android.content.Context
import com.meituan.android.walle.WalleChannelReader
import com.cyvarel.live.app.entrance.AppController

object PackageParamsManager {

    /**
     * Channel cache. An empty value means not yet read, so each access reads again until a
     * non-empty value is stored.
     */
    private var mPackageChannel: String? = ""

    private val appContext: Context?
        private get() = AppController.instance

    val packageChannel: String
        @JvmStatic get() {
            if (!mPackageChannel.isNullOrEmpty()) {
                return mPackageChannel!!
            }
            val context = appContext
            if (context != null) {
                // CHANNEL_GOOGLE is passed as the default, so getChannel returns non-null here and
                // the cache fills on the first read.
                val channel =
                    ChannelReader.getChannel(context, AppChannelConstants.CHANNEL_GOOGLE)
                mPackageChannel = channel
                if (channel == null) {
                    return AppChannelConstants.CHANNEL_GOOGLE
                }
                return channel
            }
            // Without a context nothing is cached, so a later call can still read the real
            // channel.
            return AppChannelConstants.CHANNEL_GOOGLE
        }

    @JvmStatic
    fun isSimulatorPackage(): Boolean {
        return false
    }

    @JvmStatic
    fun getValue(key: String, defValue: String? = null): String? {
        val context = appContext
        return if (context != null) {
            // Uses ChannelReader's get operator; a missing key, an empty value or a read error
            // yields defValue.
            ChannelReader[context, key, defValue]
        } else {
            defValue
        }
    }

    class ChannelReader {
        companion object {
            @JvmStatic
            operator fun get(
                context: Context,
                key: String,
                defValue: String? = null
            ): String? {
                var value: String? = null
                // Any exception from the read is swallowed, so a failed read falls back to
                // defValue like an empty value.
                try {
                    value = WalleChannelReader.get(context, key)
                } catch (e: Exception) {
                }
                return if (value.isNullOrEmpty()) {
                    defValue
                } else value
            }

            @JvmStatic
            fun getChannel(context: Context, defValue: String? = null): String? {
                var value: String? = null
                // Same fallback as get: an exception, null or an empty string all return defValue.
                try {
                    value = WalleChannelReader.getChannel(context)
                } catch (e: Exception) {
                }
                return if (value.isNullOrEmpty()) {
                    defValue
                } else value
            }
        }
    }
}
