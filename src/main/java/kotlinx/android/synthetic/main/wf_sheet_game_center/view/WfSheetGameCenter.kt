/*
 * Exposes the game center sheet's child views as read-only extension properties on any View. Each
 * property passes the receiver, an R_2 id and the expected class to KaceViewUtils.findViewById.
 * None of the getters has a backing field, so every read repeats the lookup, and callers that use
 * a view often can keep it in a local.
 */
package kotlinx.android.synthetic.main.wf_sheet_game_center.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * dim_view and view_navigation_bar_background are requested as plain View, so only base View
 * members are available without a further cast.
 */
public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public val View.view_navigation_bar_background: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_navigation_bar_background, View::class.java)

public val View.layout_sheet_dialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)

public val View.game_mall_entry: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.game_mall_entry, LinearLayout::class.java)

public val View.content_area: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.content_area, FrameLayout::class.java)

public val View.rv_games: RecyclerView
    get() = KaceViewUtils.findViewById(this, R_2.id.rv_games, RecyclerView::class.java)

public val View.tv_state: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_state, TextView::class.java)

public val View.view_bottom_fade: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_bottom_fade, View::class.java)
