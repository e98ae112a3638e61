/*
 * Wraps a nullable task popup bean in a single immutable event value.
 */
package com.cyvarel.live.base.biz.event

import com.cyvarel.live.roomsdk.bean.other.TaskPopupBean

data class TaskPopupEvent(val taskPopupBean: TaskPopupBean?)
