/*
 * Gives an Activity or Fragment typed access to seven views of the bond group header layout. Each
 * public getter casts its receiver to AndroidExtensionsBase, then calls findViewByIdCached with
 * the receiver itself as the first argument, an R_2 id and the class to return as. The cast is a
 * precondition: a receiver that does not implement AndroidExtensionsBase makes the getter throw
 * ClassCastException before any lookup runs. The property names match those in the view
 * subpackage, so the imported package and the receiver type decide which lookup is used.
 */
package kotlinx.android.synthetic.main.wf_item_bond_group_header

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private form of the lookup for receivers already typed as AndroidExtensionsBase, so it needs no
 * cast; it is visible only inside this file.
 */
private val AndroidExtensionsBase.bond_group_header_content: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.bond_group_header_content, ConstraintLayout::class.java)

/**
 * Reading activity.bond_group_header_content casts the activity, looks up
 * R_2.id.bond_group_header_content and returns the result typed as ConstraintLayout; the Fragment
 * variant below takes the same steps.
 */
val Activity.bond_group_header_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.bond_group_header_content, ConstraintLayout::class.java)

val Fragment.bond_group_header_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.bond_group_header_content, ConstraintLayout::class.java)

/**
 * Both avatar slots use the UserAvatarView class and differ only in the id passed.
 */
private val AndroidExtensionsBase.bond_group_left_avatar: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.bond_group_left_avatar, UserAvatarView::class.java)

val Activity.bond_group_left_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.bond_group_left_avatar, UserAvatarView::class.java)

val Fragment.bond_group_left_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.bond_group_left_avatar, UserAvatarView::class.java)

private val AndroidExtensionsBase.bond_group_right_avatar: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.bond_group_right_avatar, UserAvatarView::class.java)

val Activity.bond_group_right_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.bond_group_right_avatar, UserAvatarView::class.java)

val Fragment.bond_group_right_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.bond_group_right_avatar, UserAvatarView::class.java)

/**
 * The class argument is FilletTextView, so the result is typed as that widget rather than as a
 * plain TextView.
 */
private val AndroidExtensionsBase.bond_group_companion_value: FilletTextView
    get() = findViewByIdCached(this, R_2.id.bond_group_companion_value, FilletTextView::class.java)

val Activity.bond_group_companion_value: FilletTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.bond_group_companion_value, FilletTextView::class.java)

val Fragment.bond_group_companion_value: FilletTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.bond_group_companion_value, FilletTextView::class.java)

private val AndroidExtensionsBase.bond_group_count: TextView
    get() = findViewByIdCached(this, R_2.id.bond_group_count, TextView::class.java)

val Activity.bond_group_count: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.bond_group_count, TextView::class.java)

val Fragment.bond_group_count: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.bond_group_count, TextView::class.java)

/**
 * Typed as RtlImageView rather than ImageView, so callers can use members of RtlImageView without
 * a cast.
 */
private val AndroidExtensionsBase.bond_group_arrow: RtlImageView
    get() = findViewByIdCached(this, R_2.id.bond_group_arrow, RtlImageView::class.java)

val Activity.bond_group_arrow: RtlImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.bond_group_arrow, RtlImageView::class.java)

val Fragment.bond_group_arrow: RtlImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.bond_group_arrow, RtlImageView::class.java)

private val AndroidExtensionsBase.bond_group_more: ImageView
    get() = findViewByIdCached(this, R_2.id.bond_group_more, ImageView::class.java)

val Activity.bond_group_more: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.bond_group_more, ImageView::class.java)

val Fragment.bond_group_more: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.bond_group_more, ImageView::class.java)
