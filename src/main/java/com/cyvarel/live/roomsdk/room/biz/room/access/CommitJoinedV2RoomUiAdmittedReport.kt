/*
 * Callback that reports UI admission to VolcReport, passing the attempt's token, room id and
 * sequence with the v2_fallback label.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import com.cyvarel.live.base.infra.report.VolcReport

internal class CommitJoinedV2RoomUiAdmittedReport(
    private val attempt: RoomJoinV4AttemptKey,
) : () -> Unit {
    override fun invoke() {
        VolcReport.recordEnterRoomUiAdmitted(
            attempt.token,
            attempt.roomId,
            attempt.sequence,
            "v2_fallback",
        )
    }
}
