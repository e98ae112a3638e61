/*
 * Exposes the two text views of a user location layout as properties on Activity and Fragment.
 * Each getter resolves its view through AndroidExtensionsBase.findViewByIdCached, passing the
 * receiver, the R_2 id and TextView as the expected class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_user_location_layout

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

private val AndroidExtensionsBase.tvSheIn: TextView
    get() = findViewByIdCached(this, R_2.id.tvSheIn, TextView::class.java)

/**
 * Reading this needs the Activity to implement AndroidExtensionsBase, or the cast throws
 * ClassCastException.
 */
val Activity.tvSheIn: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvSheIn, TextView::class.java)

val Fragment.tvSheIn: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvSheIn, TextView::class.java)

private val AndroidExtensionsBase.tvLocation: TextView
    get() = findViewByIdCached(this, R_2.id.tvLocation, TextView::class.java)

val Activity.tvLocation: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvLocation, TextView::class.java)

val Fragment.tvLocation: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvLocation, TextView::class.java)
