/*
 * Exposes each child view of the item_post_three_pic layout as a typed property on three
 * receivers: AndroidExtensionsBase, Activity and Fragment. Every getter looks the view up by its
 * R.id constant and passes the class it expects, so callers write flwivAlbum1 instead of a lookup
 * and a cast. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase and then
 * call its findViewByIdCached, passing the receiver itself as the first argument. The
 * AndroidExtensionsBase forms call it directly. No state lives here; any reuse of a looked-up view
 * is up to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_post_three_pic

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView

/**
 * Private, so only this file can use the AndroidExtensionsBase form; it needs no cast because the
 * receiver already has that type.
 */
private val AndroidExtensionsBase.`rootView`: LinearLayout
    get() = findViewByIdCached(this, R.id.rootView, LinearLayout::class.java)

/**
 * The Activity must implement AndroidExtensionsBase, or the unchecked cast throws
 * ClassCastException on first access. The type is non-null LinearLayout, so what happens when no
 * view carries R.id.rootView depends on findViewByIdCached.
 */
public val Activity.`rootView`: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rootView, LinearLayout::class.java)

/**
 * The same cast rule holds for a Fragment. A fragment's views exist only once its view is created,
 * so reading this earlier also depends on how findViewByIdCached handles a missing view.
 */
public val Fragment.`rootView`: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rootView, LinearLayout::class.java)

private val AndroidExtensionsBase.`postMemberLayout`: PostMemberLayout
    get() = findViewByIdCached(this, R.id.postMemberLayout, PostMemberLayout::class.java)

public val Activity.`postMemberLayout`: PostMemberLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.postMemberLayout, PostMemberLayout::class.java)

public val Fragment.`postMemberLayout`: PostMemberLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.postMemberLayout, PostMemberLayout::class.java)

private val AndroidExtensionsBase.`postTextLayout`: PostTextLayout
    get() = findViewByIdCached(this, R.id.postTextLayout, PostTextLayout::class.java)

public val Activity.`postTextLayout`: PostTextLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.postTextLayout, PostTextLayout::class.java)

public val Fragment.`postTextLayout`: PostTextLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.postTextLayout, PostTextLayout::class.java)

/**
 * The properties below follow the same three-receiver pattern with only the id and class changing.
 * If a view in the layout is renamed or retyped, the R.id and the ::class.java argument must be
 * updated together.
 */
private val AndroidExtensionsBase.`cardView`: CardView
    get() = findViewByIdCached(this, R.id.cardView, CardView::class.java)

public val Activity.`cardView`: CardView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cardView, CardView::class.java)

public val Fragment.`cardView`: CardView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cardView, CardView::class.java)

/**
 * The three FilletWebImageView properties map to flwivAlbum1, flwivAlbum2 and flwivAlbum3 in that
 * order. All three share one type, so swapping ids would bind callers to the wrong slot without a
 * compile error.
 */
private val AndroidExtensionsBase.`flwivAlbum1`: FilletWebImageView
    get() = findViewByIdCached(this, R.id.flwivAlbum1, FilletWebImageView::class.java)

public val Activity.`flwivAlbum1`: FilletWebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flwivAlbum1, FilletWebImageView::class.java)

public val Fragment.`flwivAlbum1`: FilletWebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flwivAlbum1, FilletWebImageView::class.java)

private val AndroidExtensionsBase.`flwivAlbum2`: FilletWebImageView
    get() = findViewByIdCached(this, R.id.flwivAlbum2, FilletWebImageView::class.java)

public val Activity.`flwivAlbum2`: FilletWebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flwivAlbum2, FilletWebImageView::class.java)

public val Fragment.`flwivAlbum2`: FilletWebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flwivAlbum2, FilletWebImageView::class.java)

private val AndroidExtensionsBase.`flwivAlbum3`: FilletWebImageView
    get() = findViewByIdCached(this, R.id.flwivAlbum3, FilletWebImageView::class.java)

public val Activity.`flwivAlbum3`: FilletWebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flwivAlbum3, FilletWebImageView::class.java)

public val Fragment.`flwivAlbum3`: FilletWebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flwivAlbum3, FilletWebImageView::class.java)

/**
 * Requested as a plain ImageView, so only ImageView members are reachable through this property.
 */
private val AndroidExtensionsBase.`ivTagLeftTop`: ImageView
    get() = findViewByIdCached(this, R.id.ivTagLeftTop, ImageView::class.java)

public val Activity.`ivTagLeftTop`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivTagLeftTop, ImageView::class.java)

public val Fragment.`ivTagLeftTop`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivTagLeftTop, ImageView::class.java)

private val AndroidExtensionsBase.`postBottomLayout`: PostBottomLayout
    get() = findViewByIdCached(this, R.id.postBottomLayout, PostBottomLayout::class.java)

public val Activity.`postBottomLayout`: PostBottomLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.postBottomLayout, PostBottomLayout::class.java)

public val Fragment.`postBottomLayout`: PostBottomLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.postBottomLayout, PostBottomLayout::class.java)
