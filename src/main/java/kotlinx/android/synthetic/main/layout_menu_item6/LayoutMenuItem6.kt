/*
 * Exposes three views on Activity and Fragment in the same way as the layout_menu_item4 accessors:
 * a public getter casts the receiver to AndroidExtensionsBase and reads a private inline getter
 * that calls findViewByIdCached. The ids match those in layout_menu_item4, but tv_left and
 * tv_left_status are declared as different classes.
 */
package kotlinx.android.synthetic.main.layout_menu_item6

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

private inline val AndroidExtensionsBase.iv_left: ImageView
  get() = findViewByIdCached(this, 2131364320, ImageView::class.java)

public val Activity.iv_left: ImageView
  get() = (this as AndroidExtensionsBase).iv_left

public val Fragment.iv_left: ImageView
  get() = (this as AndroidExtensionsBase).iv_left

/**
 * tv_left is FakeBoldTextView here but TextView in layout_menu_item4, so importing both packages'
 * tv_left into one file makes the name ambiguous.
 */
private inline val AndroidExtensionsBase.tv_left: FakeBoldTextView
  get() = findViewByIdCached(this, 2131367022, FakeBoldTextView::class.java)

public val Activity.tv_left: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_left

public val Fragment.tv_left: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_left

private inline val AndroidExtensionsBase.tv_left_status: FilletTextView
  get() = findViewByIdCached(this, 2131367025, FilletTextView::class.java)

public val Activity.tv_left_status: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_left_status

public val Fragment.tv_left_status: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_left_status
