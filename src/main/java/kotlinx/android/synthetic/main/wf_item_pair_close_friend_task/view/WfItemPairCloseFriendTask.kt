/*
 * Resolves the same eight task item ids from any View, such as an inflated list item root, for
 * code that holds a view rather than an Activity or Fragment. Each property stores nothing itself.
 * On every read it calls KaceViewUtils.findViewById with the receiver, the id and the expected
 * class.
 */
package kotlinx.android.synthetic.main.wf_item_pair_close_friend_task.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.task_item_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.task_item_title, TextView::class.java)

val View.task_item_subtitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.task_item_subtitle, TextView::class.java)

val View.task_item_action_background: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.task_item_action_background, ImageView::class.java)

val View.task_item_action_text: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.task_item_action_text, TextView::class.java)

/**
 * The divider is typed as plain View, so whatever widget class the divider id names is accepted.
 */
val View.task_item_divider: View
    get() = KaceViewUtils.findViewById(this, R_2.id.task_item_divider, View::class.java)

val View.task_progress_track: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.task_progress_track, ConstraintLayout::class.java)

val View.task_progress_fill: View
    get() = KaceViewUtils.findViewById(this, R_2.id.task_progress_fill, View::class.java)

val View.task_progress_shine: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.task_progress_shine, ImageView::class.java)
