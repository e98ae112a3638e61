/*
 * Exposes the theme-look sheet's views as properties on Activity and Fragment. Each id has a
 * private inline AndroidExtensionsBase getter that calls findViewByIdCached with the id and the
 * expected class. The public Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and delegate to that getter. The receiver must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException on access. The getters keep no
 * state of their own and can be read in any order.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_live_theme_look

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.biz.widget.fillet.FilletCropLayout
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.flContent: FrameLayout
    get() = findViewByIdCached(this, R_2.id.flContent, FrameLayout::class.java)

public val Activity.flContent: FrameLayout
    get() = (this as AndroidExtensionsBase).flContent

public val Fragment.flContent: FrameLayout
    get() = (this as AndroidExtensionsBase).flContent

/**
 * dim_view and layout_sheet_dialog share their names with the room-information sheet's properties,
 * so the imported package decides which layout's lookup a caller uses.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * This id is requested as FilletCropLayout, whereas the room-information sheet requests the same
 * id name as FilletLinearLayout.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletCropLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletCropLayout::class.java)

public val Activity.layout_sheet_dialog: FilletCropLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: FilletCropLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * roomBgPreviewAnimView and roomBgPreviewEmptyView are separate lookups, and nothing in this file
 * shows or hides either one.
 */
private inline val AndroidExtensionsBase.roomBgPreviewAnimView: WfAnimView
    get() = findViewByIdCached(this, R_2.id.roomBgPreviewAnimView, WfAnimView::class.java)

public val Activity.roomBgPreviewAnimView: WfAnimView
    get() = (this as AndroidExtensionsBase).roomBgPreviewAnimView

public val Fragment.roomBgPreviewAnimView: WfAnimView
    get() = (this as AndroidExtensionsBase).roomBgPreviewAnimView

private inline val AndroidExtensionsBase.roomBgPreviewEmptyView: EmptyView
    get() = findViewByIdCached(this, R_2.id.roomBgPreviewEmptyView, EmptyView::class.java)

public val Activity.roomBgPreviewEmptyView: EmptyView
    get() = (this as AndroidExtensionsBase).roomBgPreviewEmptyView

public val Fragment.roomBgPreviewEmptyView: EmptyView
    get() = (this as AndroidExtensionsBase).roomBgPreviewEmptyView

private inline val AndroidExtensionsBase.iv_live_theme_close: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_live_theme_close, ImageView::class.java)

public val Activity.iv_live_theme_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_live_theme_close

public val Fragment.iv_live_theme_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_live_theme_close
