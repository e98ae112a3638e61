/*
 * Gives any View typed accessors for the children of one sheet layout: each extension passes the
 * receiver, an id from RoomResources.id and the expected class to KaceViewUtils.findViewById and
 * returns the result under that static type. The functions share no state and need no call order,
 * and each call does its own lookup from the receiver it is given.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_room_universal_invite.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.RoomResources

public fun View.getRootView(): ConstraintLayout = KaceViewUtils.findViewById(this, RoomResources.id.rootView, ConstraintLayout::class.java)

public fun View.getDim_view(): View = KaceViewUtils.findViewById(this, RoomResources.id.dim_view, View::class.java)

public fun View.getLayout_sheet_dialog(): FilletConstraintLayout = KaceViewUtils.findViewById(this, RoomResources.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

public fun View.getClTopTitle(): View = KaceViewUtils.findViewById(this, RoomResources.id.clTopTitle, View::class.java)

public fun View.getTvTitle(): TextView = KaceViewUtils.findViewById(this, RoomResources.id.tvTitle, TextView::class.java)

/**
 * The WebImageView class passed here, not the id, sets the type the caller gets back, so changing
 * this widget in the layout means changing both the class argument and the return type.
 */
public fun View.getWivIcon(): WebImageView = KaceViewUtils.findViewById(this, RoomResources.id.wivIcon, WebImageView::class.java)

public fun View.getTvName(): TextView = KaceViewUtils.findViewById(this, RoomResources.id.tvName, TextView::class.java)

public fun View.getTvDesc(): TextView = KaceViewUtils.findViewById(this, RoomResources.id.tvDesc, TextView::class.java)

public fun View.getDialog_confirm(): TextView = KaceViewUtils.findViewById(this, RoomResources.id.dialog_confirm, TextView::class.java)

public fun View.getIv_close(): ImageView = KaceViewUtils.findViewById(this, RoomResources.id.iv_close, ImageView::class.java)
