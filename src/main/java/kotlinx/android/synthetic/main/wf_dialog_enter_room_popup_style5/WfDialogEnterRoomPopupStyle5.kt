/*
 * Gives Activity and Fragment typed access to the views of a dialog layout through paired
 * extension properties. For each view, a private inline extension on AndroidExtensionsBase calls
 * findViewByIdCached with the receiver, an R_2 id and the expected class. The public Activity and
 * Fragment properties of the same name cast their receiver to AndroidExtensionsBase and read that
 * private property. Control therefore runs from the public getter, through the cast, into
 * findViewByIdCached. Any Activity or Fragment that reads these properties must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException at runtime.
 */
package kotlinx.android.synthetic.main.wf_dialog_enter_room_popup_style5

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Kept private so that only the Activity and Fragment forms are visible outside this file; because
 * it is inline, its body is copied into the two getters below instead of being called.
 */
private inline val AndroidExtensionsBase.rtContent: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.rtContent, ConstraintLayout::class.java)

/**
 * The cast is what selects the private AndroidExtensionsBase extension: without it, rtContent on
 * an Activity receiver would resolve to this same property and recurse until the stack overflows.
 */
val Activity.rtContent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rtContent

/**
 * The Fragment form follows the same path, and a Fragment that does not implement
 * AndroidExtensionsBase fails the cast on every read.
 */
val Fragment.rtContent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rtContent

private inline val AndroidExtensionsBase.dim_view: View
  get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

val Activity.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

val Fragment.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

/**
 * The id here is layoutSheetDialog, unlike layout_sheet_dialog in the View-based style4 accessors,
 * so code shared between the two dialogs cannot use one property name for both.
 */
private inline val AndroidExtensionsBase.layoutSheetDialog: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.layoutSheetDialog, ConstraintLayout::class.java)

val Activity.layoutSheetDialog: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layoutSheetDialog

val Fragment.layoutSheetDialog: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layoutSheetDialog

private inline val AndroidExtensionsBase.ivDialogBg: ImageView
  get() = findViewByIdCached(this, R_2.id.ivDialogBg, ImageView::class.java)

val Activity.ivDialogBg: ImageView
  get() = (this as AndroidExtensionsBase).ivDialogBg

val Fragment.ivDialogBg: ImageView
  get() = (this as AndroidExtensionsBase).ivDialogBg

private inline val AndroidExtensionsBase.ivClose: ImageView
  get() = findViewByIdCached(this, R_2.id.ivClose, ImageView::class.java)

val Activity.ivClose: ImageView
  get() = (this as AndroidExtensionsBase).ivClose

val Fragment.ivClose: ImageView
  get() = (this as AndroidExtensionsBase).ivClose

/**
 * The full path for one read: activity.avatarView casts activity, calls
 * findViewByIdCached(activity, R_2.id.avatarView, UserAvatarView::class.java) and returns that
 * result as a UserAvatarView.
 */
private inline val AndroidExtensionsBase.avatarView: UserAvatarView
  get() = findViewByIdCached(this, R_2.id.avatarView, UserAvatarView::class.java)

val Activity.avatarView: UserAvatarView
  get() = (this as AndroidExtensionsBase).avatarView

val Fragment.avatarView: UserAvatarView
  get() = (this as AndroidExtensionsBase).avatarView

/**
 * Guideline and ConstraintLayout entries, such as viewTagBg below, are returned with their exact
 * types, so callers get their specific methods without casting.
 */
private inline val AndroidExtensionsBase.avatarTopGuide: Guideline
  get() = findViewByIdCached(this, R_2.id.avatarTopGuide, Guideline::class.java)

val Activity.avatarTopGuide: Guideline
  get() = (this as AndroidExtensionsBase).avatarTopGuide

val Fragment.avatarTopGuide: Guideline
  get() = (this as AndroidExtensionsBase).avatarTopGuide

private inline val AndroidExtensionsBase.viewTagBg: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.viewTagBg, ConstraintLayout::class.java)

val Activity.viewTagBg: ConstraintLayout
  get() = (this as AndroidExtensionsBase).viewTagBg

val Fragment.viewTagBg: ConstraintLayout
  get() = (this as AndroidExtensionsBase).viewTagBg

private inline val AndroidExtensionsBase.ivOnline: ImageView
  get() = findViewByIdCached(this, R_2.id.ivOnline, ImageView::class.java)

val Activity.ivOnline: ImageView
  get() = (this as AndroidExtensionsBase).ivOnline

val Fragment.ivOnline: ImageView
  get() = (this as AndroidExtensionsBase).ivOnline

private inline val AndroidExtensionsBase.tvHotTag: TextView
  get() = findViewByIdCached(this, R_2.id.tvHotTag, TextView::class.java)

val Activity.tvHotTag: TextView
  get() = (this as AndroidExtensionsBase).tvHotTag

val Fragment.tvHotTag: TextView
  get() = (this as AndroidExtensionsBase).tvHotTag

private inline val AndroidExtensionsBase.nameContainer: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.nameContainer, ConstraintLayout::class.java)

val Activity.nameContainer: ConstraintLayout
  get() = (this as AndroidExtensionsBase).nameContainer

val Fragment.nameContainer: ConstraintLayout
  get() = (this as AndroidExtensionsBase).nameContainer

/**
 * tvName, genderLayout, tvInviteText, ivClose and the three action entries share names with the
 * style4 View accessors; a call binds to one set or the other depending on whether its receiver is
 * a View or an Activity or Fragment.
 */
private inline val AndroidExtensionsBase.tvName: TextView
  get() = findViewByIdCached(this, R_2.id.tvName, TextView::class.java)

val Activity.tvName: TextView
  get() = (this as AndroidExtensionsBase).tvName

val Fragment.tvName: TextView
  get() = (this as AndroidExtensionsBase).tvName

private inline val AndroidExtensionsBase.genderLayout: UserGenderView
  get() = findViewByIdCached(this, R_2.id.genderLayout, UserGenderView::class.java)

val Activity.genderLayout: UserGenderView
  get() = (this as AndroidExtensionsBase).genderLayout

val Fragment.genderLayout: UserGenderView
  get() = (this as AndroidExtensionsBase).genderLayout

private inline val AndroidExtensionsBase.tvTags: TextView
  get() = findViewByIdCached(this, R_2.id.tvTags, TextView::class.java)

val Activity.tvTags: TextView
  get() = (this as AndroidExtensionsBase).tvTags

val Fragment.tvTags: TextView
  get() = (this as AndroidExtensionsBase).tvTags

private inline val AndroidExtensionsBase.bubbleContainer: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.bubbleContainer, ConstraintLayout::class.java)

val Activity.bubbleContainer: ConstraintLayout
  get() = (this as AndroidExtensionsBase).bubbleContainer

val Fragment.bubbleContainer: ConstraintLayout
  get() = (this as AndroidExtensionsBase).bubbleContainer

private inline val AndroidExtensionsBase.ivBubbleBg: ImageView
  get() = findViewByIdCached(this, R_2.id.ivBubbleBg, ImageView::class.java)

val Activity.ivBubbleBg: ImageView
  get() = (this as AndroidExtensionsBase).ivBubbleBg

val Fragment.ivBubbleBg: ImageView
  get() = (this as AndroidExtensionsBase).ivBubbleBg

private inline val AndroidExtensionsBase.tvInviteText: TextView
  get() = findViewByIdCached(this, R_2.id.tvInviteText, TextView::class.java)

val Activity.tvInviteText: TextView
  get() = (this as AndroidExtensionsBase).tvInviteText

val Fragment.tvInviteText: TextView
  get() = (this as AndroidExtensionsBase).tvInviteText

private inline val AndroidExtensionsBase.flActionContainer: FrameLayout
  get() = findViewByIdCached(this, R_2.id.flActionContainer, FrameLayout::class.java)

val Activity.flActionContainer: FrameLayout
  get() = (this as AndroidExtensionsBase).flActionContainer

val Fragment.flActionContainer: FrameLayout
  get() = (this as AndroidExtensionsBase).flActionContainer

private inline val AndroidExtensionsBase.ivActionBg: ImageView
  get() = findViewByIdCached(this, R_2.id.ivActionBg, ImageView::class.java)

val Activity.ivActionBg: ImageView
  get() = (this as AndroidExtensionsBase).ivActionBg

val Fragment.ivActionBg: ImageView
  get() = (this as AndroidExtensionsBase).ivActionBg

/**
 * The last entry follows the same pattern: the private getter does the lookup, and the Activity
 * and Fragment getters below only cast and delegate to it, so changing the id or class here
 * changes both.
 */
private inline val AndroidExtensionsBase.tvAction: TextView
  get() = findViewByIdCached(this, R_2.id.tvAction, TextView::class.java)

val Activity.tvAction: TextView
  get() = (this as AndroidExtensionsBase).tvAction

val Fragment.tvAction: TextView
  get() = (this as AndroidExtensionsBase).tvAction
