/*
 * Uncached View-receiver lookup of iv_bg, where each read calls KaceViewUtils.findViewById with
 * the receiver, the id and the WebImageView class.
 */
package kotlinx.android.synthetic.main.wf_chat_list_session_bg.view

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

public val android.view.View.iv_bg: com.cyvarel.live.base.biz.widget.WebImageView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.iv_bg, com.cyvarel.live.base.biz.widget.WebImageView::class.java)
    }
