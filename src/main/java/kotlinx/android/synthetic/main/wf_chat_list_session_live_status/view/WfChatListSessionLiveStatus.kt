/*
 * Extension properties on View that look up the live-status FrameLayout, TextView and ImageView by
 * their R_2 ids through KaceViewUtils.findViewById. Nothing is stored, so every read performs the
 * lookup again.
 */
package kotlinx.android.synthetic.main.wf_chat_list_session_live_status.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

val View.liveStatusContainer: FrameLayout
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.liveStatusContainer, FrameLayout::class.java)
    }

val View.tvInLiveRoom: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tvInLiveRoom, TextView::class.java)
    }

val View.ivInLiveRoomAnim: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.ivInLiveRoomAnim, ImageView::class.java)
    }
