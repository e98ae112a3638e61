/*
 * Looks up the same three match float ids on any View through KaceViewUtils.findViewById; because
 * the names repeat, the import chosen decides which set a call binds to.
 */
package kotlinx.android.synthetic.main.xlvs_layout_match_float.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.tv_start: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_start, TextView::class.java)

public inline val View.tv_cd: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_cd, TextView::class.java)

public inline val View.tv_match: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_match, TextView::class.java)
