/*
 * A single fixed map, built once, is the only data. lookup cuts the operator string down to its
 * prefix and reads that map, keeping no other state.
 */
package com.cyvarel.live.base.infra.netbiz.config.header

/**
 * Country (ISO 3166 alpha-2, lower case) of a SIM operator code from its mobile country code, the
 * code's first three digits. Unknown codes give null.
 */
object MccCountryMapper {

    /**
     * Several codes can give the same country, for example 310 through 316 all map to "us". A
     * prefix missing from this map gives null.
     */
    private val countries: Map<String, String> = mapOf(
        "202" to "gr", "204" to "nl", "206" to "be", "208" to "fr", "214" to "es", "222" to "it",
        "226" to "ro", "228" to "ch", "230" to "cz", "232" to "at", "234" to "gb", "235" to "gb",
        "238" to "dk", "240" to "se", "242" to "no", "244" to "fi", "250" to "ru", "255" to "ua",
        "260" to "pl", "262" to "de", "268" to "pt", "272" to "ie", "286" to "tr", "302" to "ca",
        "310" to "us", "311" to "us", "312" to "us", "313" to "us", "314" to "us", "315" to "us",
        "316" to "us", "334" to "mx", "404" to "in", "405" to "in", "410" to "pk", "413" to "lk",
        "415" to "lb", "416" to "jo", "417" to "sy", "418" to "iq", "419" to "kw", "420" to "sa",
        "421" to "ye", "422" to "om", "424" to "ae", "425" to "il", "426" to "bh", "427" to "qa",
        "432" to "ir", "440" to "jp", "441" to "jp", "450" to "kr", "452" to "vn", "454" to "hk",
        "455" to "mo", "460" to "cn", "466" to "tw", "470" to "bd", "502" to "my", "505" to "au",
        "510" to "id", "515" to "ph", "520" to "th", "525" to "sg", "530" to "nz", "602" to "eg",
        "603" to "dz", "604" to "ma", "605" to "tn", "606" to "ly", "621" to "ng", "639" to "ke",
        "655" to "za", "716" to "pe", "722" to "ar", "724" to "br", "730" to "cl", "732" to "co",
    )

    @JvmStatic
    fun lookup(operator: String?): String? {
        // Null, or a string shorter than three characters, returns null before substring runs,
        // since substring would throw on a short string.
        if (operator == null || operator.length < 3) return null
        // Only the prefix counts: "310260" reads key "310" and gives "us". The prefix is not
        // checked for digits, so "abc12" simply misses and gives null.
        return countries[operator.substring(0, 3)]
    }
}
