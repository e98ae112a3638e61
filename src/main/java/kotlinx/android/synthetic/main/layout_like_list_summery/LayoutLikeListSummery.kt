/*
 * Exposes three views of the like list summary layout, a LinearLayout, a FakeBoldTextView and an
 * ImageView, to activities and fragments, each found by id through
 * AndroidExtensionsBase.findViewByIdCached. Each view has a private getter on
 * AndroidExtensionsBase and public Activity and Fragment getters. The public getters cast the
 * receiver to AndroidExtensionsBase before the call, so the receiver must implement it or the read
 * throws ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_like_list_summery

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

private val AndroidExtensionsBase.ll_like_avatar: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_like_avatar, LinearLayout::class.java)

public val Activity.ll_like_avatar: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_like_avatar, LinearLayout::class.java)

public val Fragment.ll_like_avatar: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_like_avatar, LinearLayout::class.java)

/**
 * Requested as FakeBoldTextView, so callers get that subclass type directly without casting.
 */
private val AndroidExtensionsBase.tv_like_desc: FakeBoldTextView
    get() = findViewByIdCached(this, R.id.tv_like_desc, FakeBoldTextView::class.java)

public val Activity.tv_like_desc: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_like_desc, FakeBoldTextView::class.java)

public val Fragment.tv_like_desc: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_like_desc, FakeBoldTextView::class.java)

private val AndroidExtensionsBase.iv_like_desc: ImageView
    get() = findViewByIdCached(this, R.id.iv_like_desc, ImageView::class.java)

public val Activity.iv_like_desc: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_like_desc, ImageView::class.java)

public val Fragment.iv_like_desc: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_like_desc, ImageView::class.java)
