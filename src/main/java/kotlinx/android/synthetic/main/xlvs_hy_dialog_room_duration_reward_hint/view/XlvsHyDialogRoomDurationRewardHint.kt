/*
 * Exposes the views of the room duration reward hint dialog layout as typed properties on any
 * View, each resolving its RoomResources id through KaceViewUtils.findViewById with the receiver
 * View as the search root. The getters keep no state of their own, so every read calls
 * KaceViewUtils again; hold the result in a local when one view is used several times.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_room_duration_reward_hint.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.RoomResources

//region View extensions for 'xlvs_hy_dialog_room_duration_reward_hint'

public val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.rootView, ConstraintLayout::class.java)

/**
 * The Class argument and the declared property type match in every getter here; changing one
 * without the other would let the returned object disagree with what callers compile against.
 */
public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

public val View.clTopTitle: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.clTopTitle, ConstraintLayout::class.java)

/**
 * tvTitle resolves as FakeBoldTextView, so callers can use that subclass directly without casting.
 */
public val View.tvTitle: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvTitle, FakeBoldTextView::class.java)

/**
 * giftItemView is typed only as View, so anything beyond base View methods needs a cast by the
 * caller.
 */
public val View.giftItemView: View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.giftItemView, View::class.java)

/**
 * dialog_cancel and dialog_confirm are both plain TextView lookups that differ only in their
 * resource id.
 */
public val View.dialog_cancel: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.dialog_cancel, TextView::class.java)

public val View.dialog_confirm: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.dialog_confirm, TextView::class.java)

//endregion
