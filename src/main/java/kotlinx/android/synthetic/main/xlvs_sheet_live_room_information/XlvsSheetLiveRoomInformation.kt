/*
 * Exposes the room-information sheet's views as properties on Activity and Fragment. For each id,
 * a private inline getter on AndroidExtensionsBase calls findViewByIdCached with the id and
 * expected class. The public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and reuse that getter, so each lookup is written once per id. Because of
 * the cast, the receiver must implement AndroidExtensionsBase, or reading the property throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_live_room_information

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.LiveDetailProfileView

/**
 * Since it is private and inline, this getter's body is copied into the two public getters below
 * and cannot be reached from outside this file.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletLinearLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletLinearLayout::class.java)

public val Activity.layout_sheet_dialog: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.iv_sheet_close: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_sheet_close, ImageView::class.java)

public val Activity.iv_sheet_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_sheet_close

public val Fragment.iv_sheet_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_sheet_close

private inline val AndroidExtensionsBase.layout_live_detail_profile: LiveDetailProfileView
    get() = findViewByIdCached(this, R_2.id.layout_live_detail_profile, LiveDetailProfileView::class.java)

public val Activity.layout_live_detail_profile: LiveDetailProfileView
    get() = (this as AndroidExtensionsBase).layout_live_detail_profile

public val Fragment.layout_live_detail_profile: LiveDetailProfileView
    get() = (this as AndroidExtensionsBase).layout_live_detail_profile
