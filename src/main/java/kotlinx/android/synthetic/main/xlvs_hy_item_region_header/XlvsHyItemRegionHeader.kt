/*
 * Adds a tvHeader TextView property to Activity and Fragment by casting the receiver to
 * AndroidExtensionsBase and calling findViewByIdCached. The host class must implement that type,
 * or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_region_header

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

private val AndroidExtensionsBase.tvHeader: TextView
  get() = findViewByIdCached(this, R_2.id.tvHeader, TextView::class.java)

public val Activity.tvHeader: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvHeader, TextView::class.java)

public val Fragment.tvHeader: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvHeader, TextView::class.java)
