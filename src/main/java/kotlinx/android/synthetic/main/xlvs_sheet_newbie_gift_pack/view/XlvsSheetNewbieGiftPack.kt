/*
 * Exposes the views of one sheet layout as read-only extension properties on View, each finding a
 * child of the receiver by its R_2.id through KaceViewUtils.findViewById. Each call passes the
 * class the caller gets back. The properties keep no state: they have only a getter, so every read
 * repeats the lookup on the receiver. A caller that reads one view many times can hold it in a
 * local. The receiver should be the inflated sheet root, or another view whose hierarchy holds
 * these ids.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_newbie_gift_pack.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.textview.WfFilletTextView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The same pattern repeats for every view below: the id passed to the lookup and the declared
 * property type must name the same view. If the layout changes a view's class, the class argument
 * and the return type must change together.
 */
public val View.rtContent: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.rtContent, ConstraintLayout::class.java)

public val View.dim_view: View
	get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val View.iv_title: ImageView
	get() = KaceViewUtils.findViewById(this, R_2.id.iv_title, ImageView::class.java)

public val View.tv_day: TextView
	get() = KaceViewUtils.findViewById(this, R_2.id.tv_day, TextView::class.java)

public val View.iv_rule: ImageView
	get() = KaceViewUtils.findViewById(this, R_2.id.iv_rule, ImageView::class.java)

public val View.recycler: RecyclerView
	get() = KaceViewUtils.findViewById(this, R_2.id.recycler, RecyclerView::class.java)

public val View.cl_action: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.cl_action, ConstraintLayout::class.java)

/**
 * This returns the WebImageView subtype rather than ImageView, so callers reach that widget's own
 * API without casting; it sits next to tv_action inside the cl_action group.
 */
public val View.iv_action: WebImageView
	get() = KaceViewUtils.findViewById(this, R_2.id.iv_action, WebImageView::class.java)

public val View.tv_action: FilletTextView
	get() = KaceViewUtils.findViewById(this, R_2.id.tv_action, FilletTextView::class.java)

public val View.iv_lottery_ic: ImageView
	get() = KaceViewUtils.findViewById(this, R_2.id.iv_lottery_ic, ImageView::class.java)

public val View.iv_lottery_go: ImageView
	get() = KaceViewUtils.findViewById(this, R_2.id.iv_lottery_go, ImageView::class.java)

/**
 * The lottery title and content are typed as two different text widgets, WfFilletTextView and
 * WfTextView, so the two are not interchangeable when edited.
 */
public val View.tv_lottery_title: WfFilletTextView
	get() = KaceViewUtils.findViewById(this, R_2.id.tv_lottery_title, WfFilletTextView::class.java)

public val View.tv_lottery_content: WfTextView
	get() = KaceViewUtils.findViewById(this, R_2.id.tv_lottery_content, WfTextView::class.java)

public val View.fl_lottery_click: FrameLayout
	get() = KaceViewUtils.findViewById(this, R_2.id.fl_lottery_click, FrameLayout::class.java)

public val View.iv_close: ImageView
	get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)

/**
 * Like every property here, this getter runs a fresh lookup on each read.
 */
public val View.tv_auto_in_room: FilletTextView
	get() = KaceViewUtils.findViewById(this, R_2.id.tv_auto_in_room, FilletTextView::class.java)
