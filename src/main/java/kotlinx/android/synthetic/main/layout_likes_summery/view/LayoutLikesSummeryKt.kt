/*
 * Looks up the same id as the Activity and Fragment variant, directly under any View, on every
 * read.
 */
package kotlinx.android.synthetic.main.layout_likes_summery.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.post.view.LikesSummeryLayout

public val View.like_summery: LikesSummeryLayout
    get() = KaceViewUtils.findViewById(this, 2131364751, LikesSummeryLayout::class.java)
