/*
 * Mirrors the Activity and Fragment accessors of the task chat entry for a plain View receiver. It
 * goes through KaceViewUtils.findViewById with the view itself as the search root instead of
 * casting to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.wf_view_newcomer_task_chat_entry.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

/**
 * No cast is involved here, so any View receiver can read these properties.
 */
public val View.newcomer_task_chat_entry_image: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_chat_entry_image, ImageView::class.java)

public val View.newcomer_task_chat_entry_reward: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_chat_entry_reward, ImageView::class.java)

public val View.newcomer_task_chat_entry_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_chat_entry_title, TextView::class.java)

public val View.newcomer_task_chat_entry_state: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_chat_entry_state, TextView::class.java)
