package com.cyvarel.live.roomsdk.room.biz.ktv.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvSingingDataManager

/**
 * The KTV debug dialog (opened from the debug label of the KTV seats): shows the scoring state of
 * the song being sung.
 */
class KtvDebugDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (16 * resources.displayMetrics.density).toInt()
        return TextView(requireContext()).apply {
            setPadding(padding, padding, padding, padding)
            text = "sentenceCount=${KtvSingingDataManager.sentenceCount}\n" +
                "cumulativeScore=${KtvSingingDataManager.cumulativeScore}\n" +
                "isShowSkipPrelude=${KtvSingingDataManager.isShowSkipPrelude}"
        }
    }
}
