/*
 * Gives any View getters for the six debug-activity views. Each getter is inlined at the call site
 * and calls KaceViewUtils.findViewById with the R_2 id and expected class on every access. Unlike
 * the Activity and Fragment variants, no AndroidExtensionsBase cast is involved, so any View
 * receiver works.
 */
package kotlinx.android.synthetic.main.wf_new_im_debug_activity.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

public val View.clRootView: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R_2.id.clRootView, ConstraintLayout::class.java)

public val View.tvTitle: TextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, TextView::class.java)

public val View.tvSessionList: TextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.tvSessionList, TextView::class.java)

public val View.go_chat_uid: EditText
  inline get() = KaceViewUtils.findViewById(this, R_2.id.go_chat_uid, EditText::class.java)

public val View.go_chat: TextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.go_chat, TextView::class.java)

public val View.go_session_list: TextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.go_session_list, TextView::class.java)
