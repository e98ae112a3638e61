/*
 * Exposes the views of the tab item layout as typed properties on Activity and Fragment: a
 * SafeLottieAnimationView, an ImageView, a FilletTextView and two TextViews. Each getter casts its
 * receiver to AndroidExtensionsBase and calls findViewByIdCached with an id from
 * com.cyvarel.live.base.biz.R and the expected class. No property has a backing field, so every
 * read is a new call into that helper. The host must implement AndroidExtensionsBase, or any read
 * fails at the cast.
 */
package kotlinx.android.synthetic.main.wf_tab_item_optimized

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Private form of the lookup called on the base itself, which is passed both as receiver and as
 * the first argument; the public getters below make the same call inline after their cast.
 */
private fun AndroidExtensionsBase.getIv_lottie_tab(): SafeLottieAnimationView = findViewByIdCached(this, com.cyvarel.live.base.biz.R.id.iv_lottie_tab, SafeLottieAnimationView::class.java)

public val Activity.iv_lottie_tab: SafeLottieAnimationView
  get() {
    // This unchecked cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase, before any lookup runs.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.base.biz.R.id.iv_lottie_tab, SafeLottieAnimationView::class.java)
  }

public val Fragment.iv_lottie_tab: SafeLottieAnimationView
  get() {
    // Same cast as the Activity form: a Fragment that is not an AndroidExtensionsBase fails here.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.base.biz.R.id.iv_lottie_tab, SafeLottieAnimationView::class.java)
  }

private fun AndroidExtensionsBase.getIv_tab_icon(): ImageView = findViewByIdCached(this, com.cyvarel.live.base.biz.R.id.iv_tab_icon, ImageView::class.java)

public val Activity.iv_tab_icon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.base.biz.R.id.iv_tab_icon, ImageView::class.java)
  }

public val Fragment.iv_tab_icon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.base.biz.R.id.iv_tab_icon, ImageView::class.java)
  }

/**
 * The class argument here is FilletTextView while tv_badge below uses TextView; the declared
 * property type and the class passed must stay identical, since the helper's result is returned as
 * that type.
 */
private fun AndroidExtensionsBase.getTv_red_msg(): FilletTextView = findViewByIdCached(this, com.cyvarel.live.base.biz.R.id.tv_red_msg, FilletTextView::class.java)

public val Activity.tv_red_msg: FilletTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.base.biz.R.id.tv_red_msg, FilletTextView::class.java)
  }

public val Fragment.tv_red_msg: FilletTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.base.biz.R.id.tv_red_msg, FilletTextView::class.java)
  }

private fun AndroidExtensionsBase.getTv_badge(): TextView = findViewByIdCached(this, com.cyvarel.live.base.biz.R.id.tv_badge, TextView::class.java)

public val Activity.tv_badge: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.base.biz.R.id.tv_badge, TextView::class.java)
  }

public val Fragment.tv_badge: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.base.biz.R.id.tv_badge, TextView::class.java)
  }

/**
 * tab_title and tv_badge are both TextView, so swapping their ids would still compile; only the id
 * tells the two views apart.
 */
private fun AndroidExtensionsBase.getTab_title(): TextView = findViewByIdCached(this, com.cyvarel.live.base.biz.R.id.tab_title, TextView::class.java)

public val Activity.tab_title: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.base.biz.R.id.tab_title, TextView::class.java)
  }

public val Fragment.tab_title: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.cyvarel.live.base.biz.R.id.tab_title, TextView::class.java)
  }
