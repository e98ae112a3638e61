/*
 * Exposes child views of a layout as extension properties on View, each resolving a fixed R_2 id
 * to an expected class by calling KaceViewUtils.findViewById on the receiver.
 */
package kotlinx.android.synthetic.main.vxls_sheet_intimacy_limited.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * These getters have no backing field, so each read repeats the lookup on the receiver, which must
 * be the view that contains these ids.
 */
public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val View.v_bg_top: View
    get() = KaceViewUtils.findViewById(this, R_2.id.v_bg_top, View::class.java)

public val View.tv_title: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, FilletTextView::class.java)

public val View.recycler: BaseSmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.recycler, BaseSmartRefreshLayout::class.java)
