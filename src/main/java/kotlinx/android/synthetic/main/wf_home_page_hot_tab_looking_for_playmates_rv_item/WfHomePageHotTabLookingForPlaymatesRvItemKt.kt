/*
 * Exposes the views of a list-item layout as typed properties on an Activity or a Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and asks findViewByIdCached on that
 * base for the R_2.id entry and the expected widget class. The private AndroidExtensionsBase
 * variants make the same call with this as the base. Each id appears in three copies of the same
 * code, so any change to an id, a type or the lookup must be made in all three places.
 */
package kotlinx.android.synthetic.main.wf_home_page_hot_tab_looking_for_playmates_rv_item

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private, so only this file can see it; the receiver already is the base, so it passes itself as
 * the first argument.
 */
private val AndroidExtensionsBase.clContent: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clContent, ConstraintLayout::class.java)

/**
 * The cast uses as rather than as?, so reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException instead of returning null.
 */
val android.app.Activity.clContent: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.clContent, ConstraintLayout::class.java)
    }

/**
 * The same cast rule holds here: the Fragment itself must implement AndroidExtensionsBase, and the
 * lookup goes through the Fragment's own base rather than through its host Activity.
 */
val androidx.fragment.app.Fragment.clContent: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.clContent, ConstraintLayout::class.java)
    }

/**
 * The avatar properties below follow the same three-receiver pattern; only the id and the
 * UserAvatarView type change.
 */
private val AndroidExtensionsBase.ivAvatarView: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() = findViewByIdCached(this, R_2.id.ivAvatarView, UserAvatarView::class.java)

val android.app.Activity.ivAvatarView: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivAvatarView, UserAvatarView::class.java)
    }

val androidx.fragment.app.Fragment.ivAvatarView: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivAvatarView, UserAvatarView::class.java)
    }

private val AndroidExtensionsBase.ivAvatarMask: android.widget.ImageView
    get() = findViewByIdCached(this, R_2.id.ivAvatarMask, ImageView::class.java)

val android.app.Activity.ivAvatarMask: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivAvatarMask, ImageView::class.java)
    }

val androidx.fragment.app.Fragment.ivAvatarMask: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivAvatarMask, ImageView::class.java)
    }

private val AndroidExtensionsBase.ivGender: android.widget.ImageView
    get() = findViewByIdCached(this, R_2.id.ivGender, ImageView::class.java)

val android.app.Activity.ivGender: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivGender, ImageView::class.java)
    }

val androidx.fragment.app.Fragment.ivGender: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivGender, ImageView::class.java)
    }

/**
 * The property name matches R_2.id.iv_lottie only by convention, because the id is named
 * explicitly in the call; renaming the property alone does not change which view is looked up.
 */
private val AndroidExtensionsBase.iv_lottie: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
    get() = findViewByIdCached(this, R_2.id.iv_lottie, SafeLottieAnimationView::class.java)

val android.app.Activity.iv_lottie: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_lottie, SafeLottieAnimationView::class.java)
    }

val androidx.fragment.app.Fragment.iv_lottie: com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_lottie, SafeLottieAnimationView::class.java)
    }

/**
 * tvTitle is typed as FakeBoldTextView, so callers can use that class's members directly without
 * casting.
 */
private val AndroidExtensionsBase.tvTitle: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tvTitle, FakeBoldTextView::class.java)

val android.app.Activity.tvTitle: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvTitle, FakeBoldTextView::class.java)
    }

val androidx.fragment.app.Fragment.tvTitle: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvTitle, FakeBoldTextView::class.java)
    }
