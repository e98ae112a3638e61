/*
 * A View extension that looks up the read-status TextView by its R_2 id on every read.
 */
package kotlinx.android.synthetic.main.wf_chat_list_session_read_status.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

val View.tvReadStatus: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tvReadStatus, TextView::class.java)
    }
