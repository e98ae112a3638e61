/*
 * Exposes six views of one layout as typed properties on Activity and Fragment, each found by a
 * fixed view ID. Every public getter casts its receiver to AndroidExtensionsBase. It then
 * delegates to a private inline getter, which calls findViewByIdCached with that ID and the
 * expected class. The receiver must therefore implement AndroidExtensionsBase, or the cast throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.item_post_two_pic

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
 * The getter is private and inline, so its body is copied into the Activity and Fragment getters
 * below. The ID and class given here decide which view both of them return.
 */
private inline val AndroidExtensionsBase.postMemberLayout: PostMemberLayout
    get() = findViewByIdCached(this, 2131365495, PostMemberLayout::class.java)

/**
 * The cast is the only link between an Activity and the lookup. It compiles for any Activity but
 * throws at runtime if the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.postMemberLayout: PostMemberLayout
    get() = (this as AndroidExtensionsBase).postMemberLayout

/**
 * Fragment receivers follow the same rule: the Fragment itself must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException.
 */
public val Fragment.postMemberLayout: PostMemberLayout
    get() = (this as AndroidExtensionsBase).postMemberLayout

private inline val AndroidExtensionsBase.postTextLayout: PostTextLayout
    get() = findViewByIdCached(this, 2131365497, PostTextLayout::class.java)

public val Activity.postTextLayout: PostTextLayout
    get() = (this as AndroidExtensionsBase).postTextLayout

public val Fragment.postTextLayout: PostTextLayout
    get() = (this as AndroidExtensionsBase).postTextLayout

private inline val AndroidExtensionsBase.cardView: CardView
    get() = findViewByIdCached(this, 2131362254, CardView::class.java)

public val Activity.cardView: CardView
    get() = (this as AndroidExtensionsBase).cardView

public val Fragment.cardView: CardView
    get() = (this as AndroidExtensionsBase).cardView

private inline val AndroidExtensionsBase.rvPhotoList: RecyclerView
    get() = findViewByIdCached(this, 2131365724, RecyclerView::class.java)

public val Activity.rvPhotoList: RecyclerView
    get() = (this as AndroidExtensionsBase).rvPhotoList

public val Fragment.rvPhotoList: RecyclerView
    get() = (this as AndroidExtensionsBase).rvPhotoList

private inline val AndroidExtensionsBase.ivTagLeftTop: ImageView
    get() = findViewByIdCached(this, 2131363993, ImageView::class.java)

public val Activity.ivTagLeftTop: ImageView
    get() = (this as AndroidExtensionsBase).ivTagLeftTop

public val Fragment.ivTagLeftTop: ImageView
    get() = (this as AndroidExtensionsBase).ivTagLeftTop

/**
 * This uses the same ID as View.postBottomLayout in the view subpackage, so both variants point at
 * the same layout element.
 */
private inline val AndroidExtensionsBase.postBottomLayout: PostBottomLayout
    get() = findViewByIdCached(this, 2131365493, PostBottomLayout::class.java)

public val Activity.postBottomLayout: PostBottomLayout
    get() = (this as AndroidExtensionsBase).postBottomLayout

public val Fragment.postBottomLayout: PostBottomLayout
    get() = (this as AndroidExtensionsBase).postBottomLayout
