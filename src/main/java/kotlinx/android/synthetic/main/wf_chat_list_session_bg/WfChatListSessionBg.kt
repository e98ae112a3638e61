/*
 * Exposes the background image view iv_bg to Activity and Fragment receivers through a private
 * inline property that calls findViewByIdCached with the id and the WebImageView class.
 */
package kotlinx.android.synthetic.main.wf_chat_list_session_bg

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase for cached lookups
private inline val AndroidExtensionsBase.iv_bg: com.cyvarel.live.base.biz.widget.WebImageView
    get() {
        return findViewByIdCached(this, R_2.id.iv_bg, com.cyvarel.live.base.biz.widget.WebImageView::class.java)
    }

public val android.app.Activity.iv_bg: com.cyvarel.live.base.biz.widget.WebImageView
    get() {
        // A receiver that does not implement AndroidExtensionsBase fails here with
        // ClassCastException.
        return (this as AndroidExtensionsBase).iv_bg
    }

public val androidx.fragment.app.Fragment.iv_bg: com.cyvarel.live.base.biz.widget.WebImageView
    get() {
        return (this as AndroidExtensionsBase).iv_bg
    }
