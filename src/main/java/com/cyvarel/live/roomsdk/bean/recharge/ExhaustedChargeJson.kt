package com.cyvarel.live.roomsdk.bean.recharge

/**
 * Every field is nullable, so an incomplete response still builds an object, and consumers must
 * null-check progress and thresholds.
 */
data class ExhaustedChargeJson(
    /**
     * current recharge progress
     */
    val progress: Int?,
    /**
     * thresholds and their related packs
     */
    val thresholds: List<Thresholds>?
) {
    /**
     * A threshold may arrive without its pack, or a pack without a threshold.
     */
    data class Thresholds(
        /**
         * threshold value
         */
        val threshold: Int?,
        /**
         * pack corresponding to threshold
         */
        val pack: Pack?
    ) {
        data class Pack(
            /**
             * gifts in the pack
             */
            val prizes: List<Prizes>?,
            /**
             * package status
             */
            val status: Int?,
            /**
             * Package ID
             */
            val pack_id: String?
        ) {
            /**
             * count is a String even though it is a quantity, so it must be parsed before any
             * arithmetic.
             */
            data class Prizes(
                /**
                 * Effective time
                 */
                val effective_time: Long?,
                /**
                 * Gift quantity
                 */
                val count: String?,
                /**
                 * cover
                 */
                val cover: String?,
                /**
                 * desc
                 */
                val desc: String?,
                /**
                 * gift id
                 */
                val id: String?,
                /**
                 * name
                 */
                val name: String?
            )
        }
    }
}
