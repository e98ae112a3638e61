/*
 * Exposes each view of one layout as a read-only property on Activity and Fragment. Every view
 * gets three declarations: a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the owner, an R_2.id constant and the expected view class, and public
 * Activity and Fragment getters that cast their receiver to AndroidExtensionsBase and delegate to
 * it. No state is kept here, so each property read calls findViewByIdCached again, and any caching
 * belongs to that function and its owner. Implementing AndroidExtensionsBase is a precondition for
 * every public getter.
 */
package kotlinx.android.synthetic.main.wf_room_info_dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.family.FamilyRoomInfoCardView
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

// Views are looked up through the cache of the AndroidExtensionsBase owner.
private inline val AndroidExtensionsBase.flRoomInfoRootView
    get() = findViewByIdCached(this, R_2.id.flRoomInfoRootView, FrameLayout::class.java)
/**
 * The unchecked as cast throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase; no plain findViewById path exists as a fallback. The private getter is
 * inline, so its body is copied into this public getter rather than called.
 */
val Activity.flRoomInfoRootView
    get() = (this as AndroidExtensionsBase).flRoomInfoRootView
/**
 * The Fragment variant passes the Fragment itself as the owner, so its lookups go through the
 * fragment's own AndroidExtensionsBase and not its host Activity's. The same cast rule applies.
 */
val Fragment.flRoomInfoRootView
    get() = (this as AndroidExtensionsBase).flRoomInfoRootView

/**
 * The class argument is View, so callers get only the base View API and must cast themselves to
 * reach any subclass methods.
 */
private inline val AndroidExtensionsBase.dim_view
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)
val Activity.dim_view
    get() = (this as AndroidExtensionsBase).dim_view
val Fragment.dim_view
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * The class argument fixes the property's static type. If the layout changes the widget for this
 * id, this argument must be changed to match.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)
val Activity.layout_sheet_dialog
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog
val Fragment.layout_sheet_dialog
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * Requested as FilletImageView rather than ImageView, so callers can use that subclass's API
 * without casting.
 */
private inline val AndroidExtensionsBase.ivRoomCover
    get() = findViewByIdCached(this, R_2.id.ivRoomCover, FilletImageView::class.java)
val Activity.ivRoomCover
    get() = (this as AndroidExtensionsBase).ivRoomCover
val Fragment.ivRoomCover
    get() = (this as AndroidExtensionsBase).ivRoomCover

/**
 * Requested as ConstraintLayout, so it exposes container methods such as child access directly.
 */
private inline val AndroidExtensionsBase.clBasicInfoArea
    get() = findViewByIdCached(this, R_2.id.clBasicInfoArea, ConstraintLayout::class.java)
val Activity.clBasicInfoArea
    get() = (this as AndroidExtensionsBase).clBasicInfoArea
val Fragment.clBasicInfoArea
    get() = (this as AndroidExtensionsBase).clBasicInfoArea

/**
 * TextView here, while the next two ids request FilletTextView; each type must match what the
 * layout declares for that id.
 */
private inline val AndroidExtensionsBase.tvRoomName
    get() = findViewByIdCached(this, R_2.id.tvRoomName, TextView::class.java)
val Activity.tvRoomName
    get() = (this as AndroidExtensionsBase).tvRoomName
val Fragment.tvRoomName
    get() = (this as AndroidExtensionsBase).tvRoomName

private inline val AndroidExtensionsBase.tvTemplateName
    get() = findViewByIdCached(this, R_2.id.tvTemplateName, FilletTextView::class.java)
val Activity.tvTemplateName
    get() = (this as AndroidExtensionsBase).tvTemplateName
val Fragment.tvTemplateName
    get() = (this as AndroidExtensionsBase).tvTemplateName

/**
 * Same pattern as the preceding property: the id and the FilletTextView class are passed together,
 * and only the id differs.
 */
private inline val AndroidExtensionsBase.tvRoomId
    get() = findViewByIdCached(this, R_2.id.tvRoomId, FilletTextView::class.java)
val Activity.tvRoomId
    get() = (this as AndroidExtensionsBase).tvRoomId
val Fragment.tvRoomId
    get() = (this as AndroidExtensionsBase).tvRoomId

/**
 * Both this and the next id resolve to plain ImageView.
 */
private inline val AndroidExtensionsBase.ivRoomEdit
    get() = findViewByIdCached(this, R_2.id.ivRoomEdit, ImageView::class.java)
val Activity.ivRoomEdit
    get() = (this as AndroidExtensionsBase).ivRoomEdit
val Fragment.ivRoomEdit
    get() = (this as AndroidExtensionsBase).ivRoomEdit

private inline val AndroidExtensionsBase.ivMoreInfo
    get() = findViewByIdCached(this, R_2.id.ivMoreInfo, ImageView::class.java)
val Activity.ivMoreInfo
    get() = (this as AndroidExtensionsBase).ivMoreInfo
val Fragment.ivMoreInfo
    get() = (this as AndroidExtensionsBase).ivMoreInfo

/**
 * Both gap entries are typed as plain View and differ only in their R_2.id constant.
 */
private inline val AndroidExtensionsBase.viewGap1
    get() = findViewByIdCached(this, R_2.id.viewGap1, View::class.java)
val Activity.viewGap1
    get() = (this as AndroidExtensionsBase).viewGap1
val Fragment.viewGap1
    get() = (this as AndroidExtensionsBase).viewGap1

/**
 * Returns the FamilyRoomInfoCardView type, so callers can reach that custom view's own members
 * without a cast.
 */
private inline val AndroidExtensionsBase.family_info_view
    get() = findViewByIdCached(this, R_2.id.family_info_view, FamilyRoomInfoCardView::class.java)
val Activity.family_info_view
    get() = (this as AndroidExtensionsBase).family_info_view
val Fragment.family_info_view
    get() = (this as AndroidExtensionsBase).family_info_view

private inline val AndroidExtensionsBase.viewGap2
    get() = findViewByIdCached(this, R_2.id.viewGap2, View::class.java)
val Activity.viewGap2
    get() = (this as AndroidExtensionsBase).viewGap2
val Fragment.viewGap2
    get() = (this as AndroidExtensionsBase).viewGap2

/**
 * A ConstraintLayout container; the title, iv_right and rvSettleInMember entries below are
 * separate lookups, each with its own R_2.id.
 */
private inline val AndroidExtensionsBase.clSettledInInfo
    get() = findViewByIdCached(this, R_2.id.clSettledInInfo, ConstraintLayout::class.java)
val Activity.clSettledInInfo
    get() = (this as AndroidExtensionsBase).clSettledInInfo
val Fragment.clSettledInInfo
    get() = (this as AndroidExtensionsBase).clSettledInInfo

private inline val AndroidExtensionsBase.tvSettledInMemberTitle
    get() = findViewByIdCached(this, R_2.id.tvSettledInMemberTitle, TextView::class.java)
val Activity.tvSettledInMemberTitle
    get() = (this as AndroidExtensionsBase).tvSettledInMemberTitle
val Fragment.tvSettledInMemberTitle
    get() = (this as AndroidExtensionsBase).tvSettledInMemberTitle

private inline val AndroidExtensionsBase.iv_right
    get() = findViewByIdCached(this, R_2.id.iv_right, ImageView::class.java)
val Activity.iv_right
    get() = (this as AndroidExtensionsBase).iv_right
val Fragment.iv_right
    get() = (this as AndroidExtensionsBase).iv_right

/**
 * Typed as SafeRecyclerView, so adapter and layout manager setup calls on the result reach that
 * class directly.
 */
private inline val AndroidExtensionsBase.rvSettleInMember
    get() = findViewByIdCached(this, R_2.id.rvSettleInMember, SafeRecyclerView::class.java)
val Activity.rvSettleInMember
    get() = (this as AndroidExtensionsBase).rvSettleInMember
val Fragment.rvSettleInMember
    get() = (this as AndroidExtensionsBase).rvSettleInMember

private inline val AndroidExtensionsBase.clRoomAnnouncement
    get() = findViewByIdCached(this, R_2.id.clRoomAnnouncement, ConstraintLayout::class.java)
val Activity.clRoomAnnouncement
    get() = (this as AndroidExtensionsBase).clRoomAnnouncement
val Fragment.clRoomAnnouncement
    get() = (this as AndroidExtensionsBase).clRoomAnnouncement

private inline val AndroidExtensionsBase.tvRoomAnnouncement
    get() = findViewByIdCached(this, R_2.id.tvRoomAnnouncement, TextView::class.java)
val Activity.tvRoomAnnouncement
    get() = (this as AndroidExtensionsBase).tvRoomAnnouncement
val Fragment.tvRoomAnnouncement
    get() = (this as AndroidExtensionsBase).tvRoomAnnouncement

/**
 * Typed as RtlEditText, giving callers that widget's editing API without a cast.
 */
private inline val AndroidExtensionsBase.etAnnouncementDesc
    get() = findViewByIdCached(this, R_2.id.etAnnouncementDesc, RtlEditText::class.java)
val Activity.etAnnouncementDesc
    get() = (this as AndroidExtensionsBase).etAnnouncementDesc
val Fragment.etAnnouncementDesc
    get() = (this as AndroidExtensionsBase).etAnnouncementDesc

/**
 * Another ConstraintLayout container, followed by a plain View and three TextView entries.
 */
private inline val AndroidExtensionsBase.clActionArea
    get() = findViewByIdCached(this, R_2.id.clActionArea, ConstraintLayout::class.java)
val Activity.clActionArea
    get() = (this as AndroidExtensionsBase).clActionArea
val Fragment.clActionArea
    get() = (this as AndroidExtensionsBase).clActionArea

private inline val AndroidExtensionsBase.viewCenter
    get() = findViewByIdCached(this, R_2.id.viewCenter, View::class.java)
val Activity.viewCenter
    get() = (this as AndroidExtensionsBase).viewCenter
val Fragment.viewCenter
    get() = (this as AndroidExtensionsBase).viewCenter

/**
 * The three action TextViews at the end share one pattern. Adding a view means writing the private
 * inline getter and both public getters with a matching R_2.id constant and class.
 */
private inline val AndroidExtensionsBase.tvFollowRoom
    get() = findViewByIdCached(this, R_2.id.tvFollowRoom, TextView::class.java)
val Activity.tvFollowRoom
    get() = (this as AndroidExtensionsBase).tvFollowRoom
val Fragment.tvFollowRoom
    get() = (this as AndroidExtensionsBase).tvFollowRoom

private inline val AndroidExtensionsBase.tvSettleInRoom
    get() = findViewByIdCached(this, R_2.id.tvSettleInRoom, TextView::class.java)
val Activity.tvSettleInRoom
    get() = (this as AndroidExtensionsBase).tvSettleInRoom
val Fragment.tvSettleInRoom
    get() = (this as AndroidExtensionsBase).tvSettleInRoom

/**
 * Last entry; like every other entry, it works only when the receiver implements
 * AndroidExtensionsBase and R_2.id holds this constant.
 */
private inline val AndroidExtensionsBase.tvFlexibleAction
    get() = findViewByIdCached(this, R_2.id.tvFlexibleAction, TextView::class.java)
val Activity.tvFlexibleAction
    get() = (this as AndroidExtensionsBase).tvFlexibleAction
val Fragment.tvFlexibleAction
    get() = (this as AndroidExtensionsBase).tvFlexibleAction
