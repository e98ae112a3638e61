package com.cyvarel.live.util.json

import android.os.Handler
import android.os.Looper
import com.xl.basic.coreutils.concurrent.XLThreadPool
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JsonExt {

    companion object {
        /**
         * Bound to the main looper, so callbacks posted here run on the main thread, the same
         * thread the caller was on.
         */
        private val UIHandler = Handler(Looper.getMainLooper())

        // On the main thread the work runs on the pool and the result is posted back; elsewhere it runs inline.
        private fun <T> launchJson(encodeInvoke: () -> T, callbackInvoke: (T) -> Unit) {
            if (isMain()) {
                XLThreadPool.execute {
                    // An exception thrown here stays on the pool thread, and the callback is never
                    // called.
                    val ret = encodeInvoke()
                    UIHandler.post {
                        callbackInvoke(ret)
                    }
                }
            } else {
                // Off the main thread, the callback runs on the caller's thread before this call
                // returns.
                callbackInvoke(encodeInvoke())
            }
        }

        private fun isMain(): Boolean {
            return Looper.getMainLooper().thread == Thread.currentThread()
        }

        fun toJSONString(obj: Any?, callback: (String) -> Unit) {
            launchJson({ JsonUtil.toJSONString(obj) }, { callback(it) })
        }

        fun toNewJSONString(obj: Any?, callback: (String) -> Unit) {
            launchJson({ JsonUtil.toNewJSONString(obj) }, { callback(it) })
        }


        fun <T> parseObject(json: String?, clazz: Class<T>?, callback: (T) -> Unit) {
            launchJson({ JsonUtil.parseObject(json, clazz) }, { callback(it) })
        }

        fun parseObject(json: String?, callback: (JSONObject) -> Unit) {
            launchJson({ JsonUtil.parseObject(json) }, { callback(it) })
        }

        fun parse(obj: Any?, callback: (JSONObject) -> Unit) {
            launchJson({ JsonUtil.parse(obj) }, { callback(it) })
        }

        fun toJSON(obj: Any?, callback: (JSONObject) -> Unit) {
            launchJson({ JsonUtil.toJSON(obj) }, { callback(it) })
        }

        fun toJSON(json: String?, callback: (JSONObject) -> Unit) {
            launchJson({ JsonUtil.toJSON(json) }, { callback(it) })
        }

        fun parseArray(json: String?, callback: (JSONArray) -> Unit) {
            launchJson({ JsonUtil.parseArray(json) }, { callback(it) })
        }

        fun <T> parseArray(json: String?, clazz: Class<T>, callback: (List<T>) -> Unit) {
            launchJson({ JsonUtil.parseArray(json, clazz) }, { callback(it) })
        }

        /**
         * The callback may receive null.
         */
        fun <T> toJavaObject(jsonObject: JSONObject?, clazz: Class<T>?, callback: (T?) -> Unit) {
            launchJson({ JsonUtil.toJavaObject(jsonObject, clazz) }, { callback(it) })
        }

        /**
         * The JSONException reaches the caller only when this is called off the main thread. From
         * the main thread it is thrown on the pool thread instead.
         */
        @Throws(JSONException::class)
        fun toMap(obj: JSONObject, callback: (Map<String, Any>) -> Unit) {
            launchJson({ JsonUtil.toMap(obj) }, { callback(it) })
        }

        @Throws(JSONException::class)
        fun toList(array: JSONArray, callback: (List<Any>) -> Unit) {
            launchJson({ JsonUtil.toList(array) }, { callback(it) })
        }
    }
}
