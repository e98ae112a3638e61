/*
 * Gives Activity and Fragment receivers the empty-state container and its EmptyView. Each public
 * getter casts the receiver to AndroidExtensionsBase and reads through a private extension that
 * calls findViewByIdCached with the view id.
 */
package kotlinx.android.synthetic.main.item_meet_floating_empty_header

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.EmptyView

private inline val AndroidExtensionsBase.fl_empty_container: FrameLayout
  get() = findViewByIdCached<FrameLayout>(this, 2131363213)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.fl_empty_container: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_empty_container

public val Fragment.fl_empty_container: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_empty_container

private inline val AndroidExtensionsBase.ev_empty: EmptyView
  get() = findViewByIdCached<EmptyView>(this, 2131362823)

public val Activity.ev_empty: EmptyView
  get() = (this as AndroidExtensionsBase).ev_empty

public val Fragment.ev_empty: EmptyView
  get() = (this as AndroidExtensionsBase).ev_empty
