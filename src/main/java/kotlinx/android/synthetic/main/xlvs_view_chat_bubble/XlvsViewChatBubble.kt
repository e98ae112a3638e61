/*
 * Exposes six views of one layout as Kotlin properties on Activity and Fragment receivers. Each
 * view has a private AndroidExtensionsBase property that passes an R_2.id constant and the
 * expected view class to findViewByIdCached. Each also has public Activity and Fragment properties
 * that cast the receiver and delegate to that private one. No state is held here: every read
 * repeats the delegated call, so any lookup behaviour lives in findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_view_chat_bubble

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * This is the single lookup point for iv_live_bullet. The Activity and Fragment properties below
 * both route here, so changing the id or view type only needs this line.
 */
private val AndroidExtensionsBase.`iv_live_bullet`: RtlImageView
  get() = findViewByIdCached(this, R_2.id.iv_live_bullet, RtlImageView::class.java)

public val Activity.`iv_live_bullet`: RtlImageView
  get() {
    // The unchecked as cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase, so callers must use a receiver that does.
    return (this as AndroidExtensionsBase).`iv_live_bullet`
  }

public val Fragment.`iv_live_bullet`: RtlImageView
  get() {
    return (this as AndroidExtensionsBase).`iv_live_bullet`
  }

private val AndroidExtensionsBase.`win_left_up`: WebImageView
  get() = findViewByIdCached(this, R_2.id.win_left_up, WebImageView::class.java)

public val Activity.`win_left_up`: WebImageView
  get() {
    return (this as AndroidExtensionsBase).`win_left_up`
  }

public val Fragment.`win_left_up`: WebImageView
  get() {
    return (this as AndroidExtensionsBase).`win_left_up`
  }

private val AndroidExtensionsBase.`win_right_up`: WebImageView
  get() = findViewByIdCached(this, R_2.id.win_right_up, WebImageView::class.java)

public val Activity.`win_right_up`: WebImageView
  get() {
    return (this as AndroidExtensionsBase).`win_right_up`
  }

public val Fragment.`win_right_up`: WebImageView
  get() {
    return (this as AndroidExtensionsBase).`win_right_up`
  }

private val AndroidExtensionsBase.`win_right_down`: WebImageView
  get() = findViewByIdCached(this, R_2.id.win_right_down, WebImageView::class.java)

public val Activity.`win_right_down`: WebImageView
  get() {
    return (this as AndroidExtensionsBase).`win_right_down`
  }

public val Fragment.`win_right_down`: WebImageView
  get() {
    return (this as AndroidExtensionsBase).`win_right_down`
  }

private val AndroidExtensionsBase.`win_left_down`: WebImageView
  get() = findViewByIdCached(this, R_2.id.win_left_down, WebImageView::class.java)

public val Activity.`win_left_down`: WebImageView
  get() {
    return (this as AndroidExtensionsBase).`win_left_down`
  }

public val Fragment.`win_left_down`: WebImageView
  get() {
    return (this as AndroidExtensionsBase).`win_left_down`
  }

private val AndroidExtensionsBase.`tv_content`: TextView
  get() = findViewByIdCached(this, R_2.id.tv_content, TextView::class.java)

public val Activity.`tv_content`: TextView
  get() {
    return (this as AndroidExtensionsBase).`tv_content`
  }

/**
 * Fragment receivers have the same AndroidExtensionsBase cast requirement as the Activity getters.
 */
public val Fragment.`tv_content`: TextView
  get() {
    return (this as AndroidExtensionsBase).`tv_content`
  }
