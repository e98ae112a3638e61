/*
 * Exposes the five child views of the item_post_long_pic layout on Activity and Fragment
 * receivers: the member, text and bottom layouts, a thumbnail and a top-left tag image. Every
 * public getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with the
 * receiver itself, the id and the expected class. The private AndroidExtensionsBase variants make
 * the same call without the cast.
 */
package kotlinx.android.synthetic.main.item_post_long_pic

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView

/**
 * This works only on an Activity that also implements AndroidExtensionsBase; any other Activity
 * fails the cast with ClassCastException on the first read.
 */
public val Activity.postMemberLayout: com.cyvarel.live.app.biz.post.view.PostMemberLayout
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.postMemberLayout, PostMemberLayout::class.java)

private val AndroidExtensionsBase.postMemberLayout: com.cyvarel.live.app.biz.post.view.PostMemberLayout
        get() = findViewByIdCached(this, R.id.postMemberLayout, PostMemberLayout::class.java)

/**
 * The same rule holds for a Fragment, and the fragment itself is what gets cast and passed as the
 * owner of the lookup.
 */
public val Fragment.postMemberLayout: com.cyvarel.live.app.biz.post.view.PostMemberLayout
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.postMemberLayout, PostMemberLayout::class.java)

public val Activity.postTextLayout: com.cyvarel.live.app.biz.post.view.PostTextLayout
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.postTextLayout, PostTextLayout::class.java)

private val AndroidExtensionsBase.postTextLayout: com.cyvarel.live.app.biz.post.view.PostTextLayout
        get() = findViewByIdCached(this, R.id.postTextLayout, PostTextLayout::class.java)

public val Fragment.postTextLayout: com.cyvarel.live.app.biz.post.view.PostTextLayout
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.postTextLayout, PostTextLayout::class.java)

/**
 * These names repeat the View extensions in the .view package. Which one a call reaches depends on
 * the receiver type and on which package is imported.
 */
public val Activity.win_thum: com.cyvarel.live.base.biz.widget.WebImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.win_thum, WebImageView::class.java)

private val AndroidExtensionsBase.win_thum: com.cyvarel.live.base.biz.widget.WebImageView
        get() = findViewByIdCached(this, R.id.win_thum, WebImageView::class.java)

public val Fragment.win_thum: com.cyvarel.live.base.biz.widget.WebImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.win_thum, WebImageView::class.java)

/**
 * The ImageView class token here must match the declared type if the id is ever rebound to a
 * different widget.
 */
public val Activity.ivTagLeftTop: ImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivTagLeftTop, ImageView::class.java)

private val AndroidExtensionsBase.ivTagLeftTop: ImageView
        get() = findViewByIdCached(this, R.id.ivTagLeftTop, ImageView::class.java)

public val Fragment.ivTagLeftTop: ImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivTagLeftTop, ImageView::class.java)

/**
 * Each read calls findViewByIdCached again, since an extension property cannot hold a backing
 * field of its own.
 */
public val Activity.postBottomLayout: com.cyvarel.live.app.biz.post.view.PostBottomLayout
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.postBottomLayout, PostBottomLayout::class.java)

private val AndroidExtensionsBase.postBottomLayout: com.cyvarel.live.app.biz.post.view.PostBottomLayout
        get() = findViewByIdCached(this, R.id.postBottomLayout, PostBottomLayout::class.java)

public val Fragment.postBottomLayout: com.cyvarel.live.app.biz.post.view.PostBottomLayout
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.postBottomLayout, PostBottomLayout::class.java)
