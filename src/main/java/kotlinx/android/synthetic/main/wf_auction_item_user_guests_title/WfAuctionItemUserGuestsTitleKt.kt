/*
 * Exposes this layout's root ConstraintLayout and its tvAreaTitle TextView on Activity and
 * Fragment. Each public property casts its receiver to AndroidExtensionsBase and reuses the
 * matching private inline getter, which passes the id and the expected class to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.wf_auction_item_user_guests_title

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.clNobleItemRoot: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.clNobleItemRoot, ConstraintLayout::class.java)

public val Activity.clNobleItemRoot: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clNobleItemRoot

public val Fragment.clNobleItemRoot: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clNobleItemRoot

private inline val AndroidExtensionsBase.tvAreaTitle: TextView
  get() = findViewByIdCached(this, R_2.id.tvAreaTitle, TextView::class.java)

public val Activity.tvAreaTitle: TextView
  get() = (this as AndroidExtensionsBase).tvAreaTitle

/**
 * Fragment receivers must be AndroidExtensionsBase too, or the cast throws ClassCastException.
 */
public val Fragment.tvAreaTitle: TextView
  get() = (this as AndroidExtensionsBase).tvAreaTitle
