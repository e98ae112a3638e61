/*
 * Empty marker event class whose type alone carries meaning, with identity-based equality.
 */
package com.cyvarel.live.roomsdk.bean.attention.event

class OpenGiftSheetAdjustReportEvent
