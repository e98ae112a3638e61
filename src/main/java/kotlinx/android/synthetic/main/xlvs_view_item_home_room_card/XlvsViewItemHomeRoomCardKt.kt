/*
 * Exposes the room card's child views as properties of an Activity or Fragment. Each public getter
 * casts its receiver to AndroidExtensionsBase and reads a private inline property of the same
 * name, which asks findViewByIdCached for the view under its R_2 id and with its expected class.
 * The Activity and Fragment versions of a view share that one private getter, so the id and type
 * are set in a single place per view.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_home_room_card

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.roomsdk.room.R_2

// Activity and Fragment owners are expected to implement AndroidExtensionsBase, which caches looked-up views.
private inline val AndroidExtensionsBase.fclCard: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.fclCard, FilletConstraintLayout::class.java)

/**
 * The cast is what makes the call resolve to the private AndroidExtensionsBase property; without
 * it the name would bind to this Activity property again and recurse. An Activity that does not
 * implement AndroidExtensionsBase fails here with ClassCastException.
 */
public val Activity.fclCard: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclCard 

/**
 * Same path as the Activity version, so a Fragment that does not implement AndroidExtensionsBase
 * also throws ClassCastException on first read.
 */
public val Fragment.fclCard: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fclCard 

/**
 * Being inline, this body is copied into both public getters below rather than called.
 */
private inline val AndroidExtensionsBase.wivBg: WebImageView
    get() = findViewByIdCached(this, R_2.id.wivBg, WebImageView::class.java)

public val Activity.wivBg: WebImageView
    get() = (this as AndroidExtensionsBase).wivBg 

public val Fragment.wivBg: WebImageView
    get() = (this as AndroidExtensionsBase).wivBg 

private inline val AndroidExtensionsBase.tv_room_name: TextView
    get() = findViewByIdCached(this, R_2.id.tv_room_name, TextView::class.java)

public val Activity.tv_room_name: TextView
    get() = (this as AndroidExtensionsBase).tv_room_name 

public val Fragment.tv_room_name: TextView
    get() = (this as AndroidExtensionsBase).tv_room_name 

private inline val AndroidExtensionsBase.tv_member_count: TextView
    get() = findViewByIdCached(this, R_2.id.tv_member_count, TextView::class.java)

public val Activity.tv_member_count: TextView
    get() = (this as AndroidExtensionsBase).tv_member_count 

public val Fragment.tv_member_count: TextView
    get() = (this as AndroidExtensionsBase).tv_member_count 

private inline val AndroidExtensionsBase.iv_lock: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_lock, ImageView::class.java)

public val Activity.iv_lock: ImageView
    get() = (this as AndroidExtensionsBase).iv_lock 

public val Fragment.iv_lock: ImageView
    get() = (this as AndroidExtensionsBase).iv_lock 

private inline val AndroidExtensionsBase.iv_cover: FilletWebImageView
    get() = findViewByIdCached(this, R_2.id.iv_cover, FilletWebImageView::class.java)

public val Activity.iv_cover: FilletWebImageView
    get() = (this as AndroidExtensionsBase).iv_cover 

public val Fragment.iv_cover: FilletWebImageView
    get() = (this as AndroidExtensionsBase).iv_cover 

private inline val AndroidExtensionsBase.flTag: FilletLinearLayout
    get() = findViewByIdCached(this, R_2.id.flTag, FilletLinearLayout::class.java)

public val Activity.flTag: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).flTag 

public val Fragment.flTag: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).flTag 

/**
 * Typed as SafeLottieAnimationView rather than a plain view, so callers get its animation API
 * without a cast.
 */
private inline val AndroidExtensionsBase.iv_lottie_tag: SafeLottieAnimationView
    get() = findViewByIdCached(this, R_2.id.iv_lottie_tag, SafeLottieAnimationView::class.java)

public val Activity.iv_lottie_tag: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).iv_lottie_tag 

public val Fragment.iv_lottie_tag: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).iv_lottie_tag 

private inline val AndroidExtensionsBase.tv_room_tag: TextView
    get() = findViewByIdCached(this, R_2.id.tv_room_tag, TextView::class.java)

public val Activity.tv_room_tag: TextView
    get() = (this as AndroidExtensionsBase).tv_room_tag 

/**
 * Like every Fragment getter here, this reads through the Fragment's own AndroidExtensionsBase
 * implementation, not through its hosting Activity.
 */
public val Fragment.tv_room_tag: TextView
    get() = (this as AndroidExtensionsBase).tv_room_tag
