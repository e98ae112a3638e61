/*
 * Compile-time integer tab ids, 0 and 3.
 */
package com.cyvarel.live.roomsdk.bean.home.hometab

object PostTabConst {
    const val TAB_ID_POST = 0
    const val TAB_ID_MEET = 3
}
