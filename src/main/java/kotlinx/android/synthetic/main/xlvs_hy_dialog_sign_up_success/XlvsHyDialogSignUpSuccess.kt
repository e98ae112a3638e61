/*
 * Gives Activity and Fragment code typed access to the views of the xlvs_hy_dialog_sign_up_success
 * layout, through extension properties named after the view ids. Each public getter treats its
 * receiver as an AndroidExtensionsBase and hands the lookup to that object's findViewByIdCached.
 * It passes the id constant from RoomResources.id and the class that the result is returned as.
 * The private getters make the same call on a receiver that already has that type, and only this
 * file can read them. All three groups list the same fourteen ids in the same order.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_sign_up_success

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Cached view lookups for the xlvs_hy_dialog_sign_up_success layout.
 * Activity and Fragment receivers must implement AndroidExtensionsBase.
 */

private val AndroidExtensionsBase.rootView: ConstraintLayout
	get() = findViewByIdCached(this, RoomResources.id.rootView, ConstraintLayout::class.java)

private val AndroidExtensionsBase.dim_view: View
	get() = findViewByIdCached(this, RoomResources.id.dim_view, View::class.java)

private val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
	get() = findViewByIdCached(this, RoomResources.id.layout_sheet_dialog, ConstraintLayout::class.java)

private val AndroidExtensionsBase.layout_sheet_dialog_content: FilletConstraintLayout
	get() = findViewByIdCached(this, RoomResources.id.layout_sheet_dialog_content, FilletConstraintLayout::class.java)

private val AndroidExtensionsBase.clTopTitle: ConstraintLayout
	get() = findViewByIdCached(this, RoomResources.id.clTopTitle, ConstraintLayout::class.java)

/**
 * tvTitle and tvConfirm are looked up as FakeBoldTextView. The declared type and the class
 * argument are kept equal in every getter here, so a layout change to either view's class needs
 * both updated in all three groups.
 */
private val AndroidExtensionsBase.tvTitle: FakeBoldTextView
	get() = findViewByIdCached(this, RoomResources.id.tvTitle, FakeBoldTextView::class.java)

private val AndroidExtensionsBase.tvTitleSub: TextView
	get() = findViewByIdCached(this, RoomResources.id.tvTitleSub, TextView::class.java)

private val AndroidExtensionsBase.llGiftView: LinearLayout
	get() = findViewByIdCached(this, RoomResources.id.llGiftView, LinearLayout::class.java)

private val AndroidExtensionsBase.tvConfirm: FakeBoldTextView
	get() = findViewByIdCached(this, RoomResources.id.tvConfirm, FakeBoldTextView::class.java)

private val AndroidExtensionsBase.vLeft: View
	get() = findViewByIdCached(this, RoomResources.id.vLeft, View::class.java)

private val AndroidExtensionsBase.tvActiveBeanInStore: TextView
	get() = findViewByIdCached(this, RoomResources.id.tvActiveBeanInStore, TextView::class.java)

private val AndroidExtensionsBase.vRight: View
	get() = findViewByIdCached(this, RoomResources.id.vRight, View::class.java)

private val AndroidExtensionsBase.llStoreView: LinearLayout
	get() = findViewByIdCached(this, RoomResources.id.llStoreView, LinearLayout::class.java)

/**
 * This is the last of the private group, whose getters call findViewByIdCached(this, ...) directly
 * because their receiver already has the AndroidExtensionsBase type and needs no cast.
 */
private val AndroidExtensionsBase.iv_close: ImageView
	get() = findViewByIdCached(this, RoomResources.id.iv_close, ImageView::class.java)

/**
 * These getters compile against any Activity because the receiver type is Activity, not
 * AndroidExtensionsBase. The requirement is enforced only by the cast inside each getter.
 */
val Activity.rootView: ConstraintLayout
	get() {
		// This is a plain as cast, not as?, so on an Activity that does not implement
		// AndroidExtensionsBase it throws ClassCastException at the first property read instead of
		// yielding null.
		val base = this as AndroidExtensionsBase
		// base is passed both as the call's receiver and as its first argument. The id constant
		// selects the view, and the class argument fixes the returned type.
		return base.findViewByIdCached(base, RoomResources.id.rootView, ConstraintLayout::class.java)
	}

val Activity.dim_view: View
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.dim_view, View::class.java)
	}

val Activity.layout_sheet_dialog: ConstraintLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.layout_sheet_dialog, ConstraintLayout::class.java)
	}

val Activity.layout_sheet_dialog_content: FilletConstraintLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.layout_sheet_dialog_content, FilletConstraintLayout::class.java)
	}

val Activity.clTopTitle: ConstraintLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.clTopTitle, ConstraintLayout::class.java)
	}

/**
 * This has the same FakeBoldTextView typing as the private tvTitle getter, so Activity callers can
 * use FakeBoldTextView members without a further cast.
 */
val Activity.tvTitle: FakeBoldTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.tvTitle, FakeBoldTextView::class.java)
	}

val Activity.tvTitleSub: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.tvTitleSub, TextView::class.java)
	}

val Activity.llGiftView: LinearLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.llGiftView, LinearLayout::class.java)
	}

val Activity.tvConfirm: FakeBoldTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.tvConfirm, FakeBoldTextView::class.java)
	}

val Activity.vLeft: View
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.vLeft, View::class.java)
	}

val Activity.tvActiveBeanInStore: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.tvActiveBeanInStore, TextView::class.java)
	}

val Activity.vRight: View
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.vRight, View::class.java)
	}

val Activity.llStoreView: LinearLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.llStoreView, LinearLayout::class.java)
	}

val Activity.iv_close: ImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.iv_close, ImageView::class.java)
	}

/**
 * The Fragment getters mirror the Activity group id for id and type for type, with the same cast
 * requirement on the Fragment subclass.
 */
val Fragment.rootView: ConstraintLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.rootView, ConstraintLayout::class.java)
	}

val Fragment.dim_view: View
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.dim_view, View::class.java)
	}

val Fragment.layout_sheet_dialog: ConstraintLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.layout_sheet_dialog, ConstraintLayout::class.java)
	}

val Fragment.layout_sheet_dialog_content: FilletConstraintLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.layout_sheet_dialog_content, FilletConstraintLayout::class.java)
	}

val Fragment.clTopTitle: ConstraintLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.clTopTitle, ConstraintLayout::class.java)
	}

val Fragment.tvTitle: FakeBoldTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.tvTitle, FakeBoldTextView::class.java)
	}

val Fragment.tvTitleSub: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.tvTitleSub, TextView::class.java)
	}

val Fragment.llGiftView: LinearLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.llGiftView, LinearLayout::class.java)
	}

val Fragment.tvConfirm: FakeBoldTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.tvConfirm, FakeBoldTextView::class.java)
	}

val Fragment.vLeft: View
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.vLeft, View::class.java)
	}

val Fragment.tvActiveBeanInStore: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.tvActiveBeanInStore, TextView::class.java)
	}

val Fragment.vRight: View
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.vRight, View::class.java)
	}

val Fragment.llStoreView: LinearLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.llStoreView, LinearLayout::class.java)
	}

/**
 * This is the last getter of the Fragment group. A new view in this layout needs a matching getter
 * in each of the three groups, with the same RoomResources.id constant and class argument, so that
 * the groups keep listing the same ids.
 */
val Fragment.iv_close: ImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, RoomResources.id.iv_close, ImageView::class.java)
	}
