package com.cyvarel.live.base.infra.ktornet

import com.cyvarel.live.util.log.HyLog
import io.ktor.client.plugins.logging.Logger

/**
 * A custom logger for the Ktor client that uses the application's [HyLog] utility.
 *
 * This logger implements the `Logger` interface and routes all log messages from the Ktor client
 * through HyLog.
 */
class KtorCustomLogger : Logger {

    /**
     * Handles log messages provided by Ktor.
     *
     * @param message The log message from the Ktor client.
     */
    override fun log(message: String) {
        // We use "KtorWorker" as the tag to distinguish network logs.
        HyLog.d("KtorWorker", message)
    }
}
