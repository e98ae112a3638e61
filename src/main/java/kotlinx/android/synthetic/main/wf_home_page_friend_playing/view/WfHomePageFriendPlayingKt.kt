/*
 * Gives any View the same five properties as the Activity and Fragment set, each resolved by
 * handing the receiver, an R_2.id value and the expected class to KaceViewUtils.findViewById. No
 * cast is needed because the receiver is already a View, each read repeats the lookup, and the
 * nullable results must be checked by callers.
 */
package kotlinx.android.synthetic.main.wf_home_page_friend_playing.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

public val View.tvMyFriendsPlayingTitleEmoji: TextView?
       get() = KaceViewUtils.findViewById(this, R_2.id.tvMyFriendsPlayingTitleEmoji, TextView::class.java)

public val View.tvMyFriendsPlayingTitle: TextView?
       get() = KaceViewUtils.findViewById(this, R_2.id.tvMyFriendsPlayingTitle, TextView::class.java)

public val View.llMore: LinearLayout?
       get() = KaceViewUtils.findViewById(this, R_2.id.llMore, LinearLayout::class.java)

public val View.ivRightArrow: ImageView?
       get() = KaceViewUtils.findViewById(this, R_2.id.ivRightArrow, ImageView::class.java)

public val View.rvMyFriendsPlaying: RecyclerView?
       get() = KaceViewUtils.findViewById(this, R_2.id.rvMyFriendsPlaying, RecyclerView::class.java)
