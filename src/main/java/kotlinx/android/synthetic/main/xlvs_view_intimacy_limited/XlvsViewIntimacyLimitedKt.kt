/*
 * Gives Activities and Fragments typed access to the child views of one layout without a
 * findViewById call at each use. For every view id, a private inline getter on
 * AndroidExtensionsBase calls findViewByIdCached with the R_2 id and the view class. Two public
 * getters, one for Activity and one for Fragment, cast their receiver to AndroidExtensionsBase and
 * read that private getter. Because the private getter is inline, its body is copied into both
 * public getters, so both receiver types use the same id and class.
 */
package kotlinx.android.synthetic.main.xlvs_view_intimacy_limited

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

// Activity and Fragment owners are expected to implement AndroidExtensionsBase, which caches the looked-up views.
private inline val AndroidExtensionsBase.cl_content: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cl_content, ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on first access instead of returning null.
 */
public val Activity.cl_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_content

/**
 * The cast is applied to the Fragment itself, so the Fragment class, not its host Activity, must
 * implement AndroidExtensionsBase.
 */
public val Fragment.cl_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_content

private inline val AndroidExtensionsBase.iv_bg: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_bg, WebImageView::class.java)

public val Activity.iv_bg: WebImageView
    get() = (this as AndroidExtensionsBase).iv_bg

public val Fragment.iv_bg: WebImageView
    get() = (this as AndroidExtensionsBase).iv_bg

/**
 * ll_limited_num, tv_limited_num and iv_limited_num_arrow are three separate ids. Reading one of
 * them does not look up the others, and each read calls findViewByIdCached for its own id.
 */
private inline val AndroidExtensionsBase.ll_limited_num: LinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_limited_num, LinearLayout::class.java)

public val Activity.ll_limited_num: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_limited_num

public val Fragment.ll_limited_num: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_limited_num

private inline val AndroidExtensionsBase.tv_limited_num: TextView
    get() = findViewByIdCached(this, R_2.id.tv_limited_num, TextView::class.java)

public val Activity.tv_limited_num: TextView
    get() = (this as AndroidExtensionsBase).tv_limited_num

public val Fragment.tv_limited_num: TextView
    get() = (this as AndroidExtensionsBase).tv_limited_num

private inline val AndroidExtensionsBase.iv_limited_num_arrow: RtlImageView
    get() = findViewByIdCached(this, R_2.id.iv_limited_num_arrow, RtlImageView::class.java)

public val Activity.iv_limited_num_arrow: RtlImageView
    get() = (this as AndroidExtensionsBase).iv_limited_num_arrow

public val Fragment.iv_limited_num_arrow: RtlImageView
    get() = (this as AndroidExtensionsBase).iv_limited_num_arrow

/**
 * The left and right avatars and their FilletTextView labels each have their own id. Changing
 * which side a caller uses means changing the property, not the class argument.
 */
private inline val AndroidExtensionsBase.avatar_right: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.avatar_right, UserAvatarView::class.java)

public val Activity.avatar_right: UserAvatarView
    get() = (this as AndroidExtensionsBase).avatar_right

public val Fragment.avatar_right: UserAvatarView
    get() = (this as AndroidExtensionsBase).avatar_right

private inline val AndroidExtensionsBase.tv_avatar_right: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_avatar_right, FilletTextView::class.java)

public val Activity.tv_avatar_right: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_avatar_right

public val Fragment.tv_avatar_right: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_avatar_right

private inline val AndroidExtensionsBase.avatar_left: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.avatar_left, UserAvatarView::class.java)

public val Activity.avatar_left: UserAvatarView
    get() = (this as AndroidExtensionsBase).avatar_left

public val Fragment.avatar_left: UserAvatarView
    get() = (this as AndroidExtensionsBase).avatar_left

private inline val AndroidExtensionsBase.tv_avatar_left: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_avatar_left, FilletTextView::class.java)

public val Activity.tv_avatar_left: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_avatar_left

public val Fragment.tv_avatar_left: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_avatar_left

/**
 * iv_tag, iv_frame and iv_bg are all requested as WebImageView. The class passed here must match
 * the view's real type in the layout.
 */
private inline val AndroidExtensionsBase.iv_tag: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_tag, WebImageView::class.java)

public val Activity.iv_tag: WebImageView
    get() = (this as AndroidExtensionsBase).iv_tag

public val Fragment.iv_tag: WebImageView
    get() = (this as AndroidExtensionsBase).iv_tag

private inline val AndroidExtensionsBase.iv_frame: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_frame, WebImageView::class.java)

public val Activity.iv_frame: WebImageView
    get() = (this as AndroidExtensionsBase).iv_frame

/**
 * Like every public getter in this file, this one has no backing field. Each read runs the cast
 * and the findViewByIdCached call again.
 */
public val Fragment.iv_frame: WebImageView
    get() = (this as AndroidExtensionsBase).iv_frame
