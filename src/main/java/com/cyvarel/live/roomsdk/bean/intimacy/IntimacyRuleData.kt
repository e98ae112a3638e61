/*
 * Intimacy rule data as nested data classes: a rule set lists relations, each holding its ranks,
 * plus grades and optional upgrade props. Every property is nullable, so readers must null-check
 * at each level.
 */
package com.cyvarel.live.roomsdk.bean.intimacy

data class IntimacyRuleData(
        var relations: List<Relations>?,
        var grades: List<Grades>?,
        var upgrade_props: UpgradeProps? = null
) {
    data class Relations(
            var name: String?,
            var ranks: List<Ranks>?,
            var kind_id: Int?
    ) {
        /**
         * dissolve_cost defaults to null, so a rank can be built without it.
         */
        data class Ranks(
                var name: String?,
                var value: String?,
                var picture_url: String?,
                var id: Int?,
                var background_url: String?,
                var title_background_url: String?,
                var masking_url: String?,
                var buy_top_effect_url: String?,
                var dissolve_cost: Long? = null
        )
    }

    data class Grades(
            var name: String?,
            var value: String?,
            var desc: String?,
            var pledge_url: String?,
            var mic_effect_url: String?,
            var id: Int?,
            var frame_url: String?,
            var gear: Int? = null,
            var space_background_url: String? = null
    )

    /**
     * Unlike the other nested classes, these properties are val, so an instance cannot change
     * after construction; copy() makes altered versions.
     */
    data class UpgradeProps(
            val name: String? = null,
            val value: Long? = null,
            val picture_url: String? = null
    )

}
