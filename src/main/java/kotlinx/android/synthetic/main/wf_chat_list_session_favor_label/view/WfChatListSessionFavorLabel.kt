/*
 * View-receiver counterpart of the favorLabel accessors with no cast, so any View works, and each
 * read repeats the KaceViewUtils lookup.
 */
package kotlinx.android.synthetic.main.wf_chat_list_session_favor_label.view

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

public val android.view.View.favorLabel: com.cyvarel.live.base.biz.widget.favorability.FavorabilityLabelView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.favorLabel, com.cyvarel.live.base.biz.widget.favorability.FavorabilityLabelView::class.java)
    }
