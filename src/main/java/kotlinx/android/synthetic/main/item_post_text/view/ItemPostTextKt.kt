/*
 * Gives any View typed getters for the three sections it shares with the six-picture layout. Each
 * inlined getter passes the receiver, a fixed number and the class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.item_post_text.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout

inline val View.postMemberLayout: PostMemberLayout
    get() = KaceViewUtils.findViewById(this, 2131365495, PostMemberLayout::class.java)

inline val View.postTextLayout: PostTextLayout
    get() = KaceViewUtils.findViewById(this, 2131365497, PostTextLayout::class.java)

inline val View.postBottomLayout: PostBottomLayout
    get() = KaceViewUtils.findViewById(this, 2131365493, PostBottomLayout::class.java)
