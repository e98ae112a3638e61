/*
 * Gives Activity and Fragment typed access to four post views. Each getter casts the receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with a numeric id and the expected class.
 * Each view has one private inline getter on AndroidExtensionsBase that holds the lookup. Two
 * public getters only cast and delegate to it, so the id and class live in one place per view.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_post_audio

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.post.view.PostAudioItemView
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout

private inline val AndroidExtensionsBase.postMemberLayout: PostMemberLayout
    get() = findViewByIdCached(this, 2131365495, PostMemberLayout::class.java)

// Activities and fragments are expected to implement AndroidExtensionsBase for the view cache
public val Activity.postMemberLayout: PostMemberLayout
    get() = (this as AndroidExtensionsBase).postMemberLayout

/**
 * The as-cast throws ClassCastException on read when the Fragment does not implement
 * AndroidExtensionsBase; the Activity getter above fails the same way.
 */
public val Fragment.postMemberLayout: PostMemberLayout
    get() = (this as AndroidExtensionsBase).postMemberLayout

private inline val AndroidExtensionsBase.postTextLayout: PostTextLayout
    get() = findViewByIdCached(this, 2131365497, PostTextLayout::class.java)

public val Activity.postTextLayout: PostTextLayout
    get() = (this as AndroidExtensionsBase).postTextLayout

public val Fragment.postTextLayout: PostTextLayout
    get() = (this as AndroidExtensionsBase).postTextLayout

/**
 * These ids must stay equal to the ones in the View getters of the view package, which look up the
 * same four views.
 */
private inline val AndroidExtensionsBase.postAudioItemView: PostAudioItemView
    get() = findViewByIdCached(this, 2131365492, PostAudioItemView::class.java)

public val Activity.postAudioItemView: PostAudioItemView
    get() = (this as AndroidExtensionsBase).postAudioItemView

public val Fragment.postAudioItemView: PostAudioItemView
    get() = (this as AndroidExtensionsBase).postAudioItemView

private inline val AndroidExtensionsBase.postBottomLayout: PostBottomLayout
    get() = findViewByIdCached(this, 2131365493, PostBottomLayout::class.java)

public val Activity.postBottomLayout: PostBottomLayout
    get() = (this as AndroidExtensionsBase).postBottomLayout

public val Fragment.postBottomLayout: PostBottomLayout
    get() = (this as AndroidExtensionsBase).postBottomLayout
