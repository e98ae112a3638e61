/*
 * Exposes the named views of a floating home menu layout as extension properties on any View, so
 * code holding that inflated menu can reach its rank, collection, create-room and message entries
 * without separate lookups. Every property is an inline getter that passes the receiver, a
 * RoomResources id and the expected widget class to KaceViewUtils.findViewById. Nothing is stored
 * in this file, so each read repeats the call against whichever view it is invoked on. Callers
 * should read these from a view of the inflated menu, because the receiver is the view the lookup
 * is given.
 */
package kotlinx.android.synthetic.main.xlvs_hy_pop_home_float_menu.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletCropConstraintLayout
import com.cyvarel.live.roomsdk.room.RoomResources

internal inline val View.cardView: CardView
      get() = KaceViewUtils.findViewById(this, RoomResources.id.cardView, CardView::class.java)

internal inline val View.rootView: FilletCropConstraintLayout
      get() = KaceViewUtils.findViewById(this, RoomResources.id.rootView, FilletCropConstraintLayout::class.java)

/**
 * The entries follow one pattern: a LinearLayout container id plus an ImageView and a TextView
 * whose ids share its suffix, for example moreRank with ivMoreRank and tvMoreRank.
 */
internal inline val View.moreRank: LinearLayout
      get() = KaceViewUtils.findViewById(this, RoomResources.id.moreRank, LinearLayout::class.java)

internal inline val View.ivMoreRank: ImageView
      get() = KaceViewUtils.findViewById(this, RoomResources.id.ivMoreRank, ImageView::class.java)

internal inline val View.tvMoreRank: TextView
      get() = KaceViewUtils.findViewById(this, RoomResources.id.tvMoreRank, TextView::class.java)

internal inline val View.moreMyCollect: LinearLayout
      get() = KaceViewUtils.findViewById(this, RoomResources.id.moreMyCollect, LinearLayout::class.java)

internal inline val View.ivMoreMyCollect: ImageView
      get() = KaceViewUtils.findViewById(this, RoomResources.id.ivMoreMyCollect, ImageView::class.java)

internal inline val View.tvMoreMyCollect: TextView
      get() = KaceViewUtils.findViewById(this, RoomResources.id.tvMoreMyCollect, TextView::class.java)

internal inline val View.createRoomItem: LinearLayout
      get() = KaceViewUtils.findViewById(this, RoomResources.id.createRoomItem, LinearLayout::class.java)

internal inline val View.ivCreateRoom: ImageView
      get() = KaceViewUtils.findViewById(this, RoomResources.id.ivCreateRoom, ImageView::class.java)

internal inline val View.tvCreateRoom: TextView
      get() = KaceViewUtils.findViewById(this, RoomResources.id.tvCreateRoom, TextView::class.java)

/**
 * The message entry's container is requested as a ConstraintLayout, unlike the LinearLayout
 * containers above, so code reading it gets that type.
 */
internal inline val View.messageItem: ConstraintLayout
      get() = KaceViewUtils.findViewById(this, RoomResources.id.messageItem, ConstraintLayout::class.java)

internal inline val View.ivMessage: ImageView
      get() = KaceViewUtils.findViewById(this, RoomResources.id.ivMessage, ImageView::class.java)

internal inline val View.tvMessage: TextView
      get() = KaceViewUtils.findViewById(this, RoomResources.id.tvMessage, TextView::class.java)

/**
 * The unread count has its own TextView id, separate from the tvMessage label, so the two texts
 * are updated through different properties.
 */
internal inline val View.tvMsgUnreadCount: TextView
      get() = KaceViewUtils.findViewById(this, RoomResources.id.tvMsgUnreadCount, TextView::class.java)
