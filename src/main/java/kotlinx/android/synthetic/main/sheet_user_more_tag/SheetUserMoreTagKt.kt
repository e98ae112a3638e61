/*
 * Gives Activity and Fragment code typed, nullable accessors for five views of one layout, each
 * found by an integer resource id. For each view, a private inline helper on AndroidExtensionsBase
 * does the lookup through findViewByIdCached, and two public wrappers cast the Activity or
 * Fragment receiver to that interface and delegate to it. No state is held here; any caching
 * belongs to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.sheet_user_more_tag

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.FlowLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

/**
 * Passes the receiver as both the cache owner and the lookup root, along with the view id and the
 * expected class. The result is nullable, so callers must handle a view that is not found.
 */
private inline fun AndroidExtensionsBase.getDim_view(): android.view.View? = this.findViewByIdCached(this, 2131362706, android.view.View::class.java)

/**
 * The receiver must implement AndroidExtensionsBase, because this unchecked cast throws
 * ClassCastException before any lookup runs.
 */
public fun Activity.getDim_view(): android.view.View? = (this as AndroidExtensionsBase).getDim_view()

public fun Fragment.getDim_view(): android.view.View? = (this as AndroidExtensionsBase).getDim_view()

private inline fun AndroidExtensionsBase.getLayout_sheet_dialog(): FilletLinearLayout? = this.findViewByIdCached(this, 2131364723, FilletLinearLayout::class.java)

public fun Activity.getLayout_sheet_dialog(): FilletLinearLayout? = (this as AndroidExtensionsBase).getLayout_sheet_dialog()

public fun Fragment.getLayout_sheet_dialog(): FilletLinearLayout? = (this as AndroidExtensionsBase).getLayout_sheet_dialog()

private inline fun AndroidExtensionsBase.getTv_sheet_title(): com.cyvarel.live.base.biz.widget.FakeBoldTextView? = this.findViewByIdCached(this, 2131367348, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

public fun Activity.getTv_sheet_title(): com.cyvarel.live.base.biz.widget.FakeBoldTextView? = (this as AndroidExtensionsBase).getTv_sheet_title()

public fun Fragment.getTv_sheet_title(): com.cyvarel.live.base.biz.widget.FakeBoldTextView? = (this as AndroidExtensionsBase).getTv_sheet_title()

private inline fun AndroidExtensionsBase.getIv_sheet_close(): android.widget.ImageView? = this.findViewByIdCached(this, 2131364518, android.widget.ImageView::class.java)

public fun Activity.getIv_sheet_close(): android.widget.ImageView? = (this as AndroidExtensionsBase).getIv_sheet_close()

public fun Fragment.getIv_sheet_close(): android.widget.ImageView? = (this as AndroidExtensionsBase).getIv_sheet_close()

/**
 * The class argument sets the declared return type, so keep it in step with the view's type in the
 * layout when either one changes.
 */
private inline fun AndroidExtensionsBase.getFl_add_tag(): FlowLayout? = this.findViewByIdCached(this, 2131363189, FlowLayout::class.java)

public fun Activity.getFl_add_tag(): FlowLayout? = (this as AndroidExtensionsBase).getFl_add_tag()

public fun Fragment.getFl_add_tag(): FlowLayout? = (this as AndroidExtensionsBase).getFl_add_tag()
