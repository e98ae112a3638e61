/*
 * Lets any View look up its tvAllLabel TextView through KaceViewUtils.findViewById, repeating the
 * lookup on every read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_region_all_label.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

public val View.tvAllLabel: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvAllLabel, TextView::class.java)
