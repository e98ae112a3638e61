/*
 * Finds the universal gift banner's LinearLayout container under any View through
 * KaceViewUtils.findViewById, and repeats the lookup on every read.
 */
package kotlinx.android.synthetic.main.xlvs_view_gift_universal_banner.view

import android.view.View
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.ll_container_universal_gift_banner: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.ll_container_universal_gift_banner, LinearLayout::class.java)
