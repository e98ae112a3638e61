/*
 * Integer codes identifying each login method; the value 4 is not assigned.
 */
package com.cyvarel.live.app.biz.acct.form.third

object LoginType {
    const val PHONE = 1

    const val WECHAT = 2

    const val QQ = 3

    const val GOOGLE = 5

    const val FACEBOOK = 6

    const val LINE = 7

    const val ID = 8

    const val EMAIL = 9
    const val TIKTOK = 10

}
