package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.pk.util.RoomPkPref

/**
 * The one-time guide to the PK catch-up score, shown before the host's first match. On confirm it
 * records that it was shown and runs block (the match click again).
 */
class RoomCrossPkCatchUpScoreGuideDialogFragment(private val block: () -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(RoomResources.string.xlvs_hy_room_cross_pk_catch_up_score_warn_1)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                RoomPkPref.setRoomPkCatchUpScoreGuideShowed()
                block()
            }
            .create()
    }
}
