package kotlinx.android.synthetic.main.fragment_topic_fend.view

import android.view.View
import androidx.core.widget.NestedScrollView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.infra.widget.refresh.BaseLoadLayout
import com.cyvarel.live.base.biz.widget.EmptyView

/**
 * Accessor to the [refreshLayout] view of the fragment_topic_fend layout.
 */
public val View.refreshLayout
    get() = KaceViewUtils.findViewById(this, 2131365594, BaseLoadLayout::class.java)

/**
 * Accessor to the [emptyViewScrollView] view of the fragment_topic_fend layout.
 */
public val View.emptyViewScrollView
    get() = KaceViewUtils.findViewById(this, 2131362757, NestedScrollView::class.java)

/**
 * Accessor to the [empty_view] view of the fragment_topic_fend layout.
 */
public val View.empty_view
    get() = KaceViewUtils.findViewById(this, 2131362761, EmptyView::class.java)
