/*
 * Exposes the views of the post video item layout as typed extension properties on Activity and
 * Fragment. Each is resolved through findViewByIdCached with an R.id constant and the expected
 * class. Unlike the post notify properties, the ids come from R rather than R_2, and the types are
 * post widgets such as PostMemberLayout and PostVideoItemView plus a plain ImageView. The Activity
 * and Fragment getters cast the receiver to AndroidExtensionsBase, which throws ClassCastException
 * on a host that does not implement it. Each read repeats the call, since no value is stored.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_post_video

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout
import com.cyvarel.live.app.biz.post.view.PostVideoItemView

/**
 * The private variant calls findViewByIdCached directly, with the receiver as both caller and
 * container.
 */
private val AndroidExtensionsBase.`postMemberLayout`: PostMemberLayout
            get() = findViewByIdCached(this, R.id.postMemberLayout, PostMemberLayout::class.java)

            /**
             * The cast is needed because findViewByIdCached is reached through
             * AndroidExtensionsBase, not through Activity.
             */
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
 * The property type and the class argument name the same class, so keep them in step if the layout
 * changes this view.
 */
private val AndroidExtensionsBase.`postVideoItemView`: PostVideoItemView
            get() = findViewByIdCached(this, R.id.postVideoItemView, PostVideoItemView::class.java)

            public val Activity.`postVideoItemView`: PostVideoItemView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.postVideoItemView, PostVideoItemView::class.java)

            public val Fragment.`postVideoItemView`: PostVideoItemView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.postVideoItemView, PostVideoItemView::class.java)

/**
 * ivTagLeftTop is typed as the platform ImageView, so only ImageView members are reachable through
 * it without a further cast.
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

            /**
             * The Fragment variant mirrors the Activity one, and the static type of the receiver
             * decides which of the two a call site uses.
             */
            public val Fragment.`postBottomLayout`: PostBottomLayout
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.postBottomLayout, PostBottomLayout::class.java)
