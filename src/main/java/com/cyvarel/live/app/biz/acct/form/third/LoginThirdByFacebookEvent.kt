package com.cyvarel.live.app.biz.acct.form.third

/**
 * Notify to login by Facebook
 */
class LoginThirdByFacebookEvent(
    )
