/*
 * Image width and height plus two URL lists, with helpers returning each list's first entry or
 * null.
 */
package com.cyvarel.live.app.biz.post.bean

data class ImgUrlSt (
    var w:Int? = null,
    var h:Int? = null,
    var urls:List<String>? = null,
    var origin:List<String>? = null,
) {
    fun getLowResolution():String ? {
        // A null list and an empty list both yield null.
        urls?.let {
            if (it.isNotEmpty()) {
                return it[0]
            }
        }
        return null
    }

    fun getOrigin_2():String ? {
        origin?.let {
            if (it.isNotEmpty()) {
                return it[0]
            }
        }
        return null
    }

}
