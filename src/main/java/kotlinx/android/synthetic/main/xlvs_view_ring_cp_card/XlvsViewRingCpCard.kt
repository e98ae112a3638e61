/*
 * Gives Activity and Fragment code typed access to eleven views of a ring card layout. Each view
 * has three properties. A private getter on AndroidExtensionsBase passes itself, an R_2 id and the
 * expected class to findViewByIdCached. Two internal wrappers cast an Activity or Fragment to
 * AndroidExtensionsBase and read that private getter. Because these are extension properties with
 * no backing field, every read runs the lookup call again. Any Activity or Fragment using them
 * must also implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_view_ring_cp_card

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * It is private, so code outside this file reaches the lookup only through the internal wrappers
 * below. This keeps the id and the class choice in one place for both wrappers.
 */
private val AndroidExtensionsBase.ivRingCpBg: ShapeableImageView
    inline get() = findViewByIdCached(this, R_2.id.ivRingCpBg, ShapeableImageView::class.java)

/**
 * The unchecked cast throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase.
 */
internal inline val Activity.ivRingCpBg: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivRingCpBg

/**
 * The Fragment follows the same cast rule as the Activity variant. Both wrappers resolve through
 * one private getter, so changing the id or type there changes both.
 */
internal inline val Fragment.ivRingCpBg: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivRingCpBg

private val AndroidExtensionsBase.hidden_style: ImageView
    inline get() = findViewByIdCached(this, R_2.id.hidden_style, ImageView::class.java)

internal inline val Activity.hidden_style: ImageView
    get() = (this as AndroidExtensionsBase).hidden_style

internal inline val Fragment.hidden_style: ImageView
    get() = (this as AndroidExtensionsBase).hidden_style

private val AndroidExtensionsBase.grade: ImageView
    inline get() = findViewByIdCached(this, R_2.id.grade, ImageView::class.java)

internal inline val Activity.grade: ImageView
    get() = (this as AndroidExtensionsBase).grade

internal inline val Fragment.grade: ImageView
    get() = (this as AndroidExtensionsBase).grade

/**
 * The class passed here must match the view declared under iv_center, since the property is typed
 * to RingEntranceLoopAnimView rather than a platform widget.
 */
private val AndroidExtensionsBase.iv_center: RingEntranceLoopAnimView
    inline get() = findViewByIdCached(this, R_2.id.iv_center, RingEntranceLoopAnimView::class.java)

internal inline val Activity.iv_center: RingEntranceLoopAnimView
    get() = (this as AndroidExtensionsBase).iv_center

internal inline val Fragment.iv_center: RingEntranceLoopAnimView
    get() = (this as AndroidExtensionsBase).iv_center

private val AndroidExtensionsBase.ivLinkLeft: ImageView
    inline get() = findViewByIdCached(this, R_2.id.ivLinkLeft, ImageView::class.java)

internal inline val Activity.ivLinkLeft: ImageView
    get() = (this as AndroidExtensionsBase).ivLinkLeft

internal inline val Fragment.ivLinkLeft: ImageView
    get() = (this as AndroidExtensionsBase).ivLinkLeft

private val AndroidExtensionsBase.ivLinkRight: ImageView
    inline get() = findViewByIdCached(this, R_2.id.ivLinkRight, ImageView::class.java)

internal inline val Activity.ivLinkRight: ImageView
    get() = (this as AndroidExtensionsBase).ivLinkRight

internal inline val Fragment.ivLinkRight: ImageView
    get() = (this as AndroidExtensionsBase).ivLinkRight

private val AndroidExtensionsBase.tv_relation: TextView
    inline get() = findViewByIdCached(this, R_2.id.tv_relation, TextView::class.java)

internal inline val Activity.tv_relation: TextView
    get() = (this as AndroidExtensionsBase).tv_relation

internal inline val Fragment.tv_relation: TextView
    get() = (this as AndroidExtensionsBase).tv_relation

/**
 * The left and right avatar getters both request UserAvatarView. Each one uses its own id, so
 * either side can be renamed without touching the other.
 */
private val AndroidExtensionsBase.av_left: UserAvatarView
    inline get() = findViewByIdCached(this, R_2.id.av_left, UserAvatarView::class.java)

internal inline val Activity.av_left: UserAvatarView
    get() = (this as AndroidExtensionsBase).av_left

internal inline val Fragment.av_left: UserAvatarView
    get() = (this as AndroidExtensionsBase).av_left

private val AndroidExtensionsBase.tv_name_left: TextView
    inline get() = findViewByIdCached(this, R_2.id.tv_name_left, TextView::class.java)

internal inline val Activity.tv_name_left: TextView
    get() = (this as AndroidExtensionsBase).tv_name_left

internal inline val Fragment.tv_name_left: TextView
    get() = (this as AndroidExtensionsBase).tv_name_left

private val AndroidExtensionsBase.av_right: UserAvatarView
    inline get() = findViewByIdCached(this, R_2.id.av_right, UserAvatarView::class.java)

internal inline val Activity.av_right: UserAvatarView
    get() = (this as AndroidExtensionsBase).av_right

internal inline val Fragment.av_right: UserAvatarView
    get() = (this as AndroidExtensionsBase).av_right

/**
 * This is the last of the eleven ids built on the same pattern. A new view needs one private
 * getter plus an Activity wrapper and a Fragment wrapper.
 */
private val AndroidExtensionsBase.tv_name_right: TextView
    inline get() = findViewByIdCached(this, R_2.id.tv_name_right, TextView::class.java)

internal inline val Activity.tv_name_right: TextView
    get() = (this as AndroidExtensionsBase).tv_name_right

internal inline val Fragment.tv_name_right: TextView
    get() = (this as AndroidExtensionsBase).tv_name_right
