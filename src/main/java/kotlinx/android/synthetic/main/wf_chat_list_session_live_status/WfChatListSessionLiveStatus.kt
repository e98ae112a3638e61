/*
 * Exposes three views of the live status layout to Activity and Fragment receivers: a FrameLayout
 * container, an animation ImageView and a TextView. Each public getter casts its receiver to
 * AndroidExtensionsBase and defers to a private inline property of the same name. That property
 * calls findViewByIdCached with the id from R_2.id and the view class. Because the private
 * properties are inline, that call is expanded directly inside each public getter.
 */
package kotlinx.android.synthetic.main.wf_chat_list_session_live_status

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase for cached lookups
private inline val AndroidExtensionsBase.liveStatusContainer: android.widget.FrameLayout
    get() {
        return findViewByIdCached(this, R_2.id.liveStatusContainer, android.widget.FrameLayout::class.java)
    }

public val android.app.Activity.liveStatusContainer: android.widget.FrameLayout
    get() {
        // A receiver that does not implement AndroidExtensionsBase throws ClassCastException here
        // on access, not at compile time.
        return (this as AndroidExtensionsBase).liveStatusContainer
    }

public val androidx.fragment.app.Fragment.liveStatusContainer: android.widget.FrameLayout
    get() {
        return (this as AndroidExtensionsBase).liveStatusContainer
    }

private inline val AndroidExtensionsBase.ivInLiveRoomAnim: android.widget.ImageView
    get() {
        return findViewByIdCached(this, R_2.id.ivInLiveRoomAnim, android.widget.ImageView::class.java)
    }

public val android.app.Activity.ivInLiveRoomAnim: android.widget.ImageView
    get() {
        return (this as AndroidExtensionsBase).ivInLiveRoomAnim
    }

public val androidx.fragment.app.Fragment.ivInLiveRoomAnim: android.widget.ImageView
    get() {
        return (this as AndroidExtensionsBase).ivInLiveRoomAnim
    }

private inline val AndroidExtensionsBase.tvInLiveRoom: android.widget.TextView
    get() {
        return findViewByIdCached(this, R_2.id.tvInLiveRoom, android.widget.TextView::class.java)
    }

public val android.app.Activity.tvInLiveRoom: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).tvInLiveRoom
    }

public val androidx.fragment.app.Fragment.tvInLiveRoom: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).tvInLiveRoom
    }
