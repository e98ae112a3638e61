/*
 * Exposes seven views of a layout variant as nullable properties on Activity and Fragment. The
 * first five reuse the ids and names of the wf_home_page_friend_playing package, and
 * llLeftGradient and ivLeftIndicator are added here. Each id goes through one private inline
 * getter on AndroidExtensionsBase that calls findViewByIdCached with the receiver, the id and the
 * expected class, and the public getters cast their receiver and delegate to it. Both packages
 * declare same-named extensions on the same receivers, so importing both with wildcards makes
 * those names ambiguous, and a file should import only one.
 */
package kotlinx.android.synthetic.main.wf_home_page_friend_playing_for_message

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.infra.widget.LeftFadingRecyclerView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Private and inline, so the Activity and Fragment getters below are its only callers, and each
 * read repeats the findViewByIdCached call.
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
 * Requests LeftFadingRecyclerView rather than RecyclerView for the same rvMyFriendsPlaying id, so
 * callers receive that type directly without casting.
 */
private inline val AndroidExtensionsBase.rvMyFriendsPlaying: LeftFadingRecyclerView?
       get() = findViewByIdCached(this, R_2.id.rvMyFriendsPlaying, LeftFadingRecyclerView::class.java)

public val Activity.rvMyFriendsPlaying: LeftFadingRecyclerView?
       get() = (this as AndroidExtensionsBase).rvMyFriendsPlaying

public val Fragment.rvMyFriendsPlaying: LeftFadingRecyclerView?
       get() = (this as AndroidExtensionsBase).rvMyFriendsPlaying

/**
 * llLeftGradient and ivLeftIndicator exist only in this package, so code that imports the plain
 * friend_playing package cannot reach them.
 */
private inline val AndroidExtensionsBase.llLeftGradient: LinearLayout?
       get() = findViewByIdCached(this, R_2.id.llLeftGradient, LinearLayout::class.java)

public val Activity.llLeftGradient: LinearLayout?
       get() = (this as AndroidExtensionsBase).llLeftGradient

public val Fragment.llLeftGradient: LinearLayout?
       get() = (this as AndroidExtensionsBase).llLeftGradient

private inline val AndroidExtensionsBase.ivLeftIndicator: ImageView?
       get() = findViewByIdCached(this, R_2.id.ivLeftIndicator, ImageView::class.java)

public val Activity.ivLeftIndicator: ImageView?
       get() = (this as AndroidExtensionsBase).ivLeftIndicator

public val Fragment.ivLeftIndicator: ImageView?
       get() = (this as AndroidExtensionsBase).ivLeftIndicator
