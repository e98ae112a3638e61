/*
 * Exposes the emoji layout's views as View extension properties. Each one asks
 * KaceViewUtils.findViewById for a biz R id and its expected class on every read.
 */
package kotlinx.android.synthetic.main.layout_emoji_view.view

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

/**
 * Because the property is inline, callers get a copy of this lookup, so changing the id or class
 * means recompiling them.
 */
inline val android.view.View.emoji_pager: androidx.viewpager.widget.ViewPager get() = KaceViewUtils.findViewById(this, com.cyvarel.live.base.biz.R.id.emoji_pager, androidx.viewpager.widget.ViewPager::class.java)

inline val android.view.View.ll_index: android.widget.LinearLayout get() = KaceViewUtils.findViewById(this, com.cyvarel.live.base.biz.R.id.ll_index, android.widget.LinearLayout::class.java)

inline val android.view.View.iv_delete: android.widget.ImageView get() = KaceViewUtils.findViewById(this, com.cyvarel.live.base.biz.R.id.iv_delete, android.widget.ImageView::class.java)
