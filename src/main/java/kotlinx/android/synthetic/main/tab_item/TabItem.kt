/*
 * Exposes six tab-item children to Activity and Fragment receivers through one pattern repeated
 * per view. A private inline property on AndroidExtensionsBase calls findViewByIdCached with an id
 * from com.cyvarel.live.app.R and the expected class. Two public properties cast their receiver to
 * AndroidExtensionsBase and read that private one. Because the private property is inline, its
 * lookup is copied into each public getter.
 */
package kotlinx.android.synthetic.main.tab_item

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * The class token names the same type the property declares, here SafeLottieAnimationView, because
 * the result is returned as that type.
 */
private inline val AndroidExtensionsBase.iv_lottie_tab: SafeLottieAnimationView
    get() = findViewByIdCached(this, com.cyvarel.live.app.R.id.iv_lottie_tab, SafeLottieAnimationView::class.java)

/**
 * Throws ClassCastException when the activity is not an AndroidExtensionsBase, and nothing checks
 * this beforehand.
 */
public val Activity.iv_lottie_tab: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).iv_lottie_tab

public val Fragment.iv_lottie_tab: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).iv_lottie_tab

private inline val AndroidExtensionsBase.iv_tab_icon: ImageView
    get() = findViewByIdCached(this, com.cyvarel.live.app.R.id.iv_tab_icon, ImageView::class.java)

public val Activity.iv_tab_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_tab_icon

public val Fragment.iv_tab_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_tab_icon

private inline val AndroidExtensionsBase.tab_title: TextView
    get() = findViewByIdCached(this, com.cyvarel.live.app.R.id.tab_title, TextView::class.java)

public val Activity.tab_title: TextView
    get() = (this as AndroidExtensionsBase).tab_title

public val Fragment.tab_title: TextView
    get() = (this as AndroidExtensionsBase).tab_title

/**
 * Looked up as a plain View, so callers get only View members unless they cast further.
 */
private inline val AndroidExtensionsBase.view_badge_center: View
    get() = findViewByIdCached(this, com.cyvarel.live.app.R.id.view_badge_center, View::class.java)

public val Activity.view_badge_center: View
    get() = (this as AndroidExtensionsBase).view_badge_center

public val Fragment.view_badge_center: View
    get() = (this as AndroidExtensionsBase).view_badge_center

/**
 * Same lookup shape as the others, with FilletTextView as both the declared type and the class
 * token.
 */
private inline val AndroidExtensionsBase.tv_red_msg: FilletTextView
    get() = findViewByIdCached(this, com.cyvarel.live.app.R.id.tv_red_msg, FilletTextView::class.java)

public val Activity.tv_red_msg: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_red_msg

public val Fragment.tv_red_msg: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_red_msg

private inline val AndroidExtensionsBase.tv_badge: TextView
    get() = findViewByIdCached(this, com.cyvarel.live.app.R.id.tv_badge, TextView::class.java)

public val Activity.tv_badge: TextView
    get() = (this as AndroidExtensionsBase).tv_badge

public val Fragment.tv_badge: TextView
    get() = (this as AndroidExtensionsBase).tv_badge
