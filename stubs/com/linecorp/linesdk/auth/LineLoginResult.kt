/* Stand-in for the LINE SDK's login result (no registry serves the LINE SDK). */
package com.linecorp.linesdk.auth

import com.linecorp.linesdk.LineApiError
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineCredential
import com.linecorp.linesdk.LineProfile

class LineLoginResult(
    val responseCode: LineApiResponseCode,
    val lineProfile: LineProfile? = null,
    val lineCredential: LineCredential? = null,
    val errorData: LineApiError = LineApiError.DEFAULT,
)
