/*
 * Lets an Activity or a Fragment read the refresh layout and the up-mic text view of the mic order
 * layout as typed properties. Each public getter casts its receiver to AndroidExtensionsBase and
 * asks that base for the view through findViewByIdCached, passing the id from RoomResources.id and
 * the expected class.
 */
package kotlinx.android.synthetic.main.xlvs_fragment_mic_order

import com.cytavel.kace.AndroidExtensionsBase

/**
 * refreshLayout is typed as BaseSmartRefreshLoadLayout, so the class handed to the lookup is that
 * subclass and not a generic layout type.
 */
private val AndroidExtensionsBase.refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.RoomResources.id.refreshLayout, com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout::class.java)

public val android.app.Activity.refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
    get() {
        // A receiver that does not implement AndroidExtensionsBase fails this cast with
        // ClassCastException before any lookup runs.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.RoomResources.id.refreshLayout, com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout::class.java)
    }

public val androidx.fragment.app.Fragment.refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.RoomResources.id.refreshLayout, com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout::class.java)
    }

private val AndroidExtensionsBase.tv_up_mic: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_up_mic, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public val android.app.Activity.tv_up_mic: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_up_mic, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
    }

/**
 * tv_up_mic mirrors refreshLayout: the same cast and the same base call, with only the id and the
 * FilletTextView class changed.
 */
public val androidx.fragment.app.Fragment.tv_up_mic: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_up_mic, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
    }
