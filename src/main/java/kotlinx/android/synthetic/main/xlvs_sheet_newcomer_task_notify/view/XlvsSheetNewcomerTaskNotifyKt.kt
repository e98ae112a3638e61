/*
 * Gives any View typed shortcuts to the widgets of one sheet layout through read-only extension
 * properties. Each getter passes the receiver, a fixed numeric resource id and the expected class
 * to KaceViewUtils.findViewById. Nothing is stored here, so every read repeats the lookup, and a
 * caller that touches a widget often can keep the returned reference in a local. The property
 * names match the layout's view ids exactly, including the snake-case dim_view and
 * layout_sheet_dialog.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_newcomer_task_notify.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils

/**
 * The numeric id, the class literal and the declared property type must change together, because
 * the getter returns whatever the lookup hands back for that class.
 */
val View.rtContent : ConstraintLayout
	get() = KaceViewUtils.findViewById(this, 2131365708, ConstraintLayout::class.java)

/**
 * Typed as plain View, the widest class, so the lookup is not asked for any narrower widget type
 * here.
 */
val View.dim_view : View
	get() = KaceViewUtils.findViewById(this, 2131362706, View::class.java)

val View.layout_sheet_dialog : ConstraintLayout
	get() = KaceViewUtils.findViewById(this, 2131364723, ConstraintLayout::class.java)

val View.layoutPopupCard : ConstraintLayout
	get() = KaceViewUtils.findViewById(this, 2131364631, ConstraintLayout::class.java)

val View.ivBackground : ImageView
	get() = KaceViewUtils.findViewById(this, 2131363637, ImageView::class.java)

val View.ivTitle : ImageView
	get() = KaceViewUtils.findViewById(this, 2131364004, ImageView::class.java)

val View.tvLimitTag : AppCompatTextView
	get() = KaceViewUtils.findViewById(this, 2131366347, AppCompatTextView::class.java)

val View.tvIntro : AppCompatTextView
	get() = KaceViewUtils.findViewById(this, 2131366330, AppCompatTextView::class.java)

val View.layoutRewardRows : LinearLayout
	get() = KaceViewUtils.findViewById(this, 2131364639, LinearLayout::class.java)

val View.layoutRewardRow1 : LinearLayout
	get() = KaceViewUtils.findViewById(this, 2131364637, LinearLayout::class.java)

/**
 * The five reward image properties pass AppCompatImageView rather than ImageView. Callers can
 * still use them wherever an ImageView is expected, since AppCompatImageView extends ImageView.
 */
val View.layoutReward1 : AppCompatImageView
	get() = KaceViewUtils.findViewById(this, 2131364632, AppCompatImageView::class.java)

val View.layoutReward2 : AppCompatImageView
	get() = KaceViewUtils.findViewById(this, 2131364633, AppCompatImageView::class.java)

val View.layoutReward3 : AppCompatImageView
	get() = KaceViewUtils.findViewById(this, 2131364634, AppCompatImageView::class.java)

val View.layoutRewardRow2 : LinearLayout
	get() = KaceViewUtils.findViewById(this, 2131364638, LinearLayout::class.java)

val View.layoutReward4 : AppCompatImageView
	get() = KaceViewUtils.findViewById(this, 2131364635, AppCompatImageView::class.java)

val View.layoutReward5 : AppCompatImageView
	get() = KaceViewUtils.findViewById(this, 2131364636, AppCompatImageView::class.java)

val View.ivCta : ImageView
	get() = KaceViewUtils.findViewById(this, 2131363695, ImageView::class.java)

val View.tvCta : TextView
	get() = KaceViewUtils.findViewById(this, 2131366224, TextView::class.java)

val View.viewClose : FrameLayout
	get() = KaceViewUtils.findViewById(this, 2131367663, FrameLayout::class.java)

val View.ivCloseIcon : AppCompatImageView
	get() = KaceViewUtils.findViewById(this, 2131363668, AppCompatImageView::class.java)
