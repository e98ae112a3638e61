/*
 * A View-receiver form of anchorTaskView: each read calls KaceViewUtils.findViewById on this
 * view's subtree, and nothing here stores the result.
 */
package kotlinx.android.synthetic.main.wf_layout_room_anchor_task.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.anchortask.AnchorTaskView

public val View.anchorTaskView: AnchorTaskView
    get() = KaceViewUtils.findViewById(this, R_2.id.anchorTaskView, AnchorTaskView::class.java)
