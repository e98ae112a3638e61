/*
 * Gives Activity and Fragment receivers typed access to three views by R_2 id: a FrameLayout root,
 * an AnchorTaskView and a NewcomerRoomTaskView. Each public getter casts the receiver to
 * AndroidExtensionsBase and calls its findViewByIdCached with the receiver, the id and the
 * expected class. A private AndroidExtensionsBase getter beside each one makes the same call.
 */
package kotlinx.android.synthetic.main.wf_room_task_entrance_container_view

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.anchortask.AnchorTaskView
import com.cyvarel.live.roomsdk.room.biz.room.anchortask.NewcomerRoomTaskView

/**
 * Private, so the public inline getters cannot use it and copy its lookup instead; edits here do
 * not change them.
 */
@Suppress("NOTHING_TO_INLINE", "unused")
private val AndroidExtensionsBase.roomTaskEntranceContainerRoot: FrameLayout
        get() = findViewByIdCached(this, R_2.id.roomTaskEntranceContainerRoot, FrameLayout::class.java)

/**
 * The Activity must implement AndroidExtensionsBase, otherwise this cast throws ClassCastException
 * when the property is first read.
 */
@Suppress("NOTHING_TO_INLINE", "unused")
public inline val Activity.roomTaskEntranceContainerRoot: FrameLayout
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.roomTaskEntranceContainerRoot, FrameLayout::class.java) }

@Suppress("NOTHING_TO_INLINE", "unused")
public inline val Fragment.roomTaskEntranceContainerRoot: FrameLayout
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.roomTaskEntranceContainerRoot, FrameLayout::class.java) }

@Suppress("NOTHING_TO_INLINE", "unused")
private val AndroidExtensionsBase.anchorTaskView: AnchorTaskView
        get() = findViewByIdCached(this, R_2.id.anchorTaskView, AnchorTaskView::class.java)

/**
 * The declared type is AnchorTaskView, so the class argument and the view under this id must both
 * be that type.
 */
@Suppress("NOTHING_TO_INLINE", "unused")
public inline val Activity.anchorTaskView: AnchorTaskView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.anchorTaskView, AnchorTaskView::class.java) }

@Suppress("NOTHING_TO_INLINE", "unused")
public inline val Fragment.anchorTaskView: AnchorTaskView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.anchorTaskView, AnchorTaskView::class.java) }

@Suppress("NOTHING_TO_INLINE", "unused")
private val AndroidExtensionsBase.newcomerRoomTaskView: NewcomerRoomTaskView
        get() = findViewByIdCached(this, R_2.id.newcomerRoomTaskView, NewcomerRoomTaskView::class.java)

@Suppress("NOTHING_TO_INLINE", "unused")
public inline val Activity.newcomerRoomTaskView: NewcomerRoomTaskView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.newcomerRoomTaskView, NewcomerRoomTaskView::class.java) }

/**
 * A Fragment receiver must itself implement AndroidExtensionsBase; being inline, this body is
 * compiled into each caller.
 */
@Suppress("NOTHING_TO_INLINE", "unused")
public inline val Fragment.newcomerRoomTaskView: NewcomerRoomTaskView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R_2.id.newcomerRoomTaskView, NewcomerRoomTaskView::class.java) }
