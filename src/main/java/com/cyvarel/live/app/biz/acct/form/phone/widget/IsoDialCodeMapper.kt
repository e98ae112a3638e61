/*
 * Maps a two-letter ISO region code to its international dialling code. Six hand-written tables,
 * grouped by region plus a small set of retired codes, are merged once into a single lookup map
 * when the object is first used. The only entry point, lookup, normalises its input and reads that
 * merged map. It returns null when there is no match, so callers must handle a missing code.
 */
package com.cyvarel.live.app.biz.acct.form.phone.widget

import java.util.Locale

object IsoDialCodeMapper {

    /**
     * Codes are bare digit strings with no leading plus. One code can serve several regions, such
     * as "1", "7" or "243", so these values cannot be inverted into a unique code-to-region map.
     */
    private val asiaDialCodes = mapOf(
        "AF" to "93",
        "AM" to "374",
        "AZ" to "994",
        "BD" to "880",
        "BH" to "973",
        "BN" to "673",
        "BT" to "975",
        "CN" to "86",
        "GE" to "995",
        "HK" to "852",
        "ID" to "62",
        "IL" to "972",
        "IN" to "91",
        "IQ" to "964",
        "IR" to "98",
        "JO" to "962",
        "JP" to "81",
        "KG" to "996",
        "KH" to "855",
        "KR" to "82",
        "KW" to "965",
        "KZ" to "7",
        "LA" to "856",
        "LB" to "961",
        "LK" to "94",
        "MM" to "95",
        "MN" to "976",
        "MO" to "853",
        "MV" to "960",
        "MY" to "60",
        "NP" to "977",
        "OM" to "968",
        "PH" to "63",
        "PK" to "92",
        "QA" to "974",
        "SA" to "966",
        "SG" to "65",
        "TH" to "66",
        "TJ" to "992",
        "TM" to "993",
        "TR" to "90",
        "TW" to "886",
        "UZ" to "998",
        "VN" to "84",
        "YE" to "967",
        "AE" to "971",
    )

    /**
     * Shares the code "7" with KZ in the Asia table, so lookups by region are unambiguous but the
     * reverse is not.
     */
    private val europeDialCodes = mapOf(
        "AD" to "376",
        "AL" to "355",
        "AT" to "43",
        "BA" to "387",
        "BE" to "32",
        "BG" to "359",
        "BY" to "375",
        "CH" to "41",
        "CY" to "357",
        "CZ" to "420",
        "DE" to "49",
        "DK" to "45",
        "EE" to "372",
        "ES" to "34",
        "FI" to "358",
        "FO" to "298",
        "FR" to "33",
        "GB" to "44",
        "GI" to "350",
        "GL" to "299",
        "GR" to "30",
        "HR" to "385",
        "HU" to "36",
        "IE" to "353",
        "IS" to "354",
        "IT" to "39",
        "LI" to "423",
        "LT" to "370",
        "LU" to "352",
        "LV" to "371",
        "MC" to "377",
        "MD" to "373",
        "ME" to "382",
        "MK" to "389",
        "MT" to "356",
        "NL" to "31",
        "NO" to "47",
        "PL" to "48",
        "PT" to "351",
        "RO" to "40",
        "RS" to "381",
        "RU" to "7",
        "SE" to "46",
        "SI" to "386",
        "SK" to "421",
        "SM" to "378",
        "UA" to "380",
    )

    /**
     * Keys are regions and values are codes, so a code such as "243" can appear here and again
     * among the retired entries without conflict.
     */
    private val africaDialCodes = mapOf(
        "AO" to "244",
        "BF" to "226",
        "BI" to "257",
        "BJ" to "229",
        "BW" to "267",
        "CD" to "243",
        "CF" to "236",
        "CG" to "242",
        "CI" to "225",
        "CM" to "237",
        "CV" to "238",
        "DJ" to "253",
        "DZ" to "213",
        "EG" to "20",
        "ER" to "291",
        "ET" to "251",
        "FK" to "500",
        "GA" to "241",
        "GH" to "233",
        "GM" to "220",
        "GN" to "224",
        "GQ" to "240",
        "GW" to "245",
        "KE" to "254",
        "KM" to "269",
        "LR" to "231",
        "LS" to "266",
        "LY" to "218",
        "MA" to "212",
        "MG" to "261",
        "ML" to "223",
        "MR" to "222",
        "MU" to "230",
        "MW" to "265",
        "MZ" to "258",
        "NA" to "264",
        "NE" to "227",
        "NG" to "234",
        "RE" to "262",
        "RW" to "250",
        "SC" to "248",
        "SD" to "249",
        "SH" to "290",
        "SL" to "232",
        "SN" to "221",
        "SO" to "252",
        "SS" to "211",
        "ST" to "239",
        "SY" to "963",
        "SZ" to "268",
        "TD" to "235",
        "TG" to "228",
        "TN" to "216",
        "TZ" to "255",
        "UG" to "256",
        "ZA" to "27",
        "ZM" to "260",
        "ZW" to "263",
    )

    /**
     * North American numbering entries carry the full four-digit prefix (for example "1876" for
     * JM), while CA, DO, PR and US share the bare "1".
     */
    private val americasDialCodes = mapOf(
        "AG" to "1268",
        "AI" to "1264",
        "AR" to "54",
        "AW" to "297",
        "BB" to "1246",
        "BM" to "1441",
        "BO" to "591",
        "BR" to "55",
        "BS" to "1242",
        "BZ" to "501",
        "CA" to "1",
        "CL" to "56",
        "CO" to "57",
        "CR" to "506",
        "CU" to "53",
        "CW" to "599",
        "DM" to "1767",
        "DO" to "1",
        "EC" to "593",
        "GD" to "1473",
        "GF" to "594",
        "GT" to "502",
        "GY" to "592",
        "HN" to "504",
        "HT" to "509",
        "JM" to "1876",
        "KN" to "1869",
        "KY" to "1345",
        "LC" to "1758",
        "MQ" to "596",
        "MS" to "1664",
        "MX" to "52",
        "NI" to "505",
        "PA" to "507",
        "PE" to "51",
        "PM" to "508",
        "PR" to "1",
        "PY" to "595",
        "SR" to "597",
        "SV" to "503",
        "TC" to "1649",
        "TT" to "1868",
        "US" to "1",
        "UY" to "598",
        "VC" to "1784",
        "VE" to "58",
        "VG" to "1284",
        "VI" to "1340",
    )

    /**
     * Like the Americas table, territories on the North American plan use four-digit values such
     * as "1684".
     */
    private val oceaniaDialCodes = mapOf(
        "AS" to "1684",
        "AU" to "61",
        "CK" to "682",
        "FJ" to "679",
        "FM" to "691",
        "GU" to "1671",
        "KI" to "686",
        "MH" to "692",
        "MP" to "1670",
        "NC" to "687",
        "NR" to "674",
        "NU" to "683",
        "NZ" to "64",
        "PF" to "689",
        "PG" to "675",
        "SB" to "677",
        "TO" to "676",
        "VU" to "678",
        "WS" to "685",
    )

    /**
     * Retired region codes still resolve, reusing the codes of regions that remain listed, so
     * older stored values keep producing a code.
     */
    private val legacyDialCodes = mapOf(
        "YU" to "381",
        "ZR" to "243",
    )

    /**
     * Built once at object initialisation and read-only afterwards. Every lookup reads this merged
     * map instead of searching the six tables one by one.
     */
    private val isoToDial: Map<String, String> =
        buildMap {
            putAll(asiaDialCodes)
            putAll(europeDialCodes)
            putAll(africaDialCodes)
            putAll(americasDialCodes)
            putAll(oceaniaDialCodes)
            // Merge order matters only for a key present in several tables: the later putAll
            // overwrites the earlier value, so these retired entries would win any clash.
            putAll(legacyDialCodes)
        }

    /**
     * Returns the bare digit string, with no plus sign, or null when the input is null, blank or
     * not a known code.
     */
    fun lookup(iso: String?): String? {
        // Trimming and upper-casing with Locale.ROOT make the match independent of case and of the
        // device locale. For example, " us " becomes "US", which returns "1", and "yu" becomes
        // "YU", which returns "381".
        val key = iso?.trim()?.uppercase(Locale.ROOT)
        // A blank key is rejected before the map read, so "" and "   " give null without a lookup.
        return if (key.isNullOrBlank()) null else isoToDial[key]
    }
}
