/*
 * Reports login and registration failures as login_register error analytics events. The Throwable
 * form filters the exception and reduces it to a message, while the String form sends its text as
 * given.
 */
package com.cyvarel.live.app.biz.acct.form

import android.content.Context
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.social.SocialException

object LoginErrorEvent {

    fun loginErrorEvent(
        context: Context,
        platform: String?,
        exception: Throwable?,
        isPush: Boolean = false
    ) {
        // Unless isPush is true, only RuntimeException and SocialException go on; a null exception
        // fails both checks and returns here.
        if (!isPush && exception !is RuntimeException &&
            exception !is SocialException
        ) return
        val map: HashMap<String, Any?> = HashMap()
        map["type"] = platform
        val message = exception?.message
        if (exception != null && (!message.isNullOrEmpty())) {
            // 网络错误不需要上报
            if (exception.message?.contains("java.net") == true) {
                return
            }
            map["msg"] = exception.message
        } else {
            // With no message, the first stack frame is sent instead; a null exception, which gets
            // here only with isPush, gives null.
            map["msg"] = exception?.stackTrace?.get(0)
        }
        liveEvent(context, "login_register", "error", map)
    }

    fun loginErrorEvent(
        context: Context,
        platform: String?,
        exception: String?,
        isPush: Boolean = false
    ) {
        // Sends the string as msg without the filtering that the Throwable overload applies.
        val map: HashMap<String, Any?> = HashMap()
        map["type"] = platform
        map["msg"] = exception
        liveEvent(context, "login_register", "error", map)
    }
}
