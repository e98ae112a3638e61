/*
 * Provides the same Activity and Fragment accessors as the six-picture layout, limited to the
 * member, text and bottom sections. Three private AndroidExtensionsBase getters call
 * findViewByIdCached, and the public getters cast the host and delegate to them.
 */
package kotlinx.android.synthetic.main.item_post_text

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout

/**
 * These names and numbers are the same as in the six-picture package. A file that star-imports
 * both packages therefore gets ambiguous references when it uses these names.
 */
private val AndroidExtensionsBase.postMemberLayout: PostMemberLayout
    inline get() = findViewByIdCached(this, 2131365495, PostMemberLayout::class.java)

val Activity.postMemberLayout: PostMemberLayout
    get() = (this as AndroidExtensionsBase).postMemberLayout

val Fragment.postMemberLayout: PostMemberLayout
    get() = (this as AndroidExtensionsBase).postMemberLayout

private val AndroidExtensionsBase.postTextLayout: PostTextLayout
    inline get() = findViewByIdCached(this, 2131365497, PostTextLayout::class.java)

val Activity.postTextLayout: PostTextLayout
    get() = (this as AndroidExtensionsBase).postTextLayout

val Fragment.postTextLayout: PostTextLayout
    get() = (this as AndroidExtensionsBase).postTextLayout

private val AndroidExtensionsBase.postBottomLayout: PostBottomLayout
    inline get() = findViewByIdCached(this, 2131365493, PostBottomLayout::class.java)

val Activity.postBottomLayout: PostBottomLayout
    get() = (this as AndroidExtensionsBase).postBottomLayout

val Fragment.postBottomLayout: PostBottomLayout
    get() = (this as AndroidExtensionsBase).postBottomLayout
