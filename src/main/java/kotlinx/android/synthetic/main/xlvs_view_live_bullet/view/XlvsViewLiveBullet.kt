/*
 * Gives any View the same three properties, each passing the receiver View, the R_2 id and the
 * expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_bullet.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgRecyclerView

/**
 * Needs no cast to AndroidExtensionsBase, so any View receiver compiles and runs the lookup.
 */
public val View.flLiveBulletRootView: FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.flLiveBulletRootView, FrameLayout::class.java)

public val View.recycler_view: LiveMsgRecyclerView
  get() = KaceViewUtils.findViewById(this, R_2.id.recycler_view, LiveMsgRecyclerView::class.java)

public val View.tv_unread_count: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_unread_count, TextView::class.java)
