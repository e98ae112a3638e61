/*
 * Exposes the iv_big_gold ImageView of any View by calling KaceViewUtils.findViewById with that
 * View, an R_2 id and the class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_task_done_anim.view

import android.view.View
import android.widget.ImageView

public val View.iv_big_gold: ImageView
  get() = com.cytavel.kace.KaceViewUtils.findViewById(this,
      com.cyvarel.live.roomsdk.chat.R_2.id.iv_big_gold, ImageView::class.java)
