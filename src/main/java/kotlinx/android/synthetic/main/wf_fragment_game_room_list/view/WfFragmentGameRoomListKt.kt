/*
 * Exposes four child views of the game room list layout as View extension properties. Each getter
 * passes an R_2 id and an expected class to KaceViewUtils.findViewById on every read, since these
 * properties have no backing field.
 */
package kotlinx.android.synthetic.main.wf_fragment_game_room_list.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The search for R_2.id.refresh_layout starts at the receiver, so call it on the inflated list
 * layout or on a view that contains it.
 */
public val View.refresh_layout: BaseSmartRefreshLoadLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.refresh_layout, BaseSmartRefreshLoadLayout::class.java)

public val View.empty_state: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.empty_state, LinearLayout::class.java)

public val View.empty_message: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.empty_message, TextView::class.java)

public val View.list_loading: ProgressBar
  get() = KaceViewUtils.findViewById(this, R_2.id.list_loading, ProgressBar::class.java)
