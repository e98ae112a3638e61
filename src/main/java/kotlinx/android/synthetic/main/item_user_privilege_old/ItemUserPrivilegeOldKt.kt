/*
 * Gives Activity and Fragment receivers typed properties for the same four views, reached through
 * AndroidExtensionsBase. Each public getter casts its receiver and hands off to a private getter
 * of the same name. That private getter calls findViewByIdCached with the base, an int literal id
 * and the target class.
 */
package kotlinx.android.synthetic.main.item_user_privilege_old

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout

/**
 * This private getter is the only place that holds this view's id and class. Both public receiver
 * kinds resolve through it, so changing the id here changes both.
 */
private val AndroidExtensionsBase.rl_wiv_cover: RatioLayout
  get() = findViewByIdCached(this, 2131365672, RatioLayout::class.java)

public val Activity.rl_wiv_cover: RatioLayout
  get() {
    // The cast means the Activity must implement AndroidExtensionsBase. Otherwise this read throws
    // ClassCastException.
    return (this as AndroidExtensionsBase).rl_wiv_cover
  }

/**
 * A Fragment has the same precondition. The cast is checked on every read, not just once.
 */
public val Fragment.rl_wiv_cover: RatioLayout
  get() {
    return (this as AndroidExtensionsBase).rl_wiv_cover
  }

private val AndroidExtensionsBase.wiv_cover: WebImageView
  get() = findViewByIdCached(this, 2131367952, WebImageView::class.java)

public val Activity.wiv_cover: WebImageView
  get() {
    return (this as AndroidExtensionsBase).wiv_cover
  }

public val Fragment.wiv_cover: WebImageView
  get() {
    return (this as AndroidExtensionsBase).wiv_cover
  }

private val AndroidExtensionsBase.iv_user_car_time: ImageView
  get() = findViewByIdCached(this, 2131364572, ImageView::class.java)

public val Activity.iv_user_car_time: ImageView
  get() {
    return (this as AndroidExtensionsBase).iv_user_car_time
  }

public val Fragment.iv_user_car_time: ImageView
  get() {
    return (this as AndroidExtensionsBase).iv_user_car_time
  }

private val AndroidExtensionsBase.tv_time: FakeBoldTextView
  get() = findViewByIdCached(this, 2131367408, FakeBoldTextView::class.java)

public val Activity.tv_time: FakeBoldTextView
  get() {
    return (this as AndroidExtensionsBase).tv_time
  }

public val Fragment.tv_time: FakeBoldTextView
  get() {
    return (this as AndroidExtensionsBase).tv_time
  }
