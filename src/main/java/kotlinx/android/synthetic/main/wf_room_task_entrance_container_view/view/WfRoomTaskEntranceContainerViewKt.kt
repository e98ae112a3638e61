/*
 * Gives any View typed getters for the same three R_2 ids, each resolved by
 * KaceViewUtils.findViewById starting from the receiver view, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.wf_room_task_entrance_container_view.view

import android.view.View
import android.widget.FrameLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.anchortask.AnchorTaskView
import com.cyvarel.live.roomsdk.room.biz.room.anchortask.NewcomerRoomTaskView

@Suppress("NOTHING_TO_INLINE", "unused")
public inline val View.roomTaskEntranceContainerRoot: FrameLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.roomTaskEntranceContainerRoot, FrameLayout::class.java)

@Suppress("NOTHING_TO_INLINE", "unused")
public inline val View.anchorTaskView: AnchorTaskView
        get() = KaceViewUtils.findViewById(this, R_2.id.anchorTaskView, AnchorTaskView::class.java)

/**
 * Each read calls the lookup again, so keep the result in a local for repeated use.
 */
@Suppress("NOTHING_TO_INLINE", "unused")
public inline val View.newcomerRoomTaskView: NewcomerRoomTaskView
        get() = KaceViewUtils.findViewById(this, R_2.id.newcomerRoomTaskView, NewcomerRoomTaskView::class.java)
