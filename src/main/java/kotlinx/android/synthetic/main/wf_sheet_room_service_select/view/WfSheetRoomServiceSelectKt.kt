/*
 * Exposes views of a bottom-sheet layout as extension properties on any View. Each getter passes
 * the receiver, an id from the roomsdk.room R_2 class and the expected view class to
 * KaceViewUtils.findViewById, so a caller can write rootView.iv_service_select_close instead of
 * looking the view up by hand.
 */
package kotlinx.android.synthetic.main.wf_sheet_room_service_select.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

public val View.dim_view: View
  /**
   * This getter is inline, so its lookup is copied into every call site and runs again on each
   * read; no value is stored in this file.
   */
  inline get() = KaceViewUtils.findViewById(this,R_2.id.dim_view,View::class.java)

public val View.layout_sheet_dialog: FilletConstraintLayout
  inline get() = KaceViewUtils.findViewById(this,R_2.id.layout_sheet_dialog,FilletConstraintLayout::class.java)

public val View.tv_service_select_title: TextView
  inline get() = KaceViewUtils.findViewById(this,R_2.id.tv_service_select_title,TextView::class.java)

public val View.iv_service_select_close: ImageView
  inline get() = KaceViewUtils.findViewById(this,R_2.id.iv_service_select_close,ImageView::class.java)

public val View.ll_service_select_list: LinearLayout
  inline get() = KaceViewUtils.findViewById(this,R_2.id.ll_service_select_list,LinearLayout::class.java)

public val View.tv_service_select_custom: LinearLayout
  inline get() = KaceViewUtils.findViewById(this,R_2.id.tv_service_select_custom,LinearLayout::class.java)
