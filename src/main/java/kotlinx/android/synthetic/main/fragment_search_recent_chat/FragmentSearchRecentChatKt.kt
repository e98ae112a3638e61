/*
 * Provides typed access to this layout's search field, its icon, a tips text and the recent-chat
 * list for Activity and Fragment hosts. Each public getter casts the host to AndroidExtensionsBase
 * and calls findViewByIdCached with the host as owner, an R.id constant and the widget class. The
 * private variants make the same call on a receiver that already is an AndroidExtensionsBase. No
 * property stores anything itself, so any state kept between reads lives in that helper.
 */
package kotlinx.android.synthetic.main.fragment_search_recent_chat

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.textview.WfTextView

/**
 * This variant needs no cast, because its receiver type already provides findViewByIdCached.
 */
private val AndroidExtensionsBase.iv_search_id: ImageView
  get() = findViewByIdCached(this, R.id.iv_search_id, ImageView::class.java)

public val Activity.iv_search_id: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_search_id, ImageView::class.java)

/**
 * A Fragment that does not implement AndroidExtensionsBase fails here with ClassCastException on
 * the first read.
 */
public val Fragment.iv_search_id: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_search_id, ImageView::class.java)

private val AndroidExtensionsBase.et_search_id: CleanableEditText
  get() = findViewByIdCached(this, R.id.et_search_id, CleanableEditText::class.java)

/**
 * Typed as CleanableEditText, so callers reach that widget's own members without a further cast.
 */
public val Activity.et_search_id: CleanableEditText
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_search_id, CleanableEditText::class.java)

public val Fragment.et_search_id: CleanableEditText
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_search_id, CleanableEditText::class.java)

private val AndroidExtensionsBase.tv_search_tips: WfTextView
  get() = findViewByIdCached(this, R.id.tv_search_tips, WfTextView::class.java)

public val Activity.tv_search_tips: WfTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_search_tips, WfTextView::class.java)

public val Fragment.tv_search_tips: WfTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_search_tips, WfTextView::class.java)

private val AndroidExtensionsBase.rv_recent_chat: RecyclerView
  get() = findViewByIdCached(this, R.id.rv_recent_chat, RecyclerView::class.java)

public val Activity.rv_recent_chat: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_recent_chat, RecyclerView::class.java)

public val Fragment.rv_recent_chat: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_recent_chat, RecyclerView::class.java)
