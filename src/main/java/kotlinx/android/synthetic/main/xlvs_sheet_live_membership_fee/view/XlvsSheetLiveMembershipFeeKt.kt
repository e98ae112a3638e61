/*
 * Exposes four views of a sheet layout as extension properties on any View. Each getter passes the
 * receiver, an id from RoomResources.id and the expected class to KaceViewUtils.findViewById, then
 * returns the result under the declared type. Nothing is stored, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_live_membership_fee.view

import android.view.View
import android.widget.EditText
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

public inline val View.dim_view: View
  get() {
    return KaceViewUtils.findViewById<View>(this, RoomResources.id.dim_view, View::class.java)
  }

public inline val View.layout_sheet_dialog: FilletLinearLayout
  get() {
    return KaceViewUtils.findViewById<FilletLinearLayout>(this, RoomResources.id.layout_sheet_dialog,
        FilletLinearLayout::class.java)
  }

public inline val View.et_ticket: EditText
  get() {
    return KaceViewUtils.findViewById<EditText>(this, RoomResources.id.et_ticket, EditText::class.java)
  }

public inline val View.tv_sheet_ok: FilletTextView
  get() {
    return KaceViewUtils.findViewById<FilletTextView>(this, RoomResources.id.tv_sheet_ok, FilletTextView::class.java)
  }
