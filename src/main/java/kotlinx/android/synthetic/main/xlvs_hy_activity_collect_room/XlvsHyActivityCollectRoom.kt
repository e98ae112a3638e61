/*
 * Exposes the collect-room title bar and fragment container as properties on an Activity or
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and reads a private
 * inline getter. That inline getter calls findViewByIdCached with the R_2 id and the expected view
 * class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_collect_room

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2

public val Activity.titleView: CommonTitleView
  get() {
    return (this as AndroidExtensionsBase).titleView
  }

/**
 * Passes the receiver both as the object called and as the first argument, and returns the view
 * typed as CommonTitleView.
 */
private inline val AndroidExtensionsBase.titleView: CommonTitleView
  get() {
    return this.findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)
  }

/**
 * If the Fragment does not implement AndroidExtensionsBase, this cast throws ClassCastException.
 */
public val Fragment.titleView: CommonTitleView
  get() {
    return (this as AndroidExtensionsBase).titleView
  }

public val Activity.fragment_container_view: FragmentContainerView
  get() {
    return (this as AndroidExtensionsBase).fragment_container_view
  }

private inline val AndroidExtensionsBase.fragment_container_view: FragmentContainerView
  get() {
    return this.findViewByIdCached(this, R_2.id.fragment_container_view, FragmentContainerView::class.java)
  }

public val Fragment.fragment_container_view: FragmentContainerView
  get() {
    return (this as AndroidExtensionsBase).fragment_container_view
  }
