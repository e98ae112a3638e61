/*
 * Typed getters for the medal views of the item_title_class layout: two ImageViews, two TextViews
 * and one StrokeTextView. Every view gets a private AndroidExtensionsBase form plus public
 * Activity and Fragment forms. The public forms cast their host to AndroidExtensionsBase and call
 * findViewByIdCached with that host as the owner, so a host that does not implement it fails with
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.item_title_class

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.StrokeTextView

/**
 * Calls findViewByIdCached on the receiver, which is also passed as the owner argument.
 */
private fun AndroidExtensionsBase.getIv_medal_bg(): ImageView = findViewByIdCached(this, R.id.iv_medal_bg, ImageView::class.java)

public fun Activity.getIv_medal_bg(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_medal_bg, ImageView::class.java)

/**
 * A Fragment host must itself implement AndroidExtensionsBase, because the cast is applied to the
 * Fragment and not to its Activity.
 */
public fun Fragment.getIv_medal_bg(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_medal_bg, ImageView::class.java)

private fun AndroidExtensionsBase.getIv_medal_icon(): ImageView = findViewByIdCached(this, R.id.iv_medal_icon, ImageView::class.java)

public fun Activity.getIv_medal_icon(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_medal_icon, ImageView::class.java)

public fun Fragment.getIv_medal_icon(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_medal_icon, ImageView::class.java)

private fun AndroidExtensionsBase.getTv_medal_name(): TextView = findViewByIdCached(this, R.id.tv_medal_name, TextView::class.java)

public fun Activity.getTv_medal_name(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_medal_name, TextView::class.java)

public fun Fragment.getTv_medal_name(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_medal_name, TextView::class.java)

/**
 * Requests StrokeTextView rather than TextView, so callers reach its own members without a cast.
 */
private fun AndroidExtensionsBase.getTv_medal_class(): StrokeTextView = findViewByIdCached(this, R.id.tv_medal_class, StrokeTextView::class.java)

public fun Activity.getTv_medal_class(): StrokeTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_medal_class, StrokeTextView::class.java)

public fun Fragment.getTv_medal_class(): StrokeTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_medal_class, StrokeTextView::class.java)

private fun AndroidExtensionsBase.getTv_medal_title(): TextView = findViewByIdCached(this, R.id.tv_medal_title, TextView::class.java)

public fun Activity.getTv_medal_title(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_medal_title, TextView::class.java)

public fun Fragment.getTv_medal_title(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_medal_title, TextView::class.java)
