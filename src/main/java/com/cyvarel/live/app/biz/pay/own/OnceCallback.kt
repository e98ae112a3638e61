package com.cyvarel.live.app.biz.pay.own

import com.cyvarel.live.app.biz.pay.GooglePayHelper

/**
 * Each instance delivers at most one result; callback is cleared after the first delivery.
 */
class OnceCallback(private val payHelper: GooglePayHelper?, var callback: ((Int) -> Unit)?) {

    companion object {
        fun wrap(payHelper: GooglePayHelper, callback: (Int) -> Unit): (Int) -> Unit {
            return OnceCallback(payHelper, callback).block()
        }
    }

    // Delivers the result to the callback only once, then releases the pay helper
    fun block(): (Int) -> Unit {
        return { code ->
            callback?.invoke(code)
            // Later invocations skip delivery, but destroy() still runs on each one.
            callback = null
            payHelper?.destroy()
        }
    }
}
