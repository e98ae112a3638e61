/*
 * Combines a region config envelope and a region list into one RegionPickerPayload. The envelope
 * may be null, but a null list throws NullPointerException at the !! operator.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.roomsdk.bean.acct.RegionJson
import com.cyvarel.live.roomsdk.bean.acct.RegisterRegionEnvelope

internal object RegionPickerPayloadCombiner :
    Function2<
        RegisterRegionEnvelope?,
        List<RegionJson>?,
        LoginPasswordRetrieveActivity.RegionPickerPayload
    > {
    override fun invoke(
        configEnvelope: RegisterRegionEnvelope?,
        regionList: List<RegionJson>?
    ): LoginPasswordRetrieveActivity.RegionPickerPayload =
        LoginPasswordRetrieveActivity.RegionPickerPayload(configEnvelope, regionList!!)
}
