/*
 * Gson holder for one nullable string read from the JSON key appsig.
 */
package com.cyvarel.live.base.infra.upload.impl

import com.google.gson.annotations.SerializedName

class OSSToken {

    @JvmField
    @SerializedName("appsig")
    var appsig: String? = null


}
