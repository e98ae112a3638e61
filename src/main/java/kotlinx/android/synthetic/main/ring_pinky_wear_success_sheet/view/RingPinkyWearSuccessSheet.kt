/*
 * Exposes the child views of a ring-pinky success sheet as read-only extension properties on any
 * View, so code holding the inflated sheet can write view.tv_ring_pinky_name instead of a manual
 * lookup. Each getter passes its receiver, an id from RoomResources.id and the expected class to
 * KaceViewUtils.findViewById, and returns the result under a non-null declared type.
 */
package kotlinx.android.synthetic.main.ring_pinky_wear_success_sheet.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Every getter in this set takes its id from RoomResources.id, not R.id, and runs the lookup again
 * on each property read, so code that reads one view many times can keep it in a local.
 */
public val View.clRootView: ConstraintLayout get() = 
	KaceViewUtils.findViewById(this, RoomResources.id.clRootView, ConstraintLayout::class.java)

public val View.dim_view: View get() = 
	KaceViewUtils.findViewById(this, RoomResources.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: ConstraintLayout get() = 
	KaceViewUtils.findViewById(this, RoomResources.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val View.uav_ring_pinky_avatar: UserAvatarView get() = 
	KaceViewUtils.findViewById(this, RoomResources.id.uav_ring_pinky_avatar, UserAvatarView::class.java)

public val View.tv_ring_pinky_title: TextView get() = 
	KaceViewUtils.findViewById(this, RoomResources.id.tv_ring_pinky_title, TextView::class.java)

public val View.ringAnimView: RingEntranceLoopAnimView get() = 
	KaceViewUtils.findViewById(this, RoomResources.id.ringAnimView, RingEntranceLoopAnimView::class.java)

public val View.tv_ring_pinky_name: TextView get() = 
	KaceViewUtils.findViewById(this, RoomResources.id.tv_ring_pinky_name, TextView::class.java)

public val View.iv_ring_pinky_grade: ImageView get() = 
	KaceViewUtils.findViewById(this, RoomResources.id.iv_ring_pinky_grade, ImageView::class.java)

public val View.tv_ring_pinky_primary: TextView get() = 
	KaceViewUtils.findViewById(this, RoomResources.id.tv_ring_pinky_primary, TextView::class.java)

public val View.iv_ring_pinky_close: ImageView get() = 
	KaceViewUtils.findViewById(this, RoomResources.id.iv_ring_pinky_close, ImageView::class.java)
