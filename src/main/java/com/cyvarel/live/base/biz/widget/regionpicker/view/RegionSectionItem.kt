/*
 * Sealed set of four region-list row kinds: a hot group holding several regions, a header title, a
 * single region, and an all-label title.
 */
package com.cyvarel.live.base.biz.widget.regionpicker.view

import com.cyvarel.live.roomsdk.bean.acct.RegionJson

sealed class RegionSectionItem {
    data class Hot(
        val regions: List<RegionJson>
    ) : RegionSectionItem()

    data class Header(
        val title: String
    ) : RegionSectionItem()

    data class Region(
        val region: RegionJson
    ) : RegionSectionItem()

    data class AllLabel(
        val title: String
    ) : RegionSectionItem()
}
