/*
 * Gives Activity and Fragment receivers a typed tvAllLabel TextView by casting the receiver to
 * AndroidExtensionsBase and calling its findViewByIdCached with the R_2 id.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_region_all_label

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

private val AndroidExtensionsBase.tvAllLabel: TextView
  get() = findViewByIdCached(this, R_2.id.tvAllLabel, TextView::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.tvAllLabel: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvAllLabel, TextView::class.java)

public val Fragment.tvAllLabel: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvAllLabel, TextView::class.java)
