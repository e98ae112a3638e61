/*
 * Exposes the views of a friends-playing layout as extension properties on any View, each tied to
 * an R_2 id and an expected class. Every getter calls KaceViewUtils.findViewById with the receiver
 * as the root. Callers must therefore hold the container view and read the properties from it.
 * Each read makes that call again, because nothing in these getters stores the result.
 */
package kotlinx.android.synthetic.main.wf_home_page_friend_playing_for_message.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.infra.widget.LeftFadingRecyclerView
import com.cyvarel.live.roomsdk.base.R_2

public val View.tvMyFriendsPlayingTitleEmoji: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvMyFriendsPlayingTitleEmoji, TextView::class.java)

public val View.tvMyFriendsPlayingTitle: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvMyFriendsPlayingTitle, TextView::class.java)

public val View.llMore: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.llMore, LinearLayout::class.java)

public val View.ivRightArrow: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivRightArrow, ImageView::class.java)

/**
 * The class passed is LeftFadingRecyclerView, so callers get its own members without a cast of
 * their own.
 */
public val View.rvMyFriendsPlaying: LeftFadingRecyclerView
  get() = KaceViewUtils.findViewById(this, R_2.id.rvMyFriendsPlaying, LeftFadingRecyclerView::class.java)

public val View.llLeftGradient: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.llLeftGradient, LinearLayout::class.java)

public val View.ivLeftIndicator: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivLeftIndicator, ImageView::class.java)
