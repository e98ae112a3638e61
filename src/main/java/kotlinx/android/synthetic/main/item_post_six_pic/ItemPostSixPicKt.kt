/*
 * Exposes six child views of one layout as typed properties on an Activity or Fragment. For each
 * view, a private getter on AndroidExtensionsBase calls findViewByIdCached with the host, a fixed
 * number and the expected class. Two public getters then cast the Activity or Fragment to
 * AndroidExtensionsBase and reuse that private getter. A host that does not implement
 * AndroidExtensionsBase fails with ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.item_post_six_pic

import android.app.Activity
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout

/**
 * This getter is private, so only the Activity and Fragment getters below use it. Its number must
 * match the one used for the same name in the View package, or the two kinds of accessor resolve
 * different views.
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

private val AndroidExtensionsBase.cardView: CardView
    inline get() = findViewByIdCached(this, 2131362254, CardView::class.java)

val Activity.cardView: CardView
    get() = (this as AndroidExtensionsBase).cardView

val Fragment.cardView: CardView
    get() = (this as AndroidExtensionsBase).cardView

/**
 * The class argument must agree with the declared type, because the getter returns the lookup
 * result as a RecyclerView.
 */
private val AndroidExtensionsBase.rvPhotoList: RecyclerView
    inline get() = findViewByIdCached(this, 2131365724, RecyclerView::class.java)

val Activity.rvPhotoList: RecyclerView
    get() = (this as AndroidExtensionsBase).rvPhotoList

val Fragment.rvPhotoList: RecyclerView
    get() = (this as AndroidExtensionsBase).rvPhotoList

private val AndroidExtensionsBase.ivTagLeftTop: ImageView
    inline get() = findViewByIdCached(this, 2131363993, ImageView::class.java)

val Activity.ivTagLeftTop: ImageView
    get() = (this as AndroidExtensionsBase).ivTagLeftTop

val Fragment.ivTagLeftTop: ImageView
    get() = (this as AndroidExtensionsBase).ivTagLeftTop

private val AndroidExtensionsBase.postBottomLayout: PostBottomLayout
    inline get() = findViewByIdCached(this, 2131365493, PostBottomLayout::class.java)

val Activity.postBottomLayout: PostBottomLayout
    get() = (this as AndroidExtensionsBase).postBottomLayout

/**
 * This is the last of six groups. Adding a view takes three declarations: the private getter, then
 * the Activity and Fragment getters that repeat the same cast.
 */
val Fragment.postBottomLayout: PostBottomLayout
    get() = (this as AndroidExtensionsBase).postBottomLayout
