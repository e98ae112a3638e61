/*
 * View-scoped versions of the preview popup's desc and view text fields: each read searches under
 * the receiver View by id and the TextView class through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.wf_popup_room_service_play_preview.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.tv_service_play_preview_desc: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_service_play_preview_desc,
      TextView::class.java)

val View.tv_service_play_preview_view: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_service_play_preview_view,
      TextView::class.java)
