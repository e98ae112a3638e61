/*
 * Activity and Fragment accessors for anchorTaskView, both routed through one private cached
 * lookup on AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.wf_layout_room_anchor_task

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.anchortask.AnchorTaskView

// Cached lookup shared by the Activity and Fragment accessors.
private inline val AndroidExtensionsBase.anchorTaskView: AnchorTaskView
    get() = findViewByIdCached(this, R_2.id.anchorTaskView, AnchorTaskView::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.anchorTaskView: AnchorTaskView
    get() = (this as AndroidExtensionsBase).anchorTaskView

/**
 * The same cast rule applies to the Fragment.
 */
public val Fragment.anchorTaskView: AnchorTaskView
    get() = (this as AndroidExtensionsBase).anchorTaskView
