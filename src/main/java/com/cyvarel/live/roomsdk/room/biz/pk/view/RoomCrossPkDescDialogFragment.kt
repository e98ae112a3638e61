package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.pk.util.RoomPkPref

/**
 * The one-time introduction to cross-room PK matching, shown before the host's first match. On
 * confirm it records that it was shown and runs block (the match click again).
 */
class RoomCrossPkDescDialogFragment(private val block: () -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(RoomResources.string.xlvs_hy_pk_cross_room_option_desc)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                RoomPkPref.setRoomMatchGuideShowed()
                block()
            }
            .create()
    }
}
