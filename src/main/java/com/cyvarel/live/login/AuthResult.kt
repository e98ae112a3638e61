/*
 * Carries one provider's sign-in output to the caller, with Gson serialized names in snake case.
 * Every field is nullable and mutable, so a provider can fill it in after construction.
 */
package com.cyvarel.live.login

import com.google.gson.annotations.SerializedName

data class AuthResult(
    @SerializedName("login_type")
    var loginType: String? = null,
    @SerializedName("access_token")
    var accessToken: String? = null,
    @SerializedName("server_auth_code")
    var serverAuthCode: String? = null,
    @SerializedName("id_token")
    var idToken: String? = null,
    @SerializedName("user_info")
    var userInfo: Map<String, Any?>? = mutableMapOf(),
    @SerializedName("auth_code")
    var authCode: String? = null,
    @SerializedName("code_verifier")
    var codeVerifier: String? = null
)
