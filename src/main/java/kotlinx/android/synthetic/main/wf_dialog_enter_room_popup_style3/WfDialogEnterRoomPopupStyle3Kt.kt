/*
 * Exposes typed accessors for the views of one layout on both Activity and Fragment receivers.
 * Each view gets three declarations. A private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with a room-module R_2 id and the expected class. Public Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase and reuse that getter. The id and
 * class therefore live in one place per view, and callers only work when their Activity or
 * Fragment implements AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.wf_dialog_enter_room_popup_style3

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Being private and inline, this body is copied into both public getters below, so editing the id
 * or class here changes the Activity and Fragment views together.
 */
private inline val AndroidExtensionsBase.rtContent: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.rtContent, ConstraintLayout::class.java)

/**
 * The unchecked as-cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so this accessor must only be used from activities that do.
 */
public val Activity.rtContent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rtContent

/**
 * The Fragment must implement AndroidExtensionsBase for the same reason, otherwise the cast fails
 * at runtime.
 */
public val Fragment.rtContent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rtContent

private inline val AndroidExtensionsBase.dim_view: View
  get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public val Activity.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

/**
 * The class argument must stay in step with the declared return type, since the lookup is asked
 * for exactly this class.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.ivDialogBg: ImageView
  get() = findViewByIdCached(this, R_2.id.ivDialogBg, ImageView::class.java)

public val Activity.ivDialogBg: ImageView
  get() = (this as AndroidExtensionsBase).ivDialogBg

public val Fragment.ivDialogBg: ImageView
  get() = (this as AndroidExtensionsBase).ivDialogBg

/**
 * Guideline is a View subclass, so it is found by id like any other widget here.
 */
private inline val AndroidExtensionsBase.topGuide: Guideline
  get() = findViewByIdCached(this, R_2.id.topGuide, Guideline::class.java)

public val Activity.topGuide: Guideline
  get() = (this as AndroidExtensionsBase).topGuide

public val Fragment.topGuide: Guideline
  get() = (this as AndroidExtensionsBase).topGuide

private inline val AndroidExtensionsBase.ivMainImage: ShapeableImageView
  get() = findViewByIdCached(this, R_2.id.ivMainImage, ShapeableImageView::class.java)

public val Activity.ivMainImage: ShapeableImageView
  get() = (this as AndroidExtensionsBase).ivMainImage

public val Fragment.ivMainImage: ShapeableImageView
  get() = (this as AndroidExtensionsBase).ivMainImage

/**
 * This view shares its type with ivMainImage and only its id sets it apart. Swapping the two R_2
 * ids would still compile while returning the other view.
 */
private inline val AndroidExtensionsBase.ivInfoMask: ShapeableImageView
  get() = findViewByIdCached(this, R_2.id.ivInfoMask, ShapeableImageView::class.java)

public val Activity.ivInfoMask: ShapeableImageView
  get() = (this as AndroidExtensionsBase).ivInfoMask

public val Fragment.ivInfoMask: ShapeableImageView
  get() = (this as AndroidExtensionsBase).ivInfoMask

/**
 * UserAvatarView and the later UserGenderView are project widgets, and the layout must declare
 * these ids with matching classes.
 */
private inline val AndroidExtensionsBase.avatarView: UserAvatarView
  get() = findViewByIdCached(this, R_2.id.avatarView, UserAvatarView::class.java)

public val Activity.avatarView: UserAvatarView
  get() = (this as AndroidExtensionsBase).avatarView

public val Fragment.avatarView: UserAvatarView
  get() = (this as AndroidExtensionsBase).avatarView

private inline val AndroidExtensionsBase.tvName: TextView
  get() = findViewByIdCached(this, R_2.id.tvName, TextView::class.java)

public val Activity.tvName: TextView
  get() = (this as AndroidExtensionsBase).tvName

public val Fragment.tvName: TextView
  get() = (this as AndroidExtensionsBase).tvName

private inline val AndroidExtensionsBase.genderLayout: UserGenderView
  get() = findViewByIdCached(this, R_2.id.genderLayout, UserGenderView::class.java)

public val Activity.genderLayout: UserGenderView
  get() = (this as AndroidExtensionsBase).genderLayout

public val Fragment.genderLayout: UserGenderView
  get() = (this as AndroidExtensionsBase).genderLayout

private inline val AndroidExtensionsBase.tvInviteText: TextView
  get() = findViewByIdCached(this, R_2.id.tvInviteText, TextView::class.java)

public val Activity.tvInviteText: TextView
  get() = (this as AndroidExtensionsBase).tvInviteText

public val Fragment.tvInviteText: TextView
  get() = (this as AndroidExtensionsBase).tvInviteText

/**
 * flActionContainer, ivActionBg and tvAction each follow the same three-declaration pattern with
 * their own ids.
 */
private inline val AndroidExtensionsBase.flActionContainer: FrameLayout
  get() = findViewByIdCached(this, R_2.id.flActionContainer, FrameLayout::class.java)

public val Activity.flActionContainer: FrameLayout
  get() = (this as AndroidExtensionsBase).flActionContainer

public val Fragment.flActionContainer: FrameLayout
  get() = (this as AndroidExtensionsBase).flActionContainer

private inline val AndroidExtensionsBase.ivActionBg: ImageView
  get() = findViewByIdCached(this, R_2.id.ivActionBg, ImageView::class.java)

public val Activity.ivActionBg: ImageView
  get() = (this as AndroidExtensionsBase).ivActionBg

public val Fragment.ivActionBg: ImageView
  get() = (this as AndroidExtensionsBase).ivActionBg

private inline val AndroidExtensionsBase.tvAction: TextView
  get() = findViewByIdCached(this, R_2.id.tvAction, TextView::class.java)

public val Activity.tvAction: TextView
  get() = (this as AndroidExtensionsBase).tvAction

public val Fragment.tvAction: TextView
  get() = (this as AndroidExtensionsBase).tvAction

/**
 * Any new view needs the private getter plus both public wrappers written this way, or one of the
 * two receiver types will lack it.
 */
private inline val AndroidExtensionsBase.ivClose: ImageView
  get() = findViewByIdCached(this, R_2.id.ivClose, ImageView::class.java)

public val Activity.ivClose: ImageView
  get() = (this as AndroidExtensionsBase).ivClose

public val Fragment.ivClose: ImageView
  get() = (this as AndroidExtensionsBase).ivClose
