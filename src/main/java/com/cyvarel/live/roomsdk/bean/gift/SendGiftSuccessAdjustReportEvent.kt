/*
 * Empty class with no members; an instance conveys only its type.
 */
package com.cyvarel.live.roomsdk.bean.gift

class SendGiftSuccessAdjustReportEvent
