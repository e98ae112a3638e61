/*
 * Provides the same five game rooms views as View extensions instead of Activity or Fragment
 * properties. Each getter calls KaceViewUtils.findViewById starting from the receiver, which suits
 * code that holds the inflated root view rather than its host.
 */
package kotlinx.android.synthetic.main.wf_fragment_game_rooms.view

import android.view.View
import android.widget.Space
import androidx.viewpager2.widget.ViewPager2
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.home.entrance.GameRoomCategoryView

/**
 * Reads from a View rather than from the host, so no AndroidExtensionsBase cast is involved.
 */
public val View.categories: GameRoomCategoryView
  get() = KaceViewUtils.findViewById(this, R_2.id.categories, GameRoomCategoryView::class.java)

public val View.viewpager: ViewPager2
  get() = KaceViewUtils.findViewById(this, R_2.id.viewpager, ViewPager2::class.java)

public val View.category_scrim_anchor: Space
  get() = KaceViewUtils.findViewById(this, R_2.id.category_scrim_anchor, Space::class.java)

public val View.category_scrim: View
  get() = KaceViewUtils.findViewById(this, R_2.id.category_scrim, View::class.java)

public val View.expanded_categories: GameRoomCategoryView
  get() = KaceViewUtils.findViewById(this, R_2.id.expanded_categories, GameRoomCategoryView::class.java)
