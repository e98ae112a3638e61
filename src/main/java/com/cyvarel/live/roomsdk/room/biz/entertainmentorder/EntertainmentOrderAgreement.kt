/*
 * Declares two agreement kinds an entertainment order can refer to: service, and payment refund.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

enum class EntertainmentOrderAgreement {
    SERVICE,
    PAYMENT_REFUND,
}
