/*
 * Gives an Activity or Fragment typed properties for five views named in
 * xlvs_hy_item_post_video_fans.xml. Each public getter casts its receiver to AndroidExtensionsBase
 * and reads a private property of the same name. That private property calls findViewByIdCached
 * with the receiver passed twice, a fixed id and the expected class. The Activity or Fragment must
 * therefore implement AndroidExtensionsBase, or the cast throws ClassCastException on first read.
 * The ids match those used by the View-based properties in the neighbouring view package.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_post_video_fans

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout
import com.cyvarel.live.app.biz.post.view.PostVideoItemView

/**
 * view: xlvs_hy_item_post_video_fans.xml
 * member: postMemberLayout(com.cyvarel.live.app.biz.post.view.PostMemberLayout)
 */
private val AndroidExtensionsBase.postMemberLayout: PostMemberLayout
    get() = this.findViewByIdCached(this, 2131365495, PostMemberLayout::class.java)

/**
 * The explicit cast lets a plain Activity reach the private AndroidExtensionsBase property, but it
 * is checked only at run time, not at compile time.
 */
val Activity.postMemberLayout: PostMemberLayout
    get() = (this as AndroidExtensionsBase).postMemberLayout

/**
 * A Fragment goes through the same private getter, so the Fragment must implement
 * AndroidExtensionsBase as well.
 */
val Fragment.postMemberLayout: PostMemberLayout
    get() = (this as AndroidExtensionsBase).postMemberLayout

/**
 * view: xlvs_hy_item_post_video_fans.xml
 * member: postTextLayout(com.cyvarel.live.app.biz.post.view.PostTextLayout)
 */
private val AndroidExtensionsBase.postTextLayout: PostTextLayout
    get() = this.findViewByIdCached(this, 2131365497, PostTextLayout::class.java)

val Activity.postTextLayout: PostTextLayout
    get() = (this as AndroidExtensionsBase).postTextLayout

val Fragment.postTextLayout: PostTextLayout
    get() = (this as AndroidExtensionsBase).postTextLayout

/**
 * view: xlvs_hy_item_post_video_fans.xml
 * member: postVideoItemView(com.cyvarel.live.app.biz.post.view.PostVideoItemView)
 */
private val AndroidExtensionsBase.postVideoItemView: PostVideoItemView
    get() = this.findViewByIdCached(this, 2131365498, PostVideoItemView::class.java)

val Activity.postVideoItemView: PostVideoItemView
    get() = (this as AndroidExtensionsBase).postVideoItemView

val Fragment.postVideoItemView: PostVideoItemView
    get() = (this as AndroidExtensionsBase).postVideoItemView

/**
 * view: xlvs_hy_item_post_video_fans.xml
 * member: ivTagLeftTop(android.widget.ImageView)
 */
private val AndroidExtensionsBase.ivTagLeftTop: ImageView
    get() = this.findViewByIdCached(this, 2131363993, ImageView::class.java)

val Activity.ivTagLeftTop: ImageView
    get() = (this as AndroidExtensionsBase).ivTagLeftTop

val Fragment.ivTagLeftTop: ImageView
    get() = (this as AndroidExtensionsBase).ivTagLeftTop

/**
 * view: xlvs_hy_item_post_video_fans.xml
 * member: postBottomLayout(com.cyvarel.live.app.biz.post.view.PostBottomLayout)
 */
private val AndroidExtensionsBase.postBottomLayout: PostBottomLayout
    get() = this.findViewByIdCached(this, 2131365493, PostBottomLayout::class.java)

val Activity.postBottomLayout: PostBottomLayout
    get() = (this as AndroidExtensionsBase).postBottomLayout

/**
 * Uses the same id and class as postBottomLayout in the vertical package, so the Activity or
 * Fragment property from either package performs the same lookup.
 */
val Fragment.postBottomLayout: PostBottomLayout
    get() = (this as AndroidExtensionsBase).postBottomLayout
