/*
 * Exposes the views of another sheet layout as extension properties on Activity and Fragment. Each
 * view has three declarations. A private getter on AndroidExtensionsBase calls findViewByIdCached
 * with the R_2.id and the expected class. A public Activity getter and a public Fragment getter
 * both cast their receiver to AndroidExtensionsBase and read that private getter. All views
 * therefore share one lookup path. The only precondition is that the Activity or Fragment actually
 * implements AndroidExtensionsBase. None of these getters has a backing field, so whatever reuse
 * happens comes from findViewByIdCached, not from this code.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_newbie_user_invite_room

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This private form is the only place where the id and class for rtContent appear. Both public
 * forms below reach the lookup through it, so changing the id or type here updates both.
 */
private val AndroidExtensionsBase.rtContent: ConstraintLayout
	get() = findViewByIdCached(this, R_2.id.rtContent, ConstraintLayout::class.java)

/**
 * The cast is checked: if this Activity does not implement AndroidExtensionsBase, the read throws
 * ClassCastException instead of returning a view. Because the cast gives a receiver of static type
 * AndroidExtensionsBase, the name resolves to the private property above rather than back to this
 * getter, so there is no recursion.
 */
public val Activity.rtContent: ConstraintLayout
	get() = (this as AndroidExtensionsBase).rtContent

/**
 * Fragments follow the same route as activities: they are cast to AndroidExtensionsBase and read
 * the shared private getter. The cast throws if the fragment does not implement that type.
 */
public val Fragment.rtContent: ConstraintLayout
	get() = (this as AndroidExtensionsBase).rtContent

private val AndroidExtensionsBase.dim_view: View
	get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public val Activity.dim_view: View
	get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
	get() = (this as AndroidExtensionsBase).dim_view

private val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
	get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: ConstraintLayout
	get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: ConstraintLayout
	get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * The background is typed as RtlImageView, a project widget, so the id must point at that class in
 * the layout.
 */
private val AndroidExtensionsBase.ivBg: RtlImageView
	get() = findViewByIdCached(this, R_2.id.ivBg, RtlImageView::class.java)

public val Activity.ivBg: RtlImageView
	get() = (this as AndroidExtensionsBase).ivBg

public val Fragment.ivBg: RtlImageView
	get() = (this as AndroidExtensionsBase).ivBg

/**
 * One big avatar and four small ones (below) share the FilletImageView type. Each has its own id
 * and its own triple of declarations, so adding a fifth small avatar needs all three.
 */
private val AndroidExtensionsBase.ivBigAvatar: FilletImageView
	get() = findViewByIdCached(this, R_2.id.ivBigAvatar, FilletImageView::class.java)

public val Activity.ivBigAvatar: FilletImageView
	get() = (this as AndroidExtensionsBase).ivBigAvatar

public val Fragment.ivBigAvatar: FilletImageView
	get() = (this as AndroidExtensionsBase).ivBigAvatar

private val AndroidExtensionsBase.ivSmallAvatar1: FilletImageView
	get() = findViewByIdCached(this, R_2.id.ivSmallAvatar1, FilletImageView::class.java)

public val Activity.ivSmallAvatar1: FilletImageView
	get() = (this as AndroidExtensionsBase).ivSmallAvatar1

public val Fragment.ivSmallAvatar1: FilletImageView
	get() = (this as AndroidExtensionsBase).ivSmallAvatar1

private val AndroidExtensionsBase.ivSmallAvatar2: FilletImageView
	get() = findViewByIdCached(this, R_2.id.ivSmallAvatar2, FilletImageView::class.java)

public val Activity.ivSmallAvatar2: FilletImageView
	get() = (this as AndroidExtensionsBase).ivSmallAvatar2

public val Fragment.ivSmallAvatar2: FilletImageView
	get() = (this as AndroidExtensionsBase).ivSmallAvatar2

private val AndroidExtensionsBase.ivSmallAvatar3: FilletImageView
	get() = findViewByIdCached(this, R_2.id.ivSmallAvatar3, FilletImageView::class.java)

public val Activity.ivSmallAvatar3: FilletImageView
	get() = (this as AndroidExtensionsBase).ivSmallAvatar3

public val Fragment.ivSmallAvatar3: FilletImageView
	get() = (this as AndroidExtensionsBase).ivSmallAvatar3

private val AndroidExtensionsBase.ivSmallAvatar4: FilletImageView
	get() = findViewByIdCached(this, R_2.id.ivSmallAvatar4, FilletImageView::class.java)

public val Activity.ivSmallAvatar4: FilletImageView
	get() = (this as AndroidExtensionsBase).ivSmallAvatar4

public val Fragment.ivSmallAvatar4: FilletImageView
	get() = (this as AndroidExtensionsBase).ivSmallAvatar4

/**
 * A ConstraintLayout Barrier is a helper inside the layout. It positions other views and draws
 * nothing, so callers would mostly read or change its referenced ids or direction rather than its
 * visibility.
 */
private val AndroidExtensionsBase.barrier: Barrier
	get() = findViewByIdCached(this, R_2.id.barrier, Barrier::class.java)

public val Activity.barrier: Barrier
	get() = (this as AndroidExtensionsBase).barrier

public val Fragment.barrier: Barrier
	get() = (this as AndroidExtensionsBase).barrier

private val AndroidExtensionsBase.tvAnchorName: TextView
	get() = findViewByIdCached(this, R_2.id.tvAnchorName, TextView::class.java)

public val Activity.tvAnchorName: TextView
	get() = (this as AndroidExtensionsBase).tvAnchorName

public val Fragment.tvAnchorName: TextView
	get() = (this as AndroidExtensionsBase).tvAnchorName

private val AndroidExtensionsBase.tvAnchorDesc: TextView
	get() = findViewByIdCached(this, R_2.id.tvAnchorDesc, TextView::class.java)

public val Activity.tvAnchorDesc: TextView
	get() = (this as AndroidExtensionsBase).tvAnchorDesc

public val Fragment.tvAnchorDesc: TextView
	get() = (this as AndroidExtensionsBase).tvAnchorDesc

/**
 * The description is a FilletLabelTextView, not a plain TextView like the anchor name and anchor
 * description above, so its getter cannot share their type.
 */
private val AndroidExtensionsBase.tvDesc: FilletLabelTextView
	get() = findViewByIdCached(this, R_2.id.tvDesc, FilletLabelTextView::class.java)

public val Activity.tvDesc: FilletLabelTextView
	get() = (this as AndroidExtensionsBase).tvDesc

public val Fragment.tvDesc: FilletLabelTextView
	get() = (this as AndroidExtensionsBase).tvDesc

private val AndroidExtensionsBase.ivTop: ImageView
	get() = findViewByIdCached(this, R_2.id.ivTop, ImageView::class.java)

public val Activity.ivTop: ImageView
	get() = (this as AndroidExtensionsBase).ivTop

public val Fragment.ivTop: ImageView
	get() = (this as AndroidExtensionsBase).ivTop

/**
 * The button image and the close icon (below) are AppCompatImageView. The top image is a plain
 * ImageView, so the declared types differ even though all three show images.
 */
private val AndroidExtensionsBase.ivBtn: AppCompatImageView
	get() = findViewByIdCached(this, R_2.id.ivBtn, AppCompatImageView::class.java)

public val Activity.ivBtn: AppCompatImageView
	get() = (this as AndroidExtensionsBase).ivBtn

public val Fragment.ivBtn: AppCompatImageView
	get() = (this as AndroidExtensionsBase).ivBtn

/**
 * This returns the project's SafeLottieAnimationView type, which the button animation needs for
 * animation calls.
 */
private val AndroidExtensionsBase.savBtnAnimation: SafeLottieAnimationView
	get() = findViewByIdCached(this, R_2.id.savBtnAnimation, SafeLottieAnimationView::class.java)

public val Activity.savBtnAnimation: SafeLottieAnimationView
	get() = (this as AndroidExtensionsBase).savBtnAnimation

public val Fragment.savBtnAnimation: SafeLottieAnimationView
	get() = (this as AndroidExtensionsBase).savBtnAnimation

/**
 * The button label is a separate TextView, so it can be updated without touching ivBtn or
 * savBtnAnimation.
 */
private val AndroidExtensionsBase.tvBtnText: TextView
	get() = findViewByIdCached(this, R_2.id.tvBtnText, TextView::class.java)

public val Activity.tvBtnText: TextView
	get() = (this as AndroidExtensionsBase).tvBtnText

public val Fragment.tvBtnText: TextView
	get() = (this as AndroidExtensionsBase).tvBtnText

/**
 * The close icon closes the list with the same three-part pattern. The Activity and Fragment forms
 * below depend on the same AndroidExtensionsBase cast.
 */
private val AndroidExtensionsBase.ivClose: AppCompatImageView
	get() = findViewByIdCached(this, R_2.id.ivClose, AppCompatImageView::class.java)

public val Activity.ivClose: AppCompatImageView
	get() = (this as AndroidExtensionsBase).ivClose

public val Fragment.ivClose: AppCompatImageView
	get() = (this as AndroidExtensionsBase).ivClose
