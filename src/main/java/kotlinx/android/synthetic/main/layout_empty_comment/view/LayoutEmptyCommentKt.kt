/*
 * Gives any View typed access to the same seven empty-comment views through extension getters.
 * Each getter calls KaceViewUtils.findViewById with the receiver, a biz R id and the view class on
 * every read. Unlike the Fragment and Activity getters, no AndroidExtensionsBase cast is involved,
 * so the receiver can be any View.
 */
package kotlinx.android.synthetic.main.layout_empty_comment.view

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

inline val android.view.View.ll_empty: android.widget.LinearLayout get() = KaceViewUtils.findViewById(this, com.cyvarel.live.base.biz.R.id.ll_empty, android.widget.LinearLayout::class.java)

inline val android.view.View.iv_empty: android.widget.ImageView get() = KaceViewUtils.findViewById(this, com.cyvarel.live.base.biz.R.id.iv_empty, android.widget.ImageView::class.java)

inline val android.view.View.tv_text: android.widget.TextView get() = KaceViewUtils.findViewById(this, com.cyvarel.live.base.biz.R.id.tv_text, android.widget.TextView::class.java)

inline val android.view.View.ll_error: android.widget.LinearLayout get() = KaceViewUtils.findViewById(this, com.cyvarel.live.base.biz.R.id.ll_error, android.widget.LinearLayout::class.java)

inline val android.view.View.tv_error: android.widget.TextView get() = KaceViewUtils.findViewById(this, com.cyvarel.live.base.biz.R.id.tv_error, android.widget.TextView::class.java)

/**
 * The FilletTextView type and class argument here must stay in step with the pair used by the
 * Fragment and Activity tv_refresh getters.
 */
inline val android.view.View.tv_refresh: com.cyvarel.live.base.biz.widget.fillet.FilletTextView get() = KaceViewUtils.findViewById(this, com.cyvarel.live.base.biz.R.id.tv_refresh, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

inline val android.view.View.loadingProgressBar: android.widget.ProgressBar get() = KaceViewUtils.findViewById(this, com.cyvarel.live.base.biz.R.id.loadingProgressBar, android.widget.ProgressBar::class.java)
