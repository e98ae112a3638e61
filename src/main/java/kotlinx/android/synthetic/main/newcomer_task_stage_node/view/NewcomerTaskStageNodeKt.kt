/*
 * Reads the stage node image from any View receiver through KaceViewUtils.findViewById, repeating
 * the lookup on every access.
 */
package kotlinx.android.synthetic.main.newcomer_task_stage_node.view

import android.view.View
import android.widget.ImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.newcomer_task_stage_node: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_stage_node,
      ImageView::class.java)
