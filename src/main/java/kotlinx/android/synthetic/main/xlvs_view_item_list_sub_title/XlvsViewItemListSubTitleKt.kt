/*
 * Exposes one TextView, tvTitle, on an Activity or Fragment through the private
 * AndroidExtensionsBase getter. Its id is a numeric literal, not an R_2 reference.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_list_sub_title

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, 2131366615, TextView::class.java)

public val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle
