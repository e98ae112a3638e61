/*
 * Gives Fragment and Activity code typed access to the seven views of the empty-comment layout.
 * Each id has three getters: a private one on AndroidExtensionsBase and public ones on Fragment
 * and Activity. The public getters cast their receiver to AndroidExtensionsBase and call
 * findViewByIdCached with that receiver, the biz R id and the view class. A host that does not
 * implement AndroidExtensionsBase makes the cast throw ClassCastException. Nothing is stored here,
 * and every read repeats the call.
 */
package kotlinx.android.synthetic.main.layout_empty_comment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

/**
 * The receiver is passed both as the call target and as the first argument. The Fragment and
 * Activity getters below repeat this same call rather than going through this property.
 */
private inline val AndroidExtensionsBase.ll_empty: android.widget.LinearLayout get() = this.findViewByIdCached(this, com.cyvarel.live.base.biz.R.id.ll_empty, android.widget.LinearLayout::class.java)

/**
 * JvmName sets the Java getter to getLl_empty for both the Fragment and Activity versions. They do
 * not clash because the receiver becomes the first parameter, so the two JVM signatures differ by
 * its type.
 */
@get:JvmName(name = "getLl_empty")
inline val androidx.fragment.app.Fragment.inflaterview_empty_comment_ll_empty: android.widget.LinearLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.base.biz.R.id.ll_empty, android.widget.LinearLayout::class.java) }

/**
 * Same lookup as the Fragment getter, with the Activity as both receiver and cast target.
 */
@get:JvmName(name = "getLl_empty")
inline val android.app.Activity.inflaterview_empty_comment_ll_empty: android.widget.LinearLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.base.biz.R.id.ll_empty, android.widget.LinearLayout::class.java) }

private inline val AndroidExtensionsBase.iv_empty: android.widget.ImageView get() = this.findViewByIdCached(this, com.cyvarel.live.base.biz.R.id.iv_empty, android.widget.ImageView::class.java)

@get:JvmName(name = "getIv_empty")
inline val androidx.fragment.app.Fragment.inflaterview_empty_comment_iv_empty: android.widget.ImageView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.base.biz.R.id.iv_empty, android.widget.ImageView::class.java) }

@get:JvmName(name = "getIv_empty")
inline val android.app.Activity.inflaterview_empty_comment_iv_empty: android.widget.ImageView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.base.biz.R.id.iv_empty, android.widget.ImageView::class.java) }

/**
 * Like the other ids here, tv_text comes from com.cyvarel.live.base.biz.R, not from the imported
 * com.cyvarel.live.R.
 */
private inline val AndroidExtensionsBase.tv_text: android.widget.TextView get() = this.findViewByIdCached(this, com.cyvarel.live.base.biz.R.id.tv_text, android.widget.TextView::class.java)

@get:JvmName(name = "getTv_text")
inline val androidx.fragment.app.Fragment.inflaterview_empty_comment_tv_text: android.widget.TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.base.biz.R.id.tv_text, android.widget.TextView::class.java) }

@get:JvmName(name = "getTv_text")
inline val android.app.Activity.inflaterview_empty_comment_tv_text: android.widget.TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.base.biz.R.id.tv_text, android.widget.TextView::class.java) }

private inline val AndroidExtensionsBase.ll_error: android.widget.LinearLayout get() = this.findViewByIdCached(this, com.cyvarel.live.base.biz.R.id.ll_error, android.widget.LinearLayout::class.java)

/**
 * Because these getters are inline, the id and class are copied into each caller, so changing
 * either one here needs the callers recompiled.
 */
@get:JvmName(name = "getLl_error")
inline val androidx.fragment.app.Fragment.inflaterview_empty_comment_ll_error: android.widget.LinearLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.base.biz.R.id.ll_error, android.widget.LinearLayout::class.java) }

@get:JvmName(name = "getLl_error")
inline val android.app.Activity.inflaterview_empty_comment_ll_error: android.widget.LinearLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.base.biz.R.id.ll_error, android.widget.LinearLayout::class.java) }

private inline val AndroidExtensionsBase.tv_error: android.widget.TextView get() = this.findViewByIdCached(this, com.cyvarel.live.base.biz.R.id.tv_error, android.widget.TextView::class.java)

@get:JvmName(name = "getTv_error")
inline val androidx.fragment.app.Fragment.inflaterview_empty_comment_tv_error: android.widget.TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.base.biz.R.id.tv_error, android.widget.TextView::class.java) }

@get:JvmName(name = "getTv_error")
inline val android.app.Activity.inflaterview_empty_comment_tv_error: android.widget.TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.base.biz.R.id.tv_error, android.widget.TextView::class.java) }

/**
 * tv_refresh resolves to the project's FilletTextView, so the class passed to the lookup and the
 * declared type must change together.
 */
private inline val AndroidExtensionsBase.tv_refresh: com.cyvarel.live.base.biz.widget.fillet.FilletTextView get() = this.findViewByIdCached(this, com.cyvarel.live.base.biz.R.id.tv_refresh, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

@get:JvmName(name = "getTv_refresh")
inline val androidx.fragment.app.Fragment.inflaterview_empty_comment_tv_refresh: com.cyvarel.live.base.biz.widget.fillet.FilletTextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.base.biz.R.id.tv_refresh, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java) }

@get:JvmName(name = "getTv_refresh")
inline val android.app.Activity.inflaterview_empty_comment_tv_refresh: com.cyvarel.live.base.biz.widget.fillet.FilletTextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.base.biz.R.id.tv_refresh, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java) }

private inline val AndroidExtensionsBase.loadingProgressBar: android.widget.ProgressBar get() = this.findViewByIdCached(this, com.cyvarel.live.base.biz.R.id.loadingProgressBar, android.widget.ProgressBar::class.java)

/**
 * The Kotlin name joins the prefix and id without an underscore, while the Java name stays
 * getLoadingProgressBar. Kotlin callers must use the name exactly as written.
 */
@get:JvmName(name = "getLoadingProgressBar")
inline val androidx.fragment.app.Fragment.inflaterview_empty_commentloadingProgressBar: android.widget.ProgressBar get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.base.biz.R.id.loadingProgressBar, android.widget.ProgressBar::class.java) }

@get:JvmName(name = "getLoadingProgressBar")
inline val android.app.Activity.inflaterview_empty_commentloadingProgressBar: android.widget.ProgressBar get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.cyvarel.live.base.biz.R.id.loadingProgressBar, android.widget.ProgressBar::class.java) }
