/*
 * Defines the request codes that the two Google back ends use to recognise their own activity
 * results.
 */
@file:JvmName("GoogleAuthImplKt")

package com.cyvarel.live.login

internal const val RC_GOOGLE_SIGN_IN = 9001
internal const val RC_GOOGLE_ONE_TAP = 9002
