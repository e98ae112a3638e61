package kotlinx.android.synthetic.main.wf_sheet_pair_close_friend_upgrade.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * 获取TextView: upgrade_stone_title
 */
public inline val View.upgrade_stone_title: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.upgrade_stone_title, TextView::class.java)

/**
 * 获取TextView: upgrade_stone_description
 */
public inline val View.upgrade_stone_description: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.upgrade_stone_description, TextView::class.java)

/**
 * 获取TextView: upgrade_stone_count
 */
public inline val View.upgrade_stone_count: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.upgrade_stone_count, TextView::class.java)

/**
 * 获取TextView: upgrade_stone_action
 */
public inline val View.upgrade_stone_action: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.upgrade_stone_action, TextView::class.java)

/**
 * 获取LinearLayout: upgrade_stone_price
 */
public inline val View.upgrade_stone_price: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.upgrade_stone_price, LinearLayout::class.java)

/**
 * 获取View: dim_view
 */
public inline val View.dim_view: View
  get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

/**
 * 获取TextView: upgrade_stone_price_text
 */
public inline val View.upgrade_stone_price_text: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.upgrade_stone_price_text, TextView::class.java)

/**
 * 获取LinearLayout: layout_sheet_dialog
 */
public inline val View.layout_sheet_dialog: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, LinearLayout::class.java)
