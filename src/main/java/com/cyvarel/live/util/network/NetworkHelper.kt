/*
 * Builds an OkHttp client through the APM instrumentation wrapper; if that throws, it logs the
 * error and falls back to the builder's plain build().
 */
package com.cyvarel.live.util.network

import com.bytedance.apm.agent.instrumentation.OkHttp3Instrumentation
import com.cyvarel.live.util.log.HyLog
import okhttp3.OkHttpClient

object NetworkHelper {

  fun getStandardOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient {
    return runCatching { OkHttp3Instrumentation.build(builder) }
      .getOrElse {
        HyLog.d("NetworkHelper", "create apm okhttp client failed.", it, true)
        builder.build()
      }
  }
}
