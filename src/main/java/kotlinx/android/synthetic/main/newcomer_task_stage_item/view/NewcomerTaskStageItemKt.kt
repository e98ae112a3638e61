/*
 * Reads the same three stage item views as the Activity and Fragment accessors, but from any View
 * receiver through KaceViewUtils.findViewById. No cast is needed, and the lookup runs again on
 * each read.
 */
package kotlinx.android.synthetic.main.newcomer_task_stage_item.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.newcomer_task_stage_item_root: FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_stage_item_root,
      FrameLayout::class.java)

public val View.newcomer_task_stage_title: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_stage_title,
      TextView::class.java)

public val View.newcomer_task_stage_reward_group: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_stage_reward_group,
      LinearLayout::class.java)
