/*
 * Exposes views of a sheet layout as extension properties on View, so code holding the inflated
 * view can write view.tv_service_play_title instead of looking each id up by hand. Every getter
 * passes its receiver, an id from R_2.id and the expected class to KaceViewUtils.findViewById and
 * returns the result typed as that class. No state is kept here, so any caching or failure
 * handling comes from that call.
 */
package kotlinx.android.synthetic.main.wf_sheet_room_service_play.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.maxHeight.MaxHeightScrollView
import com.cyvarel.live.roomsdk.room.R_2

public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

/**
 * Typed as ConstraintLayout here, while the Activity and Fragment properties of the same name in
 * the select-sheet package return FilletConstraintLayout; the import decides which one a caller
 * gets.
 */
public val View.layout_sheet_dialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val View.tv_service_play_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_service_play_title, TextView::class.java)

public val View.iv_service_play_close: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_service_play_close, ImageView::class.java)

public val View.layout_service_play_body: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_service_play_body, LinearLayout::class.java)

public val View.layout_service_play_desc_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_service_play_desc_container, FrameLayout::class.java)

public val View.tv_service_play_desc: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_service_play_desc, TextView::class.java)

public val View.view_service_play_desc_top_fade: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_service_play_desc_top_fade, View::class.java)

public val View.view_service_play_desc_bottom_fade: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_service_play_desc_bottom_fade, View::class.java)

/**
 * Typed as MaxHeightScrollView rather than a framework scroll view, so callers can use its own
 * members without a cast.
 */
public val View.sv_service_order_list: MaxHeightScrollView
    get() = KaceViewUtils.findViewById(this, R_2.id.sv_service_order_list, MaxHeightScrollView::class.java)

public val View.layout_service_order_card: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_service_order_card, LinearLayout::class.java)

public val View.ll_service_order_list: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_service_order_list, LinearLayout::class.java)

public val View.layout_service_play_empty: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_service_play_empty, LinearLayout::class.java)

public val View.iv_service_play_empty: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_service_play_empty, ImageView::class.java)

public val View.tv_service_play_empty: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_service_play_empty, TextView::class.java)

/**
 * As with the other getters, findViewById is called on every read, so code that touches this view
 * often can keep the result in a local.
 */
public val View.tv_service_play_edit: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_service_play_edit, TextView::class.java)
