/*
 * Gives any View a typed getter that finds the TextView tv_translation_guide_content under it by
 * its R_2 id.
 */
package kotlinx.android.synthetic.main.wf_new_im_chat_detail_translation_guide.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

public val View.tv_translation_guide_content: TextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_translation_guide_content, TextView::class.java)
