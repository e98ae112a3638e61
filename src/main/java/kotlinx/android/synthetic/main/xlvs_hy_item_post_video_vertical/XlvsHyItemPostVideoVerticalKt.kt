/*
 * Gives an Activity or Fragment typed properties for five views named in
 * xlvs_hy_item_post_video_vertical.xml, using the same five ids and classes as the fans package.
 * Each public property casts its receiver to AndroidExtensionsBase and forwards to a private
 * extension, which calls findViewByIdCached with the receiver, the id and the target class. Both
 * packages declare identical property names on Activity and Fragment. A file must therefore import
 * from only one of them or use qualified names, or the names conflict.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_post_video_vertical

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout
import com.cyvarel.live.app.biz.post.view.PostVideoItemView

/**
 * view: xlvs_hy_item_post_video_vertical.xml
 * member: postMemberLayout(com.cyvarel.live.app.biz.post.view.PostMemberLayout)
 */
private val AndroidExtensionsBase.postMemberLayout: PostMemberLayout
    get() = this.findViewByIdCached(this, 2131365495, PostMemberLayout::class.java)

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase, because
 * the cast runs before any lookup.
 */
val Activity.postMemberLayout: PostMemberLayout
    get() = (this as AndroidExtensionsBase).postMemberLayout

/**
 * A Fragment reaches the same private getter through the same cast, so a Fragment that lacks
 * AndroidExtensionsBase fails in the same way.
 */
val Fragment.postMemberLayout: PostMemberLayout
    get() = (this as AndroidExtensionsBase).postMemberLayout

/**
 * view: xlvs_hy_item_post_video_vertical.xml
 * member: postTextLayout(com.cyvarel.live.app.biz.post.view.PostTextLayout)
 */
private val AndroidExtensionsBase.postTextLayout: PostTextLayout
    get() = this.findViewByIdCached(this, 2131365497, PostTextLayout::class.java)

val Activity.postTextLayout: PostTextLayout
    get() = (this as AndroidExtensionsBase).postTextLayout

val Fragment.postTextLayout: PostTextLayout
    get() = (this as AndroidExtensionsBase).postTextLayout

/**
 * view: xlvs_hy_item_post_video_vertical.xml
 * member: postVideoItemView(com.cyvarel.live.app.biz.post.view.PostVideoItemView)
 */
private val AndroidExtensionsBase.postVideoItemView: PostVideoItemView
    get() = this.findViewByIdCached(this, 2131365498, PostVideoItemView::class.java)

val Activity.postVideoItemView: PostVideoItemView
    get() = (this as AndroidExtensionsBase).postVideoItemView

val Fragment.postVideoItemView: PostVideoItemView
    get() = (this as AndroidExtensionsBase).postVideoItemView

/**
 * view: xlvs_hy_item_post_video_vertical.xml
 * member: ivTagLeftTop(android.widget.ImageView)
 */
private val AndroidExtensionsBase.ivTagLeftTop: ImageView
    get() = this.findViewByIdCached(this, 2131363993, ImageView::class.java)

/**
 * This property asks for a plain ImageView, while the other four ask for the post layout and item
 * view classes.
 */
val Activity.ivTagLeftTop: ImageView
    get() = (this as AndroidExtensionsBase).ivTagLeftTop

val Fragment.ivTagLeftTop: ImageView
    get() = (this as AndroidExtensionsBase).ivTagLeftTop

/**
 * view: xlvs_hy_item_post_video_vertical.xml
 * member: postBottomLayout(com.cyvarel.live.app.biz.post.view.PostBottomLayout)
 */
private val AndroidExtensionsBase.postBottomLayout: PostBottomLayout
    get() = this.findViewByIdCached(this, 2131365493, PostBottomLayout::class.java)

val Activity.postBottomLayout: PostBottomLayout
    get() = (this as AndroidExtensionsBase).postBottomLayout

/**
 * As with every public property here, this getter adds only the cast; any caching happens inside
 * findViewByIdCached.
 */
val Fragment.postBottomLayout: PostBottomLayout
    get() = (this as AndroidExtensionsBase).postBottomLayout
