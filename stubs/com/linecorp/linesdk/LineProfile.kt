/* Stand-in for the LINE SDK's user profile and credential (no registry serves the LINE SDK). */
package com.linecorp.linesdk

import android.net.Uri

class LineProfile(val userId: String, val displayName: String, val pictureUrl: Uri?)

class LineAccessToken(val tokenString: String)

class LineCredential(val accessToken: LineAccessToken)
