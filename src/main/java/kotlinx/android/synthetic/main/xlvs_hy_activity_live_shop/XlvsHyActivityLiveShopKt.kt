/*
 * Gives LiveShopActivity typed access to seventeen views of its layout, with one Activity and one
 * Fragment extension per id. They cover a title, a MagicIndicator with a ViewPager, a preview
 * frame with a close icon and a Lottie view, an avatar group, a props group, and a store group of
 * an image and three texts. Every getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the id and class literal. Nothing is stored in the property, so each
 * read goes through that call.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_live_shop

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.RatioImageView
import com.cyvarel.live.roomsdk.room.biz.view.PropsView
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator

/**
 * Views of layout xlvs_hy_activity_live_shop that LiveShopActivity reads, each looked up once per
 * owner through AndroidExtensionsBase.findViewByIdCached. Like the plugin's accessors they give
 * the view's platform type, so a caller may test for null before the view exists or after it is
 * gone.
 */
public val Activity.rootView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rootView, FrameLayout::class.java)

/**
 * Same rule for every Fragment getter here: the cast is on the fragment, so a fragment without
 * AndroidExtensionsBase fails with ClassCastException on its first read.
 */
public val Fragment.rootView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rootView, FrameLayout::class.java)

/**
 * titleView and indicator share their names and classes with accessors in other layouts' packages,
 * so the import alone decides which package's getter a call uses.
 */
public val Activity.titleView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.titleView, CommonTitleView::class.java)

public val Fragment.titleView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.titleView, CommonTitleView::class.java)

public val Activity.indicator
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.indicator, MagicIndicator::class.java)

public val Fragment.indicator
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.indicator, MagicIndicator::class.java)

/**
 * This viewpager is a ViewPager, while the package for xlvs_hy_activity_live_theme declares a
 * viewpager of ViewPager2 under the same R.id name. Importing that package instead would pass
 * ViewPager2 for this layout's view.
 */
public val Activity.viewpager
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewpager, ViewPager::class.java)

public val Fragment.viewpager
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewpager, ViewPager::class.java)

public val Activity.fl_preview
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_preview, FrameLayout::class.java)

public val Fragment.fl_preview
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_preview, FrameLayout::class.java)

public val Activity.iv_close
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

public val Fragment.iv_close
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

/**
 * Typed as SafeLottieAnimationView, not a ProgressBar. The name gives no hint of the class, so go
 * by the class literal.
 */
public val Activity.imageProgress
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageProgress, SafeLottieAnimationView::class.java)

public val Fragment.imageProgress
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageProgress, SafeLottieAnimationView::class.java)

public val Activity.fl_avatar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_avatar, FrameLayout::class.java)

public val Fragment.fl_avatar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_avatar, FrameLayout::class.java)

/**
 * anim_avatar and wiv_avatar_ext are separate ids of different classes, LiveAvatarView and
 * WebImageView. Each is looked up on the owner by its own id, not through fl_avatar.
 */
public val Activity.anim_avatar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.anim_avatar, LiveAvatarView::class.java)

public val Fragment.anim_avatar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.anim_avatar, LiveAvatarView::class.java)

public val Activity.wiv_avatar_ext
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.wiv_avatar_ext, WebImageView::class.java)

public val Fragment.wiv_avatar_ext
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.wiv_avatar_ext, WebImageView::class.java)

/**
 * The props group is read as a FrameLayout and a PropsView from two ids, and neither getter
 * derives from the other.
 */
public val Activity.fl_show_propsView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_show_propsView, FrameLayout::class.java)

public val Fragment.fl_show_propsView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_show_propsView, FrameLayout::class.java)

public val Activity.propsView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.propsView, PropsView::class.java)

public val Fragment.propsView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.propsView, PropsView::class.java)

public val Activity.fl_show_store
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_show_store, FrameLayout::class.java)

public val Fragment.fl_show_store
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_show_store, FrameLayout::class.java)

/**
 * The wiv_ prefix here goes with RatioImageView, not the WebImageView that wiv_avatar_ext returns.
 * Callers get whichever class the literal names.
 */
public val Activity.wiv_store_show_icon
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.wiv_store_show_icon, RatioImageView::class.java)

public val Fragment.wiv_store_show_icon
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.wiv_store_show_icon, RatioImageView::class.java)

/**
 * The three store texts, title, msg and description, all come back as FakeBoldTextView, each under
 * its own id.
 */
public val Activity.tv_store_show_title
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_store_show_title, FakeBoldTextView::class.java)

public val Fragment.tv_store_show_title
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_store_show_title, FakeBoldTextView::class.java)

public val Activity.tv_store_show_msg
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_store_show_msg, FakeBoldTextView::class.java)

public val Fragment.tv_store_show_msg
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_store_show_msg, FakeBoldTextView::class.java)

public val Activity.tv_store_show_description
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_store_show_description, FakeBoldTextView::class.java)

/**
 * This is the last accessor of the layout. A new view needs a matching Activity and Fragment pair,
 * since neither receiver type falls back to the other's extension.
 */
public val Fragment.tv_store_show_description
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_store_show_description, FakeBoldTextView::class.java)
