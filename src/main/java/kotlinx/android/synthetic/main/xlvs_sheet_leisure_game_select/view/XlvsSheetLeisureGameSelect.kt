/*
 * Extension properties that let any View reach the children of the leisure game select sheet
 * layout with their proper types. Each getter passes the receiver, an R_2.id constant and the
 * expected class to KaceViewUtils.findViewById. Nothing is stored here, so every property read
 * runs the lookup again.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_leisure_game_select.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

public val View.dim_view: View
  get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

/**
 * Typed as FilletConstraintLayout for this layout, while the same id name in the bottom activity
 * sheet is a FilletLinearLayout, so keep each type in step with its own layout.
 */
public val View.layout_sheet_dialog: FilletConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog,
      FilletConstraintLayout::class.java)

public val View.view_top_bg: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.view_top_bg, ImageView::class.java)

public val View.fl_header_icon: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.fl_header_icon,
      ImageView::class.java)

public val View.tv_title: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)

public val View.game_mall_entry: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.game_mall_entry,
      LinearLayout::class.java)

public val View.iv_question: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_question, ImageView::class.java)

public val View.rv_game_select: RecyclerView
  get() = KaceViewUtils.findViewById(this, R_2.id.rv_game_select,
      RecyclerView::class.java)
