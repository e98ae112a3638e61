/*
 * Exposes the views of the region picker layout as typed extension properties on any View. Each
 * getter passes the receiver, an id from R_2 and the expected class to KaceViewUtils.findViewById,
 * then returns the result. An extension property has no backing field, so nothing is kept between
 * reads. Every access calls KaceViewUtils again, and code that touches a view often can hold it in
 * a local.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_region_picker.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.biz.widget.regionpicker.RegionSideIndexView
import com.cyvarel.live.roomsdk.base.R_2

/** View **/
public inline val View.statusSpacer: View
    get() = KaceViewUtils.findViewById(this, R_2.id.statusSpacer, View::class.java)

/**
 * The declared type is CommonTitleView rather than View, so the class literal passed below has to
 * match that declared type.
 */
public inline val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, R_2.id.titleView, CommonTitleView::class.java)

public inline val View.searchContainer: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.searchContainer, ConstraintLayout::class.java)

public inline val View.ivSearch: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivSearch, ImageView::class.java)

public inline val View.etSearch: EditText
    get() = KaceViewUtils.findViewById(this, R_2.id.etSearch, EditText::class.java)

public inline val View.ivClear: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivClear, ImageView::class.java)

public inline val View.regionRecyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R_2.id.regionRecyclerView, RecyclerView::class.java)

public inline val View.emptyView: EmptyView
    get() = KaceViewUtils.findViewById(this, R_2.id.emptyView, EmptyView::class.java)

/**
 * Ids in this file resolve against com.cyvarel.live.roomsdk.base.R_2, not the room module's R_2 used
 * by the other layouts.
 */
public inline val View.sideIndexView: RegionSideIndexView
    get() = KaceViewUtils.findViewById(this, R_2.id.sideIndexView, RegionSideIndexView::class.java)

public inline val View.tvIndexIndicator: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvIndexIndicator, TextView::class.java)
