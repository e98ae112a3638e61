/*
 * Stand-in for the Facebook SDK's core (facebook-core; Facebook's sign-in service and Graph API
 * can't be had, so the served library is left out): the members the app calls. Sign-in hands back
 * an access token for the local test identity (see login/LoginManager); the Graph API answers a
 * token's own "me" profile from the token, and a permission revoke.
 */
package com.facebook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

object FacebookSdk {
    private var initialized = false

    /** The stand-in serves one app; its id is not checked. */
    @JvmStatic fun setApplicationId(id: String) {}
    @JvmStatic fun isInitialized(): Boolean = initialized
    @JvmStatic fun sdkInitialize(context: Context) { initialized = true }
    /** The Graph API stand-in answers every version alike. */
    @JvmStatic fun setGraphApiVersion(version: String) {}
}

/** A user access token; [userId] is the Facebook identity it was granted for. */
class AccessToken(val token: String, val userId: String) {
    override fun toString() = "{AccessToken token:ACCESS_TOKEN_REMOVED userId:$userId}"

    companion object {
        private var current: AccessToken? = null

        @JvmStatic fun getCurrentAccessToken(): AccessToken? = current
        @JvmStatic fun setCurrentAccessToken(token: AccessToken?) { current = token }
    }
}

open class FacebookException(message: String?) : RuntimeException(message)

class FacebookAuthorizationException(message: String?) : FacebookException(message)

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}

/** Hands an activity's result to the callback registered for its request code. */
interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic fun create(): CallbackManager = CallbackManagerImpl()
    }
}

class CallbackManagerImpl : CallbackManager {
    private val callbacks = HashMap<Int, (Int, Intent?) -> Unit>()

    fun registerCallback(requestCode: Int, callback: (Int, Intent?) -> Unit) { callbacks[requestCode] = callback }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val callback = callbacks[requestCode] ?: return false
        callback(resultCode, data)
        return true
    }
}

enum class HttpMethod { GET, POST, DELETE }

class FacebookRequestError(val errorMessage: String?)

class GraphResponse(val jsonObject: JSONObject?, val error: FacebookRequestError?)

/** A Graph API call: the token's own profile ("me") and the revoke of its permissions are answered, on the main thread. */
class GraphRequest @JvmOverloads constructor(
    val accessToken: AccessToken? = null,
    val graphPath: String? = null,
    var parameters: Bundle? = null,
    val httpMethod: HttpMethod? = null,
    val callback: Callback? = null,
) {
    fun interface Callback {
        fun onCompleted(response: GraphResponse)
    }

    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    fun executeAsync() {
        val response = execute()
        Handler(Looper.getMainLooper()).post { callback?.onCompleted(response) }
    }

    private fun execute(): GraphResponse {
        val token = accessToken ?: return GraphResponse(null, FacebookRequestError("An active access token must be used"))
        val path = graphPath?.trim('/')
        return when {
            path == "me" && httpMethod != HttpMethod.DELETE -> {
                val me = JSONObject().put("id", token.userId).put("name", token.userId)
                val fields = parameters?.getString("fields")?.split(',') ?: listOf("id", "name")
                GraphResponse(JSONObject().apply { fields.forEach { f -> me.opt(f)?.let { put(f, it) } } }, null)
            }
            path == "me/permissions" && httpMethod == HttpMethod.DELETE -> GraphResponse(JSONObject().put("success", true), null)
            else -> GraphResponse(null, FacebookRequestError("Unsupported request: $graphPath"))
        }
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback?): GraphRequest =
            GraphRequest(accessToken, "me", null, HttpMethod.GET, Callback { response -> callback?.onCompleted(response.jsonObject, response) })
    }
}
