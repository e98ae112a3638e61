package com.xxx.voice.social.common.im.rtm.core.util

import android.os.Handler
import android.os.Looper
import androidx.core.util.Consumer

/**
 * Delivers each value to the wrapped consumer on the main thread.
 */
internal class MainLooperConsumer<T>(val consumer: Consumer<T>) : Consumer<T> {

    companion object {

        /**
         * One main-thread Handler is shared by every instance and created on first use.
         */
        private val mHandler: Handler by lazy {
            Handler(Looper.getMainLooper())
        }

    }

    override fun accept(t: T) {
        // post is asynchronous, so accept returns before the consumer runs. Values are delivered
        // in posting order.
        mHandler.post {
            consumer.accept(t)
        }
    }

}
