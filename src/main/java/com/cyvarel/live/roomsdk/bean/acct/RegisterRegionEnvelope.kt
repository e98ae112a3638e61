package com.cyvarel.live.roomsdk.bean.acct

import com.google.gson.annotations.SerializedName

/**
 * Regions grouped under `country_with_letter`:
 * letter key -> list of country cells.
 */
data class RegisterRegionEnvelope(
    @SerializedName("country_with_letter")
    val countryWithLetter: LinkedHashMap<String, List<RegionJson>>? = null
) {
    /**
     * Joins the letter groups in map key order, e.g. A:[x,y], B:[z] gives [x,y,z]; a null map
     * gives an empty list.
     */
    fun flatten(): List<RegionJson> =
        countryWithLetter?.values?.flatten() ?: emptyList()

    /** letter -> rows, in map key order */
    fun sections(): List<Pair<String, List<RegionJson>>> =
        countryWithLetter?.map { (k, v) -> k to (v ?: emptyList()) } ?: emptyList()
}
