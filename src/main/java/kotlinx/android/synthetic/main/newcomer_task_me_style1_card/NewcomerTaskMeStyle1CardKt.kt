/*
 * Gives Activity and Fragment receivers nullable accessors for four views of a card layout. Each
 * view has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with an
 * R_2 id and the expected class. The public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and delegate to that getter. The cast requires the Activity or Fragment to
 * implement AndroidExtensionsBase; otherwise any read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.newcomer_task_me_style1_card

import android.app.Activity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private and inline, so its body is copied into both public getters below and is the one place
 * binding this property to its id and type; the backticked name can match the public ones because
 * the receiver type differs.
 */
private inline val AndroidExtensionsBase.`newcomer_task_me_style1_card_root`: ConstraintLayout?
  get() = findViewByIdCached(this, R_2.id.newcomer_task_me_style1_card_root, ConstraintLayout::class.java)

public val Activity.newcomer_task_me_style1_card_root: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).`newcomer_task_me_style1_card_root`

public val Fragment.newcomer_task_me_style1_card_root: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).`newcomer_task_me_style1_card_root`

/**
 * Typed only as View, so callers must cast before using any layout-specific API on the header.
 */
private inline val AndroidExtensionsBase.`newcomer_task_me_card_header`: View?
  get() = findViewByIdCached(this, R_2.id.newcomer_task_me_card_header, View::class.java)

public val Activity.newcomer_task_me_card_header: View?
  get() = (this as AndroidExtensionsBase).`newcomer_task_me_card_header`

public val Fragment.newcomer_task_me_card_header: View?
  get() = (this as AndroidExtensionsBase).`newcomer_task_me_card_header`

private inline val AndroidExtensionsBase.`newcomer_task_me_style1_item_first`: View?
  get() = findViewByIdCached(this, R_2.id.newcomer_task_me_style1_item_first, View::class.java)

public val Activity.newcomer_task_me_style1_item_first: View?
  get() = (this as AndroidExtensionsBase).`newcomer_task_me_style1_item_first`

public val Fragment.newcomer_task_me_style1_item_first: View?
  get() = (this as AndroidExtensionsBase).`newcomer_task_me_style1_item_first`

private inline val AndroidExtensionsBase.`newcomer_task_me_style1_item_second`: View?
  get() = findViewByIdCached(this, R_2.id.newcomer_task_me_style1_item_second, View::class.java)

public val Activity.newcomer_task_me_style1_item_second: View?
  get() = (this as AndroidExtensionsBase).`newcomer_task_me_style1_item_second`

public val Fragment.newcomer_task_me_style1_item_second: View?
  get() = (this as AndroidExtensionsBase).`newcomer_task_me_style1_item_second`
