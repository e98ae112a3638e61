package com.cyvarel.live.base.social

/**
 * A sign-in through a social account gave no usable result (e.g. no mid or token).
 */
class SocialException(message: String?) : Exception(message)
