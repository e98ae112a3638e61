/*
 * Resolves the tvHeader TextView from any View through KaceViewUtils.findViewById, with no stored
 * result kept between reads.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_region_header.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

public val View.tvHeader: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvHeader, TextView::class.java)
