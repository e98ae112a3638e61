package com.cyvarel.live.util.exception

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Exceptions as log text.
 */
object ExceptionUtil {

    /** The throwable with its full stack trace (causes included), as printStackTrace writes it. */
    @JvmStatic
    fun stackWrapper(throwable: Throwable?): String {
        throwable ?: return "null"
        val writer = StringWriter()
        PrintWriter(writer).use { throwable.printStackTrace(it) }
        return writer.toString()
    }
}
