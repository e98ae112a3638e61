/*
 * Resolves the same three literal ids as the post layout's Activity and Fragment accessors, but
 * searches beneath any receiver View through KaceViewUtils, so no AndroidExtensionsBase cast or
 * owner cache is involved.
 */
package kotlinx.android.synthetic.main.fragment_user_post.view

import android.view.View
import androidx.core.widget.NestedScrollView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.EmptyView

val View.postRefreshLayout: BaseSmartRefreshLoadLayout get() = KaceViewUtils.findViewById(this, 2131365496, BaseSmartRefreshLoadLayout::class.java)

val View.emptyViewScrollView: NestedScrollView get() = KaceViewUtils.findViewById(this, 2131362757, NestedScrollView::class.java)

val View.empty_view: EmptyView get() = KaceViewUtils.findViewById(this, 2131362761, EmptyView::class.java)
