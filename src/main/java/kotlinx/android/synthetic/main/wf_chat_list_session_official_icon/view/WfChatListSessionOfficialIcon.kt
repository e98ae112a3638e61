/*
 * A View extension that looks up the official icon ImageView by its R_2 id on every read.
 */
package kotlinx.android.synthetic.main.wf_chat_list_session_official_icon.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

val View.ivOfficialIcon: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.ivOfficialIcon, ImageView::class.java)
    }
