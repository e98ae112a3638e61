/*
 * Exposes the layout's clNobleItemRoot view as a ConstraintLayout property on Activity and
 * Fragment, both routed through one private lookup on AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.wf_auction_item_user_guests_empty

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.clNobleItemRoot: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.clNobleItemRoot, ConstraintLayout::class.java)

/**
 * The cast throws ClassCastException if this Activity is not an AndroidExtensionsBase.
 */
public val Activity.clNobleItemRoot: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clNobleItemRoot

public val Fragment.clNobleItemRoot: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clNobleItemRoot
