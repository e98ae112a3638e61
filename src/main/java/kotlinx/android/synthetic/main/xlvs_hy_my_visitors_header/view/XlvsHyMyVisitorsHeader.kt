/*
 * Provides the same header views as extension properties on any View. Each one is resolved by
 * passing the receiver, a fixed id and the expected class to KaceViewUtils.findViewById. No cast
 * to AndroidExtensionsBase is involved, so these work on any view object, not only on an Activity
 * or Fragment.
 */
package kotlinx.android.synthetic.main.xlvs_hy_my_visitors_header.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Nothing is stored in this file, so every read repeats the lookup call. Keep the result in a
 * local variable when it is used several times.
 */
public val View.fclTodayVisitors: FilletConstraintLayout
        get() = KaceViewUtils.findViewById(this, 2131362884, FilletConstraintLayout::class.java)

public val View.tvTodayTitle: FakeBoldTextView
        get() = KaceViewUtils.findViewById(this, 2131366635, FakeBoldTextView::class.java)

public val View.tvTodayCount: FakeBoldTextView
        get() = KaceViewUtils.findViewById(this, 2131366633, FakeBoldTextView::class.java)

public val View.tvTodayNewCount: FilletTextView
        get() = KaceViewUtils.findViewById(this, 2131366634, FilletTextView::class.java)

public val View.fclTotalVisitors: FilletConstraintLayout
        get() = KaceViewUtils.findViewById(this, 2131362885, FilletConstraintLayout::class.java)

public val View.tvTotalTitle: FakeBoldTextView
        get() = KaceViewUtils.findViewById(this, 2131366638, FakeBoldTextView::class.java)

public val View.tvTotalCount: FakeBoldTextView
        get() = KaceViewUtils.findViewById(this, 2131366637, FakeBoldTextView::class.java)
