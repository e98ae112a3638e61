/*
 * Exposes five views of one layout as nullable properties on Activity and Fragment, keyed by ids
 * in R_2.id. Each id has a private getter on AndroidExtensionsBase that passes the receiver, the
 * id and the expected class to findViewByIdCached. The Activity and Fragment getters cast their
 * receiver to AndroidExtensionsBase and reuse that getter. A receiver that does not implement
 * AndroidExtensionsBase makes the cast throw ClassCastException before any lookup runs.
 */
package kotlinx.android.synthetic.main.wf_home_page_friend_playing

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Private and inline, so only the two public getters below reach it, and each read repeats the
 * findViewByIdCached call instead of keeping the view in a field.
 */
private inline val AndroidExtensionsBase.tvMyFriendsPlayingTitleEmoji: TextView?
       get() = findViewByIdCached(this, R_2.id.tvMyFriendsPlayingTitleEmoji, TextView::class.java)

public val Activity.tvMyFriendsPlayingTitleEmoji: TextView?
       get() = (this as AndroidExtensionsBase).tvMyFriendsPlayingTitleEmoji

public val Fragment.tvMyFriendsPlayingTitleEmoji: TextView?
       get() = (this as AndroidExtensionsBase).tvMyFriendsPlayingTitleEmoji

private inline val AndroidExtensionsBase.tvMyFriendsPlayingTitle: TextView?
       get() = findViewByIdCached(this, R_2.id.tvMyFriendsPlayingTitle, TextView::class.java)

public val Activity.tvMyFriendsPlayingTitle: TextView?
       get() = (this as AndroidExtensionsBase).tvMyFriendsPlayingTitle

public val Fragment.tvMyFriendsPlayingTitle: TextView?
       get() = (this as AndroidExtensionsBase).tvMyFriendsPlayingTitle

private inline val AndroidExtensionsBase.llMore: LinearLayout?
       get() = findViewByIdCached(this, R_2.id.llMore, LinearLayout::class.java)

public val Activity.llMore: LinearLayout?
       get() = (this as AndroidExtensionsBase).llMore

public val Fragment.llMore: LinearLayout?
       get() = (this as AndroidExtensionsBase).llMore

private inline val AndroidExtensionsBase.ivRightArrow: ImageView?
       get() = findViewByIdCached(this, R_2.id.ivRightArrow, ImageView::class.java)

public val Activity.ivRightArrow: ImageView?
       get() = (this as AndroidExtensionsBase).ivRightArrow

public val Fragment.ivRightArrow: ImageView?
       get() = (this as AndroidExtensionsBase).ivRightArrow

/**
 * Asks for a plain RecyclerView, while the _for_message package asks for the same id as
 * LeftFadingRecyclerView, so which type a caller gets depends on the import.
 */
private inline val AndroidExtensionsBase.rvMyFriendsPlaying: RecyclerView?
       get() = findViewByIdCached(this, R_2.id.rvMyFriendsPlaying, RecyclerView::class.java)

public val Activity.rvMyFriendsPlaying: RecyclerView?
       get() = (this as AndroidExtensionsBase).rvMyFriendsPlaying

public val Fragment.rvMyFriendsPlaying: RecyclerView?
       get() = (this as AndroidExtensionsBase).rvMyFriendsPlaying
