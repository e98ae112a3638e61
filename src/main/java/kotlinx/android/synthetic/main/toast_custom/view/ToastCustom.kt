/*
 * Gives any View typed access to its icon image and message text children by resolving each id
 * through KaceViewUtils on every property read.
 */
package kotlinx.android.synthetic.main.toast_custom.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.ivIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivIcon, ImageView::class.java)

public inline val View.tvMessage: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvMessage, TextView::class.java)
