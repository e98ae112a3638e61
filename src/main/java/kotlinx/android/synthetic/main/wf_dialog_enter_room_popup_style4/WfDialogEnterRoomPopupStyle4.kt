/*
 * Exposes the views of a room entry popup layout as extension properties on Activity and Fragment.
 * Each view id gets three declarations: a private inline getter on AndroidExtensionsBase, and
 * public Activity and Fragment getters. The private getter calls findViewByIdCached with the id
 * from R_2.id and the expected class. The public getters cast the receiver to
 * AndroidExtensionsBase and forward to it. Because the private getter is inline, its lookup call
 * is expanded into each public getter, and the receiver must already implement
 * AndroidExtensionsBase before any property here is read.
 */
package kotlinx.android.synthetic.main.wf_dialog_enter_room_popup_style4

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
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardEntryView
import com.cyvarel.live.roomsdk.room.R_2

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.

private inline val AndroidExtensionsBase.rtContent: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.rtContent, ConstraintLayout::class.java)

/**
 * The receiver type only requires Activity, so the compiler does not enforce
 * AndroidExtensionsBase. An Activity without it fails the as cast with ClassCastException at the
 * moment the property is read.
 */
public val Activity.rtContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

/**
 * For Fragment reads, the fragment itself is passed as the owner to findViewByIdCached, so the
 * lookup goes through that fragment's AndroidExtensionsBase implementation rather than its host
 * activity's.
 */
public val Fragment.rtContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

/**
 * dim_view is typed as plain View, so callers get no subclass API without a further cast.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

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
 * topGuide comes back as a Guideline, so its constraint offsets can be adjusted directly from the
 * Activity or Fragment.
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

private inline val AndroidExtensionsBase.ivInfoMask: ShapeableImageView
    get() = findViewByIdCached(this, R_2.id.ivInfoMask, ShapeableImageView::class.java)

public val Activity.ivInfoMask: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivInfoMask

public val Fragment.ivInfoMask: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivInfoMask

/**
 * voice_card_entry is declared only in this style4 file and uses a room SDK widget type, and the
 * class argument must match the view inflated under that id.
 */
private inline val AndroidExtensionsBase.voice_card_entry: VoiceCardEntryView
    get() = findViewByIdCached(this, R_2.id.voice_card_entry, VoiceCardEntryView::class.java)

public val Activity.voice_card_entry: VoiceCardEntryView
    get() = (this as AndroidExtensionsBase).voice_card_entry

public val Fragment.voice_card_entry: VoiceCardEntryView
    get() = (this as AndroidExtensionsBase).voice_card_entry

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

private inline val AndroidExtensionsBase.ivClose: ImageView
    get() = findViewByIdCached(this, R_2.id.ivClose, ImageView::class.java)

public val Activity.ivClose: ImageView
    get() = (this as AndroidExtensionsBase).ivClose

public val Fragment.ivClose: ImageView
    get() = (this as AndroidExtensionsBase).ivClose

/**
 * flActionContainer is typed as FrameLayout, and findViewByIdCached is asked for that class. If
 * the layout changes the view type under this id, this type has to change with it.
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

/**
 * Adding a view means repeating this triple of declarations: a private inline getter with the new
 * id and class, then Activity and Fragment getters that cast to AndroidExtensionsBase and forward
 * to it.
 */
public val Fragment.tvAction: TextView
    get() = (this as AndroidExtensionsBase).tvAction
