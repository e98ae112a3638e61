/*
 * Integer codes for third-party providers; the first four are distinct powers of two.
 */
package com.cyvarel.live.app.biz.acct.form.third

object ThirdLoginOpenType {
    const val QQ = 1

    const val WECHAT = 2

    const val FACEBOOK = 4

    const val GOOGLE = 8

    const val LINE = 101

    const val TIKTOK = 102

}
