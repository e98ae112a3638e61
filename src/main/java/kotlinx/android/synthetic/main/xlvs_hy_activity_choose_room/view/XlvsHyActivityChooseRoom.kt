/*
 * Offers the same choose-room views as extension properties on any View, for code that holds an
 * inflated layout rather than an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with the receiver, an R_2 id and the expected class. No
 * AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_choose_room.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

/**
 * Each read passes the receiver and id to KaceViewUtils.findViewById again. Keep the result in a
 * local when it is used repeatedly.
 */
public val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rootView, ConstraintLayout::class.java)
public val View.titleView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.titleView, ConstraintLayout::class.java)
public val View.ivBack: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivBack, ImageView::class.java)
public val View.tvCancel: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvCancel, TextView::class.java)
public val View.title: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.title, FakeBoldTextView::class.java)
public val View.layout_global_search_room: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_global_search_room, LinearLayout::class.java)
public val View.et_global_search_room: CleanableEditText
    get() = KaceViewUtils.findViewById(this, R_2.id.et_global_search_room, CleanableEditText::class.java)
/**
 * Typed SafeRecyclerView, the same as the Activity and Fragment accessor for this id.
 */
public val View.rv_global_search_result: SafeRecyclerView
    get() = KaceViewUtils.findViewById(this, R_2.id.rv_global_search_result, SafeRecyclerView::class.java)
public val View.empty_view: EmptyView
    get() = KaceViewUtils.findViewById(this, R_2.id.empty_view, EmptyView::class.java)
