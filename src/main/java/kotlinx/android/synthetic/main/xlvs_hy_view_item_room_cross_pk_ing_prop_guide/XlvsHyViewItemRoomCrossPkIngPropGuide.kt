/*
 * Gives an Activity or a Fragment typed access to four views: two TextViews, a
 * FilletConstraintLayout and a WebImageView. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with a constant from R_2.id and the view
 * class. Because the ids are named R_2 constants rather than literal integers, renaming an id
 * means updating the matching constant reference in all three getters for that view.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_room_cross_pk_ing_prop_guide

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The private form calls findViewByIdCached without a cast, because its receiver already is
 * AndroidExtensionsBase.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.tvPropDesc: TextView
    get() = findViewByIdCached(this, R_2.id.tvPropDesc, TextView::class.java)

val Activity.tvPropDesc: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvPropDesc, TextView::class.java)

val Fragment.tvPropDesc: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvPropDesc, TextView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.tvBtnSend: TextView
    get() = findViewByIdCached(this, R_2.id.tvBtnSend, TextView::class.java)

/**
 * Every read of tvBtnSend makes a fresh findViewByIdCached call, since the getter keeps no result
 * of its own.
 */
val Activity.tvBtnSend: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvBtnSend, TextView::class.java)

val Fragment.tvBtnSend: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvBtnSend, TextView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.fclPropIcon: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.fclPropIcon, FilletConstraintLayout::class.java)

val Activity.fclPropIcon: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.fclPropIcon, FilletConstraintLayout::class.java)

/**
 * A Fragment that does not implement AndroidExtensionsBase throws ClassCastException at the cast,
 * before any lookup happens.
 */
val Fragment.fclPropIcon: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.fclPropIcon, FilletConstraintLayout::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.wivPropIcon: WebImageView
    get() = findViewByIdCached(this, R_2.id.wivPropIcon, WebImageView::class.java)

val Activity.wivPropIcon: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.wivPropIcon, WebImageView::class.java)

/**
 * wivPropIcon and fclPropIcon differ in both id and class, and each class argument must match its
 * declared property type, because the result is returned as that type.
 */
val Fragment.wivPropIcon: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.wivPropIcon, WebImageView::class.java)
