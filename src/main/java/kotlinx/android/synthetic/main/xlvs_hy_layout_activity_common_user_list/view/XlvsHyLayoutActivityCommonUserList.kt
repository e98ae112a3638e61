/*
 * Gives any View typed getters for the common user list screen: root and toolbar
 * ConstraintLayouts, a back ImageView, a FakeBoldTextView title, a SmartRefreshLayout, a
 * RecyclerView and an EmptyView. Each getter passes the receiver, an id and the expected class to
 * KaceViewUtils.findViewById and returns that result, so every read calls the lookup again and
 * this file keeps no state.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_activity_common_user_list.view

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val View.rootView: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.rootView, ConstraintLayout::class.java)

/**
 * Both rootView and toolbar are typed as ConstraintLayout, so only the id tells them apart.
 */
val View.toolbar: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.toolbar, ConstraintLayout::class.java)

val View.ivBack: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivBack, ImageView::class.java)

val View.tvTitle: FakeBoldTextView get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, FakeBoldTextView::class.java)

/**
 * The ids come from com.cyvarel.live.roomsdk.room.R_2, so the receiver must hold views with those
 * ids.
 */
val View.smartRefreshLayout: SmartRefreshLayout get() = KaceViewUtils.findViewById(this, R_2.id.smartRefreshLayout, SmartRefreshLayout::class.java)

val View.recyclerView: RecyclerView get() = KaceViewUtils.findViewById(this, R_2.id.recyclerView, RecyclerView::class.java)

val View.listEmptyView: EmptyView get() = KaceViewUtils.findViewById(this, R_2.id.listEmptyView, EmptyView::class.java)
