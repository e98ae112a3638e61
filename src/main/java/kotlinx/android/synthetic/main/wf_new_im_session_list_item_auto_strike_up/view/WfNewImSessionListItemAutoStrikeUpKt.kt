/*
 * Offers the same five view names as the Activity and Fragment properties of the auto strike-up
 * item layout, but as View extensions for code that holds the item's root view. Each read calls
 * KaceViewUtils.findViewById again, and nothing is kept here between calls.
 */
package kotlinx.android.synthetic.main.wf_new_im_session_list_item_auto_strike_up.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.chat.R_2

public val View.wiv_avatar: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.wiv_avatar, ImageView::class.java)

public val View.tv_text: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_text, TextView::class.java)

public val View.tvMemberName: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvMemberName, TextView::class.java)

public val View.tv_message: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_message, TextView::class.java)

public val View.tv_count: FilletTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_count, FilletTextView::class.java)
