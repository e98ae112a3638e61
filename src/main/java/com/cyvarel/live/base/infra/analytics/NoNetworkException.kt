package com.cyvarel.live.base.infra.analytics

import java.io.IOException

/**
 * The failure a remote push reports when there is no network connection, so nothing was sent.
 */
class NoNetworkException(message: String) : IOException(message)
