/*
 * Lays out three close-friend cards and fills them in order from a list of relations. Each card
 * gets the same host flag and callbacks. A list shorter than three leaves the remaining cards in
 * their empty state, and entries after the third are not shown. For example, a single relation
 * fills the first card and shows placeholders in the other two.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.app.R
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList

class UserHomepageCloseFriendSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * The lookups are lazy because these properties are declared before the init block. A plain
     * findViewById here would run before the layout is inflated.
     */
    private val firstCard by lazy {
        findViewById<UserHomepageCloseFriendCardView>(R.id.closeFriendCard1)
    }
    private val secondCard by lazy {
        findViewById<UserHomepageCloseFriendCardView>(R.id.closeFriendCard2)
    }
    private val thirdCard by lazy {
        findViewById<UserHomepageCloseFriendCardView>(R.id.closeFriendCard3)
    }

    init {
        inflate(context, R.layout.layout_user_homepage_close_friend_summary, this)
    }

    fun bind(
        relations: List<IntimacyRelationList.Relations>,
        isHost: Boolean,
        onEmptyClick: () -> Unit,
        onRelationClick: (IntimacyRelationList.Relations) -> Unit,
        onAvatarClick: (IntimacyRelationList.Relations) -> Unit,
    ) {
        // getOrNull returns null past the list's end, which makes that card show its empty
        // placeholder.
        firstCard.bind(relations.getOrNull(0), isHost, onEmptyClick, onRelationClick, onAvatarClick)
        secondCard.bind(relations.getOrNull(1), isHost, onEmptyClick, onRelationClick, onAvatarClick)
        thirdCard.bind(relations.getOrNull(2), isHost, onEmptyClick, onRelationClick, onAvatarClick)
    }
}
