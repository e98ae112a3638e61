/*
 * Provides the single node image of a stage node layout to Activities and Fragments. Both getters
 * cast their receiver to AndroidExtensionsBase and call findViewByIdCached with
 * R_2.id.newcomer_task_stage_node and ImageView.
 */
package kotlinx.android.synthetic.main.newcomer_task_stage_node

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.newcomer_task_stage_node: ImageView
  get() {
    return findViewByIdCached(this, R_2.id.newcomer_task_stage_node,
        ImageView::class.java)
  }

/**
 * If the cast fails, the read throws ClassCastException rather than returning null.
 */
public val Activity.newcomer_task_stage_node: ImageView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_node,
        ImageView::class.java)
  }

public val Fragment.newcomer_task_stage_node: ImageView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_node,
        ImageView::class.java)
  }
