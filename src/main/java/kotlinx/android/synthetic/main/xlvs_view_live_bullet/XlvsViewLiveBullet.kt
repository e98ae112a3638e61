/*
 * Exposes flLiveBulletRootView, recycler_view and tv_unread_count on Activity and Fragment, keyed
 * by R_2 ids. Each private AndroidExtensionsBase getter calls findViewByIdCached with the expected
 * class. The public pair casts the host to AndroidExtensionsBase and delegates to that getter.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_bullet

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgRecyclerView

private val AndroidExtensionsBase.flLiveBulletRootView: FrameLayout
      get() = this.findViewByIdCached(this, R_2.id.flLiveBulletRootView, FrameLayout::class.java)

/**
 * The cast is checked only at runtime, so reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
public val Activity.flLiveBulletRootView: FrameLayout
      get() = (this as AndroidExtensionsBase).flLiveBulletRootView

public val Fragment.flLiveBulletRootView: FrameLayout
      get() = (this as AndroidExtensionsBase).flLiveBulletRootView

/**
 * Typed as LiveMsgRecyclerView, so callers reach its own members without a cast.
 */
private val AndroidExtensionsBase.recycler_view: LiveMsgRecyclerView
      get() = this.findViewByIdCached(this, R_2.id.recycler_view, LiveMsgRecyclerView::class.java)

public val Activity.recycler_view: LiveMsgRecyclerView
      get() = (this as AndroidExtensionsBase).recycler_view

public val Fragment.recycler_view: LiveMsgRecyclerView
      get() = (this as AndroidExtensionsBase).recycler_view

private val AndroidExtensionsBase.tv_unread_count: TextView
      get() = this.findViewByIdCached(this, R_2.id.tv_unread_count, TextView::class.java)

public val Activity.tv_unread_count: TextView
      get() = (this as AndroidExtensionsBase).tv_unread_count

public val Fragment.tv_unread_count: TextView
      get() = (this as AndroidExtensionsBase).tv_unread_count
