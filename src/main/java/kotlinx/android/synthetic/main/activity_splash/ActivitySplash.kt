/*
 * Lets an Activity or Fragment reach seven views of one layout as typed properties: a root
 * ConstraintLayout, four images, an animation view and a text. Each view has a private inline
 * getter on AndroidExtensionsBase that calls findViewByIdCached with the view's id and class.
 * Public Activity and Fragment getters cast the receiver and inline that getter, so both receivers
 * look up identical ids.
 */
package kotlinx.android.synthetic.main.activity_splash

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.animation.WfAnimView

// Activities and fragments using these accessors implement AndroidExtensionsBase, which caches the looked-up views.

private inline val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, 2131365699, ConstraintLayout::class.java)

/**
 * This uses the same id as rootView in activity_setting_privacy but a different type. Importing
 * both rootView extensions into one file makes the name ambiguous for Activity receivers, so
 * callers import only the one for their layout.
 */
public val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * A Fragment receiver must itself implement AndroidExtensionsBase, or the cast throws
 * ClassCastException when the property is read.
 */
public val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

private inline val AndroidExtensionsBase.ivSplashBottomBubble: AppCompatImageView
    get() = findViewByIdCached(this, 2131363964, AppCompatImageView::class.java)

public val Activity.ivSplashBottomBubble: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivSplashBottomBubble

public val Fragment.ivSplashBottomBubble: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivSplashBottomBubble

private inline val AndroidExtensionsBase.ivSplashTopDecorate: AppCompatImageView
    get() = findViewByIdCached(this, 2131363967, AppCompatImageView::class.java)

public val Activity.ivSplashTopDecorate: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivSplashTopDecorate

public val Fragment.ivSplashTopDecorate: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivSplashTopDecorate

private inline val AndroidExtensionsBase.ivSplashBrand: AppCompatImageView
    get() = findViewByIdCached(this, 2131363965, AppCompatImageView::class.java)

public val Activity.ivSplashBrand: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivSplashBrand

public val Fragment.ivSplashBrand: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivSplashBrand

/**
 * Unlike the other three images, this one is requested as a plain ImageView, and the class
 * argument has to stay in step with the declared type.
 */
private inline val AndroidExtensionsBase.ivSplashBrandSlogan: ImageView
    get() = findViewByIdCached(this, 2131363966, ImageView::class.java)

public val Activity.ivSplashBrandSlogan: ImageView
    get() = (this as AndroidExtensionsBase).ivSplashBrandSlogan

public val Fragment.ivSplashBrandSlogan: ImageView
    get() = (this as AndroidExtensionsBase).ivSplashBrandSlogan

private inline val AndroidExtensionsBase.hiyaAnimView: WfAnimView
    get() = findViewByIdCached(this, 2131363458, WfAnimView::class.java)

public val Activity.hiyaAnimView: WfAnimView
    get() = (this as AndroidExtensionsBase).hiyaAnimView

public val Fragment.hiyaAnimView: WfAnimView
    get() = (this as AndroidExtensionsBase).hiyaAnimView

/**
 * A new view needs all three declarations, the private getter plus the Activity and Fragment
 * wrappers, each with matching id and class.
 */
private inline val AndroidExtensionsBase.tvSkip: TextView
    get() = findViewByIdCached(this, 2131366569, TextView::class.java)

public val Activity.tvSkip: TextView
    get() = (this as AndroidExtensionsBase).tvSkip

public val Fragment.tvSkip: TextView
    get() = (this as AndroidExtensionsBase).tvSkip
