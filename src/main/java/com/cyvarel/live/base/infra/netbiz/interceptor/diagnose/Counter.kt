/*
 * Holds one process-wide AtomicLong, starting at zero, for thread-safe sequence numbering.
 */
package com.cyvarel.live.base.infra.netbiz.interceptor.diagnose

import java.util.concurrent.atomic.AtomicLong

object Counter {
    val snCounter = AtomicLong(0)
}
