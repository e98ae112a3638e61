/*
 * Holds what a region picker shows: a flat region list, an optional letter-keyed grouping and a
 * hot list. fromEnvelope builds the flat list from the grouping. fromLegacy takes a flat list only
 * and leaves the grouping empty.
 */
package com.cyvarel.live.base.biz.widget.regionpicker

import com.cyvarel.live.roomsdk.bean.acct.RegionJson
import com.cyvarel.live.roomsdk.bean.acct.RegisterRegionEnvelope

data class RegionPickerData(
    val flatRegions: List<RegionJson> = emptyList(),
    val groupedRegions: LinkedHashMap<String, List<RegionJson>> = LinkedHashMap(),
    val hotRegions: List<RegionJson> = emptyList()
) {
    companion object {
        fun fromEnvelope(envelope: RegisterRegionEnvelope?, hotRegions: List<RegionJson>? = null): RegionPickerData {
            if (envelope == null) return RegionPickerData()
            val grouped = LinkedHashMap<String, List<RegionJson>>()
            // A null letter map gives an empty grouping. A null list under a letter is stored as
            // an empty entry, so the letter keeps its place in the order.
            envelope.countryWithLetter?.forEach { (letter, regions) ->
                grouped[letter] = regions ?: emptyList()
            }
            // Follows letter insertion order: A:[x,y], B:[z] gives [x,y,z].
            val flatList = grouped.values.flatten()
            return RegionPickerData(
                flatRegions = flatList,
                groupedRegions = grouped,
                hotRegions = hotRegions ?: emptyList()
            )
        }

        fun fromLegacy(regions: List<RegionJson>?, hotRegions: List<RegionJson>? = null): RegionPickerData {
            val flatList = regions ?: emptyList()
            return RegionPickerData(
                flatRegions = flatList,
                groupedRegions = LinkedHashMap(),
                hotRegions = hotRegions ?: emptyList()
            )
        }
    }
}
