/*
 * Field-less marker event whose type alone carries its meaning.
 */
package com.cyvarel.live.roomsdk.bean.attention.event

class AttentionAdjustReportEvent
