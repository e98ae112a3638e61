/*
 * Exposes three views of the tick option layout as properties on Activity and Fragment: a
 * FakeBoldTextView name label, an ImageView switch icon and a separator line. Each property casts
 * the host to AndroidExtensionsBase and looks the view up by R_2 id.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_tick_option_view

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Like every Activity and Fragment getter in these files, the public variants below throw
 * ClassCastException if the host lacks AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.tvName: FakeBoldTextView
  get() = findViewByIdCached(this, R_2.id.tvName, FakeBoldTextView::class.java)

public val Activity.tvName: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tvName

public val Fragment.tvName: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tvName

private inline val AndroidExtensionsBase.iv_select_bottom_switch: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_select_bottom_switch, ImageView::class.java)

public val Activity.iv_select_bottom_switch: ImageView
  get() = (this as AndroidExtensionsBase).iv_select_bottom_switch

public val Fragment.iv_select_bottom_switch: ImageView
  get() = (this as AndroidExtensionsBase).iv_select_bottom_switch

/**
 * Typed as plain View, so only View members such as visibility are reachable without a cast.
 */
private inline val AndroidExtensionsBase.view_line: View
  get() = findViewByIdCached(this, R_2.id.view_line, View::class.java)

public val Activity.view_line: View
  get() = (this as AndroidExtensionsBase).view_line

public val Fragment.view_line: View
  get() = (this as AndroidExtensionsBase).view_line
