/*
 * Exposes views with ids such as ll_like, ll_comment, ll_accost, ivReportAndBlock and
 * view_stub_likes to Activities and Fragments as typed properties. Each view has three properties:
 * a private one on AndroidExtensionsBase that calls findViewByIdCached with the id and class, and
 * internal Activity and Fragment ones that cast the receiver to AndroidExtensionsBase and delegate
 * to it. Lookup and any caching belong to findViewByIdCached, so these properties keep no state of
 * their own. The receiver must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException before any lookup happens.
 */
package kotlinx.android.synthetic.main.layout_post_bottom

import android.app.Activity
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView

/**
 * This is the only place that names the id and class for this view; the Activity and Fragment
 * variants below reach it only through this property, so a change of id or type is made here once.
 */
private val AndroidExtensionsBase.ll_like: LinearLayout
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = findViewByIdCached(this, R.id.ll_like, LinearLayout::class.java)

internal val Activity.ll_like: LinearLayout
    /**
     * The as cast is not checked at compile time and fails at run time for an Activity that is not
     * an AndroidExtensionsBase; because the getter is inline, the cast and lookup are expanded at
     * each call site and run on every read.
     */
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).ll_like

internal val Fragment.ll_like: LinearLayout
    /**
     * The Fragment receiver goes through the same cast, so one AndroidExtensionsBase
     * implementation serves both kinds of host.
     */
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).ll_like

private val AndroidExtensionsBase.iv_feed_icon_like: ImageView
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = findViewByIdCached(this, R.id.iv_feed_icon_like, ImageView::class.java)

internal val Activity.iv_feed_icon_like: ImageView
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).iv_feed_icon_like

internal val Fragment.iv_feed_icon_like: ImageView
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).iv_feed_icon_like

private val AndroidExtensionsBase.iv_lottie_like: SafeLottieAnimationView
    /**
     * Passing SafeLottieAnimationView::class.java gives callers that widget type directly, with no
     * cast of their own.
     */
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = findViewByIdCached(this, R.id.iv_lottie_like, SafeLottieAnimationView::class.java)

internal val Activity.iv_lottie_like: SafeLottieAnimationView
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).iv_lottie_like

internal val Fragment.iv_lottie_like: SafeLottieAnimationView
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).iv_lottie_like

private val AndroidExtensionsBase.tv_like_count: FakeBoldTextView
    /**
     * tv_like_count and tv_comment_count follow the same private-then-delegating pattern as the
     * like views and differ only in id.
     */
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = findViewByIdCached(this, R.id.tv_like_count, FakeBoldTextView::class.java)

internal val Activity.tv_like_count: FakeBoldTextView
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).tv_like_count

internal val Fragment.tv_like_count: FakeBoldTextView
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).tv_like_count

private val AndroidExtensionsBase.ll_comment: LinearLayout
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = findViewByIdCached(this, R.id.ll_comment, LinearLayout::class.java)

internal val Activity.ll_comment: LinearLayout
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).ll_comment

internal val Fragment.ll_comment: LinearLayout
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).ll_comment

private val AndroidExtensionsBase.iv_comment: ImageView
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = findViewByIdCached(this, R.id.iv_comment, ImageView::class.java)

internal val Activity.iv_comment: ImageView
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).iv_comment

internal val Fragment.iv_comment: ImageView
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).iv_comment

private val AndroidExtensionsBase.tv_comment_count: FakeBoldTextView
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = findViewByIdCached(this, R.id.tv_comment_count, FakeBoldTextView::class.java)

internal val Activity.tv_comment_count: FakeBoldTextView
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).tv_comment_count

internal val Fragment.tv_comment_count: FakeBoldTextView
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).tv_comment_count

private val AndroidExtensionsBase.ll_accost: FrameLayout
    /**
     * ll_accost is typed FrameLayout despite its ll prefix; the class argument, not the name,
     * decides the returned type.
     */
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = findViewByIdCached(this, R.id.ll_accost, FrameLayout::class.java)

internal val Activity.ll_accost: FrameLayout
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).ll_accost

internal val Fragment.ll_accost: FrameLayout
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).ll_accost

private val AndroidExtensionsBase.ivReportAndBlock: ImageView
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = findViewByIdCached(this, R.id.ivReportAndBlock, ImageView::class.java)

internal val Activity.ivReportAndBlock: ImageView
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).ivReportAndBlock

internal val Fragment.ivReportAndBlock: ImageView
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).ivReportAndBlock

private val AndroidExtensionsBase.view_stub_likes: ViewStub
    /**
     * A ViewStub removes itself from its parent when inflated, so this property is for calling
     * inflate() beforehand; after inflation the likes content lives in the view that inflate()
     * returned.
     */
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = findViewByIdCached(this, R.id.view_stub_likes, ViewStub::class.java)

internal val Activity.view_stub_likes: ViewStub
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).view_stub_likes

internal val Fragment.view_stub_likes: ViewStub
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE") inline get() = (this as AndroidExtensionsBase).view_stub_likes
