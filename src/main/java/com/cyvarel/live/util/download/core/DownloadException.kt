package com.cyvarel.live.util.download.core

import java.io.IOException

/**
 * A download that the server refused (an HTTP status other than success or 416); DownloadTask
 * throws it into its own catch, which marks the task FAILED.
 */
class DownloadException(message: String) : IOException(message)
