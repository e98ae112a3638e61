/*
 * Gives any View typed access to the arrow image and message text of a pair close friend step
 * guide popup, each read searching under that View through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.wf_popup_pair_close_friend_step_guide.view

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.pair_close_friend_step_guide_arrow: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.pair_close_friend_step_guide_arrow,
      ImageView::class.java)

/**
 * Typed as AppCompatTextView rather than a plain TextView, matching the class handed to the
 * lookup.
 */
val View.pair_close_friend_step_guide_message: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.pair_close_friend_step_guide_message,
      AppCompatTextView::class.java)
