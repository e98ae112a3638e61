/*
 * Exposes the FavorabilityLabelView favorLabel to Activity and Fragment receivers. Each public
 * getter casts its receiver and delegates to a private inline property, which calls
 * findViewByIdCached with the id and the view class.
 */
package kotlinx.android.synthetic.main.wf_chat_list_session_favor_label

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase for cached lookups
private inline val AndroidExtensionsBase.favorLabel: com.cyvarel.live.base.biz.widget.favorability.FavorabilityLabelView
    get() {
        return findViewByIdCached(this, R_2.id.favorLabel, com.cyvarel.live.base.biz.widget.favorability.FavorabilityLabelView::class.java)
    }

public val android.app.Activity.favorLabel: com.cyvarel.live.base.biz.widget.favorability.FavorabilityLabelView
    get() {
        // The cast is checked only at run time, so a Fragment lacking AndroidExtensionsBase
        // compiles but throws ClassCastException on first access.
        return (this as AndroidExtensionsBase).favorLabel
    }

public val androidx.fragment.app.Fragment.favorLabel: com.cyvarel.live.base.biz.widget.favorability.FavorabilityLabelView
    get() {
        return (this as AndroidExtensionsBase).favorLabel
    }
