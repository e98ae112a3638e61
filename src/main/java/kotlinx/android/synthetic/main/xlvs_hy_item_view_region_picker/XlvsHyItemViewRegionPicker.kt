/*
 * Exposes the region picker item's two TextViews and its divider View as properties on Activity
 * and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and calls a private
 * inline getter. That getter passes the receiver, an R_2.id value from the base package and the
 * expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_view_region_picker

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

private inline val AndroidExtensionsBase.tvRegionName: TextView
    get() = findViewByIdCached(this, R_2.id.tvRegionName, TextView::class.java)

/**
 * The cast requires the Activity to implement AndroidExtensionsBase; if it does not, reading this
 * property throws ClassCastException.
 */
val Activity.tvRegionName: TextView
    get() = (this as AndroidExtensionsBase).tvRegionName

val Fragment.tvRegionName: TextView
    get() = (this as AndroidExtensionsBase).tvRegionName

private inline val AndroidExtensionsBase.tvRegionCode: TextView
    get() = findViewByIdCached(this, R_2.id.tvRegionCode, TextView::class.java)

val Activity.tvRegionCode: TextView
    get() = (this as AndroidExtensionsBase).tvRegionCode

val Fragment.tvRegionCode: TextView
    get() = (this as AndroidExtensionsBase).tvRegionCode

private inline val AndroidExtensionsBase.vDivideLine: View
    get() = findViewByIdCached(this, R_2.id.vDivideLine, View::class.java)

val Activity.vDivideLine: View
    get() = (this as AndroidExtensionsBase).vDivideLine

val Fragment.vDivideLine: View
    get() = (this as AndroidExtensionsBase).vDivideLine
