/*
 * Resolves the same four post views from any View receiver by calling KaceViewUtils.findViewById
 * with the numeric id and class also used by the Activity and Fragment getters. Each read repeats
 * the lookup, since the getters have no backing field.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_post_audio.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.post.view.PostAudioItemView
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout

public val View.postMemberLayout: PostMemberLayout
    get() = KaceViewUtils.findViewById(this, 2131365495, PostMemberLayout::class.java)

public val View.postTextLayout: PostTextLayout
    get() = KaceViewUtils.findViewById(this, 2131365497, PostTextLayout::class.java)

public val View.postAudioItemView: PostAudioItemView
    get() = KaceViewUtils.findViewById(this, 2131365492, PostAudioItemView::class.java)

public val View.postBottomLayout: PostBottomLayout
    get() = KaceViewUtils.findViewById(this, 2131365493, PostBottomLayout::class.java)
