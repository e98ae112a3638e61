/*
 * One PK contributor: mid, avatar and an mvp flag, each nullable and null unless set.
 */
package com.cyvarel.live.roomsdk.bean.room

data class PkContributorInfoJson(
         /**
     *贡献者的id
     */
    var mid: Long? = null,

        /**
     *贡献者的头像
     */
    var avatar: String? = null,

        /**
     *最高贡献
     */
    var mvp: Boolean? = null
) {
}
