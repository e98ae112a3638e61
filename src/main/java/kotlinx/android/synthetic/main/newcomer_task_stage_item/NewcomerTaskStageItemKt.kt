/*
 * Gives Activities and Fragments typed access to the views of a stage item layout, using R_2.id
 * constants. Each view has three getters: a private one on AndroidExtensionsBase, plus public ones
 * on Activity and Fragment. All of them call findViewByIdCached with the receiver, the id and the
 * expected class. The Activity and Fragment getters cast their receiver with as, so a receiver
 * that does not implement AndroidExtensionsBase fails with ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.newcomer_task_stage_item

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The private getter needs no cast because its receiver already is AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.newcomer_task_stage_item_root: FrameLayout
  get() {
    return findViewByIdCached(this, R_2.id.newcomer_task_stage_item_root,
        FrameLayout::class.java)
  }

/**
 * The receiver is used twice, once as the cast target and once as the lookup's first argument.
 */
public val Activity.newcomer_task_stage_item_root: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_item_root,
        FrameLayout::class.java)
  }

public val Fragment.newcomer_task_stage_item_root: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_item_root,
        FrameLayout::class.java)
  }

private val AndroidExtensionsBase.newcomer_task_stage_title: TextView
  get() {
    return findViewByIdCached(this, R_2.id.newcomer_task_stage_title,
        TextView::class.java)
  }

public val Activity.newcomer_task_stage_title: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_title,
        TextView::class.java)
  }

public val Fragment.newcomer_task_stage_title: TextView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_title,
        TextView::class.java)
  }

private val AndroidExtensionsBase.newcomer_task_stage_reward_group: LinearLayout
  get() {
    return findViewByIdCached(this, R_2.id.newcomer_task_stage_reward_group,
        LinearLayout::class.java)
  }

public val Activity.newcomer_task_stage_reward_group: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_reward_group,
        LinearLayout::class.java)
  }

public val Fragment.newcomer_task_stage_reward_group: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_reward_group,
        LinearLayout::class.java)
  }
