/*
 * Gives typed access to seven views, each keyed by an R_2 id, from either an Activity or a
 * Fragment. Each public property casts its receiver to AndroidExtensionsBase and reads a private
 * inline extension. That extension passes the owner, the id and the expected class to
 * findViewByIdCached. Extension properties hold no backing field, so every read makes that call
 * again. A receiver that does not implement AndroidExtensionsBase makes the cast throw
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.wf_auction_guests_list

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

// Views are looked up through the owner's cache; Activity and Fragment owners are cast to AndroidExtensionsBase.
private inline val AndroidExtensionsBase.dim_view: View get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * The Activity itself is cast, so only activities that implement AndroidExtensionsBase can read
 * this. The inline getter is expanded here, leaving one findViewByIdCached call per read.
 */
val Activity.dim_view: View get() = (this as AndroidExtensionsBase).dim_view

/**
 * The Fragment, not its host activity, is cast, so the fragment class itself must implement
 * AndroidExtensionsBase for this read to succeed.
 */
val Fragment.dim_view: View get() = (this as AndroidExtensionsBase).dim_view

/**
 * The lookup asks for FilletConstraintLayout rather than a framework layout, so callers get that
 * type without casting. tvApplyForAuction and rlGuestsList below do the same with their own widget
 * classes.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

val Activity.layout_sheet_dialog: FilletConstraintLayout get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Fragment.layout_sheet_dialog: FilletConstraintLayout get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.ivClose: ImageView get() = findViewByIdCached(this, R_2.id.ivClose, ImageView::class.java)

val Activity.ivClose: ImageView get() = (this as AndroidExtensionsBase).ivClose

val Fragment.ivClose: ImageView get() = (this as AndroidExtensionsBase).ivClose

private inline val AndroidExtensionsBase.tvTitleAuctionGuestList: TextView get() = findViewByIdCached(this, R_2.id.tvTitleAuctionGuestList, TextView::class.java)

val Activity.tvTitleAuctionGuestList: TextView get() = (this as AndroidExtensionsBase).tvTitleAuctionGuestList

val Fragment.tvTitleAuctionGuestList: TextView get() = (this as AndroidExtensionsBase).tvTitleAuctionGuestList

/**
 * Requests FrameLayout, so callers get FrameLayout's API directly. As with every getter here, no
 * null or type check is added beyond what findViewByIdCached does.
 */
private inline val AndroidExtensionsBase.flBottomApplyContainer: FrameLayout get() = findViewByIdCached(this, R_2.id.flBottomApplyContainer, FrameLayout::class.java)

val Activity.flBottomApplyContainer: FrameLayout get() = (this as AndroidExtensionsBase).flBottomApplyContainer

val Fragment.flBottomApplyContainer: FrameLayout get() = (this as AndroidExtensionsBase).flBottomApplyContainer

private inline val AndroidExtensionsBase.tvApplyForAuction: FilletTextView get() = findViewByIdCached(this, R_2.id.tvApplyForAuction, FilletTextView::class.java)

val Activity.tvApplyForAuction: FilletTextView get() = (this as AndroidExtensionsBase).tvApplyForAuction

val Fragment.tvApplyForAuction: FilletTextView get() = (this as AndroidExtensionsBase).tvApplyForAuction

private inline val AndroidExtensionsBase.rlGuestsList: BaseSmartRefreshLayout get() = findViewByIdCached(this, R_2.id.rlGuestsList, BaseSmartRefreshLayout::class.java)

val Activity.rlGuestsList: BaseSmartRefreshLayout get() = (this as AndroidExtensionsBase).rlGuestsList

/**
 * Same id and class as the Activity variant, so both owners reach the view through one shared
 * lookup path.
 */
val Fragment.rlGuestsList: BaseSmartRefreshLayout get() = (this as AndroidExtensionsBase).rlGuestsList
