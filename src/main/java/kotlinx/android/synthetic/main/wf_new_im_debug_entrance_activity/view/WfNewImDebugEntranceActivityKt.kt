/*
 * View-receiver variants of the entrance layout's tvTitle and container, each calling
 * KaceViewUtils.findViewById anew on every access.
 */
package kotlinx.android.synthetic.main.wf_new_im_debug_entrance_activity.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

public val View.tvTitle: TextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, TextView::class.java)

public val View.container: FrameLayout
  inline get() = KaceViewUtils.findViewById(this, R_2.id.container, FrameLayout::class.java)
